package unnamed;

/**
 * The node that the sender managers of a registry belong to.
 */
public interface ParentNode {
}
