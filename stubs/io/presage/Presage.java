// Stand-in for the Presage SDK's Presage: only its type is used.
package io.presage;

public class Presage {
}
