// Stand-in for the RFM SDK's AdManager: only its type is used.
package com.rfm.sdk;

public class AdManager {
}
