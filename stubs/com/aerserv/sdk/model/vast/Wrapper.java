// Stand-in for the AerServ SDK's Wrapper: only its type is used.
package com.aerserv.sdk.model.vast;

public class Wrapper {
}
