// Stand-in for the AerServ SDK's AerServTransactionInformation: only its type is used.
package com.aerserv.sdk;

public class AerServTransactionInformation {
}
