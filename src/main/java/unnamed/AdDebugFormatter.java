/*
 * Builds a one-line "Ad:" debug string from seven ad request values, with a static helper that
 * applies mask-selected defaults before formatting.
 */
package unnamed;

public final class AdDebugFormatter
{
    public static final AdDebugFormatter instance = new AdDebugFormatter();

    /**
     * Bit 32 clears startTime and bit 64 zeroes today. Other arguments pass through unchanged, and
     * marker is ignored.
     */
    public static String format$default(AdDebugFormatter formatter, String baseAdUnit, String fromLocation, AdProduct adFormat, ShareKind variant, MediaLocationType maxWaitTime, SnapSlot startTime, int today, int mask, Object marker)
    {
        if((mask & 32) != 0)
        {
            startTime = null;
        }

        if((mask & 64) != 0)
        {
            today = 0;
        }

        return formatter.format(baseAdUnit, fromLocation, adFormat, variant, maxWaitTime, startTime, today);
    }

    public final String format(String baseAdUnit, String fromLocation, AdProduct adFormat, ShareKind variant, MediaLocationType maxWaitTime, SnapSlot startTime, int today)
    {
        // Values are joined in parameter order by string concatenation, so a null prints as
        // "null"; for example, mask 96 through format$default ends the string with ", null, 0".
        return "Ad: " + baseAdUnit + ", " + fromLocation + ", " + adFormat + ", " + variant + ", " + maxWaitTime + ", " + startTime + ", " + today;
    }
}
