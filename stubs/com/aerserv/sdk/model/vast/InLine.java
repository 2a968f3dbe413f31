// Stand-in for the AerServ SDK's InLine: only its type is used.
package com.aerserv.sdk.model.vast;

public class InLine {
}
