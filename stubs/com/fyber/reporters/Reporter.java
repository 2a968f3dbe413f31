// Stand-in for the Fyber SDK's Reporter: only its type is used.
package com.fyber.reporters;

public class Reporter {
}
