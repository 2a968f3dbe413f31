// Stand-in for the Lifestreet SDK's SlotResponse: only its type is used.
package com.lifestreet.android.lsmsdk;

public class SlotResponse {
}
