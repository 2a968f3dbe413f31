package com.dralatec.traceback.ads;

import android.content.DialogInterface;

/**
 * Click listener bound to the positive button of a detail dialog.
 * It simply closes the dialog.
 */
final class DismissListener implements DialogInterface.OnClickListener {

    DismissListener() {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
