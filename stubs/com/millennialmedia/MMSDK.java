// Stand-in for the MillennialMedia SDK's MMSDK: only its type is used.
package com.millennialmedia;

public class MMSDK {
}
