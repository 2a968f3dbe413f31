/*
 * Protocol-buffer style message with two optional strings (fields 1 and 3) and a 64-bit integer
 * (field 2). bitField0 bits 1, 2 and 4 mark which fields are present. writeTo and
 * computeSerializedSize cover only the marked fields, in field order, then defer to the base
 * class.
 */
package unnamed;

import java.io.IOException;

public final class Rule extends Message2<Rule> {

   public int bitField0;
   public String stringValue1;
   public long longValue;
   public String stringValue2;

   @Override
   public void writeTo(CodedOutput output) throws IOException {
      if((this.bitField0 & 1) != 0) {
         output.writeString(1, this.stringValue1);
      }

      if((this.bitField0 & 2) != 0) {
         output.writeInt64(2, this.longValue);
      }

      if((this.bitField0 & 4) != 0) {
         output.writeString(3, this.stringValue2);
      }

      super.writeTo(output);
   }

   @Override
   public int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if((this.bitField0 & 1) != 0) {
         size += CodedOutput.computeStringSize(1, this.stringValue1);
      }

      if((this.bitField0 & 2) != 0) {
         size += CodedOutput.computeInt64Size(2, this.longValue);
      }

      if((this.bitField0 & 4) != 0) {
         size += CodedOutput.computeStringSize(3, this.stringValue2);
      }

      return size;
   }

   @Override
   public Rule mergeFrom(CodedInput input) {
      while(true) {
         int tag = input.readTag();
         if(tag == 0) {
            return this;
         }

         switch(tag) {
            // Tag 10 is field 1 length-delimited, 16 is field 2 varint and 26 is field 3
            // length-delimited, following (field << 3) | wire type.
            case 10:
               this.stringValue1 = input.readString();
               this.bitField0 |= 1;
               break;
            case 16:
               this.longValue = input.readInt64();
               this.bitField0 |= 2;
               break;
            case 26:
               this.stringValue2 = input.readString();
               this.bitField0 |= 4;
               break;
            default:
               if(!this.storeUnknownField(input, tag)) {
                  return this;
               }
         }
      }
   }

   public Rule clear() {
      // Presence bits are cleared first, so the default values set below are not serialized.
      this.bitField0 = 0;
      this.stringValue1 = "";
      this.longValue = 0L;
      this.stringValue2 = "";
      this.unknownFields = null;
      this.cachedSize = -1;
      return this;
   }

   public Rule() {
      this.clear();
   }
}
