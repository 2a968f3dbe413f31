/*
 * Removes a set of storage targets on a background thread, then passes that same set to an
 * optional callback once the work ends. Disk files go through FileHelper, and preference files are
 * deleted outright on newer releases or emptied on older ones.
 */
package io.presage.core;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Build;

import java.io.File;
import java.util.Set;

public class ClearStorageTask extends AsyncTask<Void, Void, Void> {

    public Context context;
    public ClearCallback callback;
    public Set<StorageTarget> targets;

    public interface ClearCallback {
        void onComplete(Set<StorageTarget> cleared);
    }

    public ClearStorageTask(Context context, Set<StorageTarget> targets,
                            ClearCallback callback) {
        this.context = context;
        this.targets = targets;
        this.callback = callback;
    }

    @Override
    public Void doInBackground(Void[] objects) {
        for (StorageTarget target : this.targets) {
            // Type 0 is a file on disk, type 1 a SharedPreferences file
            if (target.getType() == 0) {
                FileHelper.delete(new File(target.name));
            } else if (target.getType() == 1) {
                // deleteSharedPreferences exists only from API 24 (N), so older devices can only
                // clear the keys, and the backing file stays on disk.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    this.context.deleteSharedPreferences(target.name);
                } else {
                    this.context.getSharedPreferences(target.name, Context.MODE_PRIVATE)
                        .edit()
                        .clear()
                        .apply();
                }
            }
        }
        return null;
    }

    @Override
    public void onPostExecute(Void aVoid) {
        // The callback may be null. Targets of any other type were skipped above but are still
        // passed here.
        if (callback != null) {
            callback.onComplete(targets);
        }
    }
}
