/*
 * Stateless Function2 that packs its two arguments, in order, into a new kotlin Pair on each call,
 * so the static instance can be shared.
 */
package unnamed;

import kotlin.Pair;
import kotlin.jvm.functions.Function2;

public final class PairFactory implements Function2
{
    public static final PairFactory instance = new PairFactory();

    @Override
    public final Pair invoke(Object first, Object second)
    {
        return new Pair<>(first, second);
    }
}
