// Stand-in for the Adjust SDK's AdjustAttribution: only its type is used.
package com.adjust.sdk;

public class AdjustAttribution {
}
