/*
 * Four load states; their ordinals follow declaration order, NOT_STARTED at 0 through ERROR at 3.
 */
package unnamed;

public enum LoadState {
    NOT_STARTED,
    IN_PROGRESS,
    LOADED,
    ERROR;
}
