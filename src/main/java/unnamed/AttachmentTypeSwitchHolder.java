package unnamed;

public abstract class AttachmentTypeSwitchHolder {
    /**
     * Maps attachment ordinals to switch cases; unlisted types stay 0 and fall to the default.
     */
    public static final int[] $SwitchMap$unnamed$AttachmentType = new int[AttachmentType.values().length];

    static {
        $SwitchMap$unnamed$AttachmentType[AttachmentType.DEEP_LINK_ATTACHMENT.ordinal()] = 1;
        $SwitchMap$unnamed$AttachmentType[AttachmentType.COLLECTION.ordinal()] = 2;
    }
}
