// Stand-in for the Kochava SDK's Tracker: only its type is used.
package com.kochava.base;

public class Tracker {
}
