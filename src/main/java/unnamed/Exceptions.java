package unnamed;

public final class Exceptions {
    private Exceptions() {
    }

    /** Rethrows the errors no operator may swallow: VM errors and linkage errors. */
    public static void throwIfFatal(Throwable t) {
        // The VM may not recover from these, so they are never swallowed.
        if (t instanceof VirtualMachineError) {
            throw (VirtualMachineError) t;
        } else if (t instanceof LinkageError) {
            throw (LinkageError) t;
        }
    }

    /** Always throws: errors and runtime exceptions as they are, others wrapped. */
    public static void wrapOrThrow(Throwable t) {
        if (t instanceof Error) {
            throw (Error) t;
        }
        if (t instanceof RuntimeException) {
            throw (RuntimeException) t;
        }
        // Checked exceptions are wrapped, with the original kept as the cause.
        throw new RuntimeException(t);
    }
}
