// Stand-in for the Five SDK's FiveAdCustomLayout: only its type is used.
package com.five_corp.ad;

public class FiveAdCustomLayout {
}
