// Stand-in for the Lifestreet SDK's SlotController: only its type is used.
package com.lifestreet.android.lsmsdk;

public class SlotController {
}
