// Stand-in for the Fyber SDK's RewardedActionReporter: only its type is used.
package com.fyber.reporters;

public class RewardedActionReporter {
}
