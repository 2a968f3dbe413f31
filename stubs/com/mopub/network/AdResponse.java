// Stand-in for the MoPub SDK's AdResponse: only its type is used.
package com.mopub.network;

public class AdResponse {
}
