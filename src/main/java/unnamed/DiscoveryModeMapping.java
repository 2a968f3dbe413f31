package unnamed;

public abstract class DiscoveryModeMapping {

    /**
     * Maps enum ordinals to switch labels 1 and 2. All other constants stay 0.
     */
    public static final int[] $SwitchMap$unnamed$DiscoveryMode = new int[DiscoveryMode.values().length];

    static {
        $SwitchMap$unnamed$DiscoveryMode[DiscoveryMode.DISCOVER.ordinal()] = 1;
        $SwitchMap$unnamed$DiscoveryMode[DiscoveryMode.AUTO_ADVANCE.ordinal()] = 2;
    }
}
