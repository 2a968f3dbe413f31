/*
 * Two-way classification: an entry is either political or not.
 */
package unnamed;

public enum PoliticalCategory {
    NONE,
    POLITICAL
}
