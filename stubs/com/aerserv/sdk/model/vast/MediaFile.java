// Stand-in for the AerServ SDK's MediaFile: only its type is used.
package com.aerserv.sdk.model.vast;

public class MediaFile {
}
