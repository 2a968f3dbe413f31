// Stand-in for the Singular SDK's Singular: only its type is used.
package net.singular.sdk;

public class Singular {
}
