/*
 * Adapts a javax.inject Provider to a Kotlin zero-argument function. Each invoke calls get again
 * and casts the result to Settings.
 */
package unnamed;

import javax.inject.Provider;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SettingsSupplierAdapter extends Lambda<Settings> implements Function0<Settings> {

   public final Provider provider;


   public SettingsSupplierAdapter(Provider provider) {
      super(0);
      this.provider = provider;
   }

   @Override
   public final Settings invoke() {
      return (Settings)this.provider.get();
   }
}
