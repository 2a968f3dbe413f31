// Stand-in for the Fyber SDK's MediationUserActivityListener: told when the user leaves an ad or presses back; only its type is used.
package com.fyber.mediation;

public interface MediationUserActivityListener {
    void notifyOnUserLeft();

    boolean notifyOnBackPressed();
}
