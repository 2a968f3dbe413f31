package unnamed;

/**
 * A callable as reflection sees it; a reference without reflection stands for itself.
 */
public interface KCallable {
}
