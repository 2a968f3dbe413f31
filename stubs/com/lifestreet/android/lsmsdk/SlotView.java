// Stand-in for the Lifestreet SDK's SlotView: only its type is used.
package com.lifestreet.android.lsmsdk;

public class SlotView {
}
