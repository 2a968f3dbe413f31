// Stand-in for the AerServ SDK's Vpaid: only its type is used.
package com.aerserv.sdk.model.vast;

public class Vpaid {
}
