// Stand-in for the Fyber SDK's AdvertiserReporter: only its type is used.
package com.fyber.reporters;

public class AdvertiserReporter {
}
