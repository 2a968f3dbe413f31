/*
 * Creates a Call from a request and a response, and exposes defaultFactory as a shared
 * DefaultCallFactory instance.
 */
package unnamed;

public interface CallFactory {

      public static final CallFactory defaultFactory = new DefaultCallFactory();

      public Call newCall(CallRequest request, HttpResponse response);

}
