/*
 * Immutable value pairing a DPA flag with an optional product title and price, with field-wise
 * equality, hashing and a string form. Strings are compared null-safely, so two null titles count
 * as equal.
 */
package unnamed;

public final class DpaTemplateInfo {

   public final boolean isDpa;
   public final String productTitle;
   public final String productPrice;

   @Override
   public String toString() {
      return "DpaTemplateInfo(isDpa=" + this.isDpa + ", productTitle=" + this.productTitle + ", productPrice=" + this.productPrice + ")";
   }

   @Override
   public int hashCode() {
      // Example: isDpa true with a null title and price gives 1*31=31, then (31+0)*31=961, and 961
      // is returned.
      int result = (this.isDpa ? 1 : 0) * 31;
      String productTitle = this.productTitle;
      result = (result + (productTitle != null ? productTitle.hashCode() : 0)) * 31;
      String productPrice = this.productPrice;
      return result + (productPrice != null ? productPrice.hashCode() : 0);
   }

   @Override
   public boolean equals(Object other) {
      if(this != other) {
         if(other instanceof DpaTemplateInfo) {
            DpaTemplateInfo that = (DpaTemplateInfo)other;
            if(this.isDpa == that.isDpa
                  && EqualityHelper.areEqual(this.productTitle, that.productTitle)
                  && EqualityHelper.areEqual(this.productPrice, that.productPrice)) {
               return true;
            }
         }

         return false;
      }

      return true;
   }

   public DpaTemplateInfo(boolean isDpa, String productTitle, String productPrice) {
      this.isDpa = isDpa;
      this.productTitle = productTitle;
      this.productPrice = productPrice;
   }
}
