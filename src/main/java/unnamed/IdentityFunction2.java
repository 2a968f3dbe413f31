/*
 * Converter that returns the request body it is given unchanged; INSTANCE offers one shared copy.
 */
package unnamed;

public final class IdentityFunction2 implements Converter<RequestBody, RequestBody> {

   public static final IdentityFunction2 INSTANCE = new IdentityFunction2();

   public IdentityFunction2() {}

   @Override
   public RequestBody convert(RequestBody value) {
      return value;
   }
}
