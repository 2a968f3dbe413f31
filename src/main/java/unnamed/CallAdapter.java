package unnamed;

import java.lang.reflect.Type;

/** Turns a service method's call into what the method returns. */
public interface CallAdapter<R, T> {
  /** The value type of the calls this adapter takes; Object when it takes calls of any. */
  Type getType();

  /**
   * Returns the value the service method returns for this call.
   */
  T convert(ServiceCall<R> call);
}
