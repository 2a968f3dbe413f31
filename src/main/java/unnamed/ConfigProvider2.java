package unnamed;

import kotlin.jvm.functions.Function0;

public final class ConfigProvider2 extends ArityLambda implements Function0<DebugSettings> {

  public final Provider<DebugSettings> supplier;

  public ConfigProvider2(Provider<DebugSettings> supplier) {
    super(0);
    this.supplier = supplier;
  }

  @Override
  public final DebugSettings invoke() {
    // The supplier is asked again on every call, with no caching here.
    return supplier.get();
  }
}
