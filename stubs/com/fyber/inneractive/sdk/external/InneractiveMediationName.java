// Stand-in for the Inneractive SDK's InneractiveMediationName: only its type is used.
package com.fyber.inneractive.sdk.external;

public class InneractiveMediationName {
}
