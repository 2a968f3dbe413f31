// Stand-in for the Lifestreet SDK's SlotContext: only its type is used.
package com.lifestreet.android.lsmsdk;

public class SlotContext {
}
