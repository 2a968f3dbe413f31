// Stand-in for the AerServ SDK's UrlBuilder: only its type is used.
package com.aerserv.sdk.utils;

public class UrlBuilder {
}
