// Stand-in for the Presage SDK's PresageOptinVideoCallback: only its type is used.
package io.presage.interstitial.optinvideo;

public interface PresageOptinVideoCallback {
}
