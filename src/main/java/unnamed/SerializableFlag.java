/*
 * Serializable holder of one mutable boolean; toString yields "true" or "false".
 */
package unnamed;

import java.io.Serializable;

public final class SerializableFlag implements Serializable {

   public boolean enabled;

   public final boolean isEnabled() {
      return this.enabled;
   }

   @Override
   public String toString() {
      return String.valueOf(this.enabled);
   }

}
