// Stand-in for the AerServ SDK's Placement: only its type is used.
package com.aerserv.sdk.model;

public class Placement {
}
