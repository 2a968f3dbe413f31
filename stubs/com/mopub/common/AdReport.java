// Stand-in for the MoPub SDK's AdReport: only its type is used.
package com.mopub.common;

public class AdReport {
}
