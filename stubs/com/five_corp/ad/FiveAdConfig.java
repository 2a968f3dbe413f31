// Stand-in for the Five SDK's FiveAdConfig: only its type is used.
package com.five_corp.ad;

public class FiveAdConfig {
}
