/*
 * Five location kinds for MediaLocation; UNKNOWN is first, with ordinal 0.
 */
package unnamed;

public enum MediaLocationType {
    UNKNOWN,
    BOLT,
    URL,
    DISCOVER,
    ZIP;
}
