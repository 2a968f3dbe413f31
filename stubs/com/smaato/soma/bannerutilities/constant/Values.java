// Stand-in for the Smaato SDK's Values: only its type is used.
package com.smaato.soma.bannerutilities.constant;

public class Values {
}
