// Stand-in for the Upsight SDK's FuseSDK: only its type is used.
package com.upsight.mediation;

public class FuseSDK {
}
