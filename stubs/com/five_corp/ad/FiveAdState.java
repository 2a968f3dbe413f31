// Stand-in for the Five SDK's FiveAdState: only its type is used.
package com.five_corp.ad;

public class FiveAdState {
}
