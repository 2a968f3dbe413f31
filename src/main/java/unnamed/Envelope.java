/*
 * Message holding an optional header in field 1 and repeated items in field 2. writeTo and
 * computeSize skip a null header and any null array slot. mergeFrom merges a repeated header into
 * one object and appends incoming items after the existing ones. clear leaves items as an empty
 * array rather than null.
 */
package unnamed;

import java.io.IOException;

public final class Envelope extends Message2<Envelope> {
	public EnvelopeHeader header;
	public EnvelopeItem[] items;

	public Envelope() {
		clear();
	}

	@Override
	public void writeTo(CodedOutput output) throws IOException {
		EnvelopeHeader header = this.header;
		if (header != null) {
			output.writeMessage(1, header);
		}
		EnvelopeItem[] items = this.items;
		if (items != null && items.length > 0) {
			for (int i = 0; i < this.items.length; i++) {
				EnvelopeItem item = this.items[i];
				if (item != null) {
					output.writeMessage(2, item);
				}
			}
		}
		super.writeTo(output);
	}

	@Override
	public int computeSize() {
		int size = super.computeSize();
		EnvelopeHeader header = this.header;
		if (header != null) {
			size += CodedOutput.computeMessageSize(1, header);
		}
		EnvelopeItem[] items = this.items;
		if (items != null && items.length > 0) {
			int i = 0;
			while (true) {
				EnvelopeItem[] currentItems = this.items;
				if (i >= currentItems.length) {
					break;
				}
				EnvelopeItem item = currentItems[i];
				if (item != null) {
					size += CodedOutput.computeMessageSize(2, item);
				}
				i++;
			}
		}
		return size;
	}

	@Override
	public Envelope mergeFrom(CodedInput codedInput) {
		while (true) {
			int tag = codedInput.readTag();
			if (tag != 0) {
				// Tag 10 is field 1 and tag 18 is field 2, both length-delimited. Any other tag
				// goes to the base class.
				if (tag != 10) {
					if (tag != 18) {
						if (!storeUnknownField(codedInput, tag)) {
							return this;
						}
					} else {
						// Grow the item array and read the repeated items into its new slots.
						int arrayLength = ByteUtil.getRepeatedFieldArrayLength(codedInput, 18);
						EnvelopeItem[] oldItems = this.items;
						int length = oldItems == null ? 0 : oldItems.length;
						EnvelopeItem[] newItems = new EnvelopeItem[(arrayLength + length)];
						if (length != 0) {
							System.arraycopy(this.items, 0, newItems, 0, length);
						}
						// Every slot but the last is read and then followed by readTag, which
						// consumes the next tag. The last item is read without that step, so the
						// outer loop reads the tag that follows it. For example, 2 old items and
						// an arrayLength of 3 give 5 slots: slots 2 and 3 are filled here and slot
						// 4 below.
						while (length < newItems.length - 1) {
							newItems[length] = new EnvelopeItem();
							codedInput.readMessage(newItems[length]);
							codedInput.readTag();
							length++;
						}
						newItems[length] = new EnvelopeItem();
						codedInput.readMessage(newItems[length]);
						this.items = newItems;
					}
				} else {
					// A repeated header field merges into the existing header instead of replacing
					// it.
					if (this.header == null) {
						this.header = new EnvelopeHeader();
					}
					codedInput.readMessage(this.header);
				}
			} else {
				return this;
			}
		}
	}

	public Envelope clear() {
		this.header = null;
		this.items = EnvelopeItem.emptyArray();
		this.unknownFields = null;
		this.cachedSize = -1;
		return this;
	}
}
