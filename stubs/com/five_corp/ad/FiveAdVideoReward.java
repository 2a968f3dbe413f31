// Stand-in for the Five SDK's FiveAdVideoReward: only its type is used.
package com.five_corp.ad;

public class FiveAdVideoReward {
}
