// Stand-in for the MoPub SDK's ImpressionData: only its type is used.
package com.mopub.network;

public class ImpressionData {
}
