// Stand-in for the OpenX SDK's OXSettings: only its type is used.
package com.openx.view.plugplay.sdk;

public class OXSettings {
}
