package unnamed;

/**
 * What kind of build runs: a master, debug or alpha build may delay ad responses for testing.
 */
public final class BuildFlags {
    /**
     * Set once in the constructor and never changed afterwards.
     */
    public final boolean masterOrDebugOrAlpha;

    public BuildFlags(boolean masterOrDebugOrAlpha) {
        this.masterOrDebugOrAlpha = masterOrDebugOrAlpha;
    }

    public final boolean isMasterOrDebugOrAlpha() {
        return masterOrDebugOrAlpha;
    }
}
