/*
 * Adapts an injected Provider of DebugSettings into a Kotlin no-argument function, and every
 * invoke calls the provider again.
 */
package unnamed;

import javax.inject.Provider;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ConfigProvider2 extends Lambda<DebugSettings> implements Function0<DebugSettings> {

  public final Provider<DebugSettings> supplier;

  public ConfigProvider2(Provider<DebugSettings> supplier) {
    super(0);
    this.supplier = supplier;
  }

  @Override
  public final DebugSettings invoke() {
    return supplier.get();
  }
}
