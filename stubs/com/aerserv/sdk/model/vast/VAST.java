// Stand-in for the AerServ SDK's VAST: only its type is used.
package com.aerserv.sdk.model.vast;

public class VAST {
}
