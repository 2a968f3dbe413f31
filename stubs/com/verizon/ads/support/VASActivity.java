// Stand-in for the Verizon SDK's VASActivity: only its type and nested types are used.
package com.verizon.ads.support;

public class VASActivity {

    public static class VASActivityConfig {
    }
}
