/*
 * Predicate that decides whether a given Android View matches.
 */
package com.dralatec.traceback.ads;

import android.view.View;

public interface ViewFilter {

    boolean matches(View view);


}
