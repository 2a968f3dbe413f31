package unnamed;

/**
 * An ad as its track request is built: when it was requested and answered, the ad and the extras
 * of its response, its entry's flag and number, and the slot it was shown in.
 */
public final class AdRequestHolder {
    /**
     * Nothing here checks for null. The boxed Boolean, Integer and Long fields can hold null where
     * a primitive could not.
     */
    public final Timing timing;
    public final SnapAdResponseMapper.AdItem adItem;
    public final ResponseExtras responseExtras;
    public final Boolean entryFlag;
    public final Integer entryNumber;
    public final Slot slot;

    public AdRequestHolder(Timing timing, SnapAdResponseMapper.AdItem adItem, ResponseExtras responseExtras,
            Boolean entryFlag, Integer entryNumber, Slot slot) {
        this.timing = timing;
        this.adItem = adItem;
        this.responseExtras = responseExtras;
        this.entryFlag = entryFlag;
        this.entryNumber = entryNumber;
        this.slot = slot;
    }

    public final Timing timing() {
        return timing;
    }

    public final SnapAdResponseMapper.AdItem adItem() {
        return adItem;
    }

    public final ResponseExtras responseExtras() {
        return responseExtras;
    }

    public final Boolean entryFlag() {
        return entryFlag;
    }

    public final Integer entryNumber() {
        return entryNumber;
    }

    public final Slot slot() {
        return slot;
    }

    /** When the ad was requested and answered, in milliseconds. */
    public static final class Timing {
        /**
         * Both times are boxed, so a missing time can be null rather than 0.
         */
        public final Long requestTime;
        public final Long responseTime;

        public Timing(Long requestTime, Long responseTime) {
            this.requestTime = requestTime;
            this.responseTime = responseTime;
        }

        public final Long requestTime() {
            return requestTime;
        }

        public final Long responseTime() {
            return responseTime;
        }
    }

    /** The slot an ad was shown in: its id and type, and when. */
    public static final class Slot {
        /**
         * slotTime is boxed like Timing's times and can likewise be null.
         */
        public final SlotData slotData;
        public final Long slotTime;

        public Slot(SlotData slotData, Long slotTime) {
            this.slotData = slotData;
            this.slotTime = slotTime;
        }

        public final SlotData slotData() {
            return slotData;
        }

        public final Long slotTime() {
            return slotTime;
        }
    }

    /**
     * The id and share kind of the slot an ad was shown in. Both come in as given, with no check
     * for null.
     */
    public static final class SlotData {
        public final String slotId;
        public final ShareKind slotType;

        public SlotData(String slotId, ShareKind slotType) {
            this.slotId = slotId;
            this.slotType = slotType;
        }

        public final String slotId() {
            return slotId;
        }

        public final ShareKind slotType() {
            return slotType;
        }
    }
}
