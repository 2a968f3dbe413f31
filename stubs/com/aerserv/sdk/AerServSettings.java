// Stand-in for the AerServ SDK's AerServSettings: only its type is used.
package com.aerserv.sdk;

public class AerServSettings {
}
