package unnamed;

/**
 * The political disclosure of a creative.
 */
public final class PoliticalData {
    /**
     * The disclosure text; toString prints it in full.
     */
    public final String content;

    public PoliticalData(String content) {
        this.content = content;
    }

    @Override
    public String toString() {
        return "PoliticalData(content=" + content + ")";
    }
}
