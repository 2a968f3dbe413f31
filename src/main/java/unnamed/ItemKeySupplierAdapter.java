/*
 * Adapts a javax.inject Provider to a Kotlin zero-argument function. Each invoke calls get again
 * and casts the result to ItemKey.
 */
package unnamed;

import javax.inject.Provider;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ItemKeySupplierAdapter extends Lambda<ItemKey> implements Function0<ItemKey> {

   public final Provider provider;


   public ItemKeySupplierAdapter(Provider provider) {
      super(0);
      this.provider = provider;
   }

   @Override
   public final ItemKey invoke() {
      return (ItemKey)this.provider.get();
   }
}
