package unnamed;

import okhttp3.OkHttpClient;

/** Makes calls that the served HTTP client carries out, with its interceptors and pinning. */
public final class DefaultCallFactory implements CallFactory {
  static {
    // Runs once when the class loads, before any factory or call exists.
    ConnectionBridge.instance = new InternalAdapter();
  }

  public final OkHttpClient okHttpClient;
  public final CallImpl.EventListener eventListener;
  /**
   * One per factory, so factories do not share their background calls.
   */
  private final Dispatcher dispatcher = new Dispatcher();

  public DefaultCallFactory() {
    // A fresh client and no event listening.
    this(new OkHttpClient(), CallImpl.EventListener.NONE);
  }

  public DefaultCallFactory(OkHttpClient okHttpClient, CallImpl.EventListener eventListener) {
    this.okHttpClient = okHttpClient;
    this.eventListener = eventListener;
  }

  public Dispatcher dispatcher() {
    return dispatcher;
  }

  /** Makes a call for {@code request}, following up {@code priorResponse} if it is not null. */
  @Override public Call newCall(CallRequest request, HttpResponse priorResponse) {
    return new CallImpl(this, request, priorResponse);
  }
}
