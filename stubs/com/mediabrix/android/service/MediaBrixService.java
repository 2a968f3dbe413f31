// Stand-in for the MediaBrix SDK's MediaBrixService: only its type is used.
package com.mediabrix.android.service;

public class MediaBrixService {
}
