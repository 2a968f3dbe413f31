// Stand-in for the Fyber SDK's InstallReporter: only its type is used.
package com.fyber.reporters;

public class InstallReporter {
}
