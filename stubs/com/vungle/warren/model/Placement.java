// Stand-in for the Vungle SDK's Placement: only its type is used.
package com.vungle.warren.model;

public class Placement {
}
