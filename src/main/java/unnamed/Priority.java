/*
 * Three priority levels; the declaration order fixes their ordinal() values.
 */
package unnamed;

public enum Priority
{
    NORMAL,
    HIGH,
    UBN;
}
