// Stand-in for the AerServ SDK's AerServConfig: only its type is used.
package com.aerserv.sdk;

public class AerServConfig {
}
