// Stand-in for the Five SDK's FiveAdInterface: only its type is used.
package com.five_corp.ad;

public interface FiveAdInterface {
}
