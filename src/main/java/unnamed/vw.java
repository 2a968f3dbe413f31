package unnamed;

/** Hears how a service call ended: with its response, or with the failure that stopped it. */
public interface vw<T> {
  void onResponse(sw<T> call, Response<T> response);

  void onFailure(sw<T> call, Throwable t);
}
