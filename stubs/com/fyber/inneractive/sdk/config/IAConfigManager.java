// Stand-in for the Inneractive SDK's IAConfigManager: only its type is used.
package com.fyber.inneractive.sdk.config;

public class IAConfigManager {
}
