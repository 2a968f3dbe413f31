/*
 * Treats a character as blank when Java calls it whitespace or a Unicode space, so no-break spaces
 * count too.
 */
package unnamed;

public abstract class CharUtils {

   public static final boolean isWhitespaceOrSpace(char c) {
      return Character.isWhitespace(c) || Character.isSpaceChar(c);
   }
}
