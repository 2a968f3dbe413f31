// Stand-in for the Adjust SDK's Adjust: only its type is used.
package com.adjust.sdk;

public class Adjust {
}
