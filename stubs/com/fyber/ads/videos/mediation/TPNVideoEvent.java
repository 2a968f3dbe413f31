// Stand-in for the Fyber SDK's TPNVideoEvent: the values callers name.
package com.fyber.ads.videos.mediation;

public enum TPNVideoEvent {
    Aborted, AdapterNotIntegrated, Closed, Finished, NoVideo, Started, Timeout
}
