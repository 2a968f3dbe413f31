// Stand-in for the MillennialMedia SDK's CreativeInfo: only its type is used.
package com.millennialmedia;

public class CreativeInfo {
}
