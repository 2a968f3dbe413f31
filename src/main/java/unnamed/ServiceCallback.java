package unnamed;

/** Hears how a service call ended: with its response, or with the failure that stopped it. */
public interface ServiceCallback<T> {
  void onResponse(ServiceCall<T> call, Response<T> response);

  /**
   * Called instead of onResponse when no response came.
   */
  void onFailure(ServiceCall<T> call, Throwable t);
}
