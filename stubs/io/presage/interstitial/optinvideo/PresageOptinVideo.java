// Stand-in for the Presage SDK's PresageOptinVideo: only its type is used.
package io.presage.interstitial.optinvideo;

public class PresageOptinVideo {
}
