/*
 * Builds a Kotlin Pair from two values, keeping their order.
 */
package unnamed;

import kotlin.Pair;

public abstract class Pairs {

   public static final <A, B> Pair<A, B> pair(A first, B second) {
      return new Pair<>(first, second);
   }
}
