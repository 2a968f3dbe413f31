// Stand-in for the Five SDK's FiveAdFormat: only its type is used.
package com.five_corp.ad;

public class FiveAdFormat {
}
