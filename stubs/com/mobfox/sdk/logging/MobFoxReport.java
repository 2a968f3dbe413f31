// Stand-in for the MobFox SDK's MobFoxReport: only its type is used.
package com.mobfox.sdk.logging;

public class MobFoxReport {
}
