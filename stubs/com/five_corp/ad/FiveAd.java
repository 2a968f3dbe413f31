// Stand-in for the Five SDK's FiveAd: only its type is used.
package com.five_corp.ad;

public class FiveAd {
}
