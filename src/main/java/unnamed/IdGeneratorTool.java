package unnamed;

import java.util.UUID;
import java.util.concurrent.ThreadLocalRandom;

/**
 * Makes ids: random UUIDs from a fast, non-cryptographic source.
 */
public final class IdGeneratorTool {
    public final UUID nonCryptoRandomUUID() {
        ThreadLocalRandom random = ThreadLocalRandom.current();
        // Version 4 and the IETF variant, as UUID.randomUUID sets them.
        long most = (random.nextLong() & ~0xF000L) | 0x4000L;
        // The top two bits of least become 10: both are cleared, then bit 63 is set.
        long least = (random.nextLong() & ~(3L << 62)) | (1L << 63);
        return new UUID(most, least);
    }
}
