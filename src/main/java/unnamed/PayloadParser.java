package unnamed;

/**
 * Parses an ad's render data into its render data model, stamped with the time of parsing.
 */
public final class PayloadParser {
    public final AdResponseMapper mapper;
    public final Clock clock;
    /** Whether partner ads get the debug prefix on their names. */
    public final boolean useAdPrefix;

    public PayloadParser(AdResponseMapper mapper, Clock clock, boolean useAdPrefix) {
        this.mapper = mapper;
        this.clock = clock;
        this.useAdPrefix = useAdPrefix;
    }

    public final AdResponse2 parse(String requestContextId, AdRequest adRequest, byte[] renderData, PayloadFormat format, DemandSource demandSource) {
        // Only the protocol-buffer format is parsed; anything else fails at once instead of being
        // misread.
        if (format != PayloadFormat.PROTO) {
            throw new IllegalArgumentException("Unsupported payload format: " + format);
        }
        // The clock is read once per call, so each response carries its own parse time.
        return mapper.buildResponseFromBytes(requestContextId, adRequest.getAdProduct(), renderData, clock.currentTimeMillis(), demandSource, useAdPrefix);
    }
}
