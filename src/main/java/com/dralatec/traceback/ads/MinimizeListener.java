/*
 * Callbacks from the action bar's toggle button, which alternate between minimize and restore.
 */
package com.dralatec.traceback.ads;

public interface MinimizeListener {
	
	void onMinimize(); 
	
	void onRestore();
}
