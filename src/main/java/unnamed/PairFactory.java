package unnamed;

public final class PairFactory implements Function2
{
    public static final PairFactory instance = new PairFactory();

    @Override
    public final Pair create(Object first, Object second)
    {
        // Stateless, so the shared instance is enough. Each call builds a new Pair.
        return new Pair<>(first, second);
    }
}
