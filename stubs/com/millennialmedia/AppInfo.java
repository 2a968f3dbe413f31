// Stand-in for the MillennialMedia SDK's AppInfo: only its type is used.
package com.millennialmedia;

public class AppInfo {
}
