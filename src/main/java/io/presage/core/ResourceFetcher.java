package io.presage.core;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Downloads a resource into the cache directory under its key, in the background.
 */
public final class ResourceFetcher {
    /**
     * A single thread runs fetches one at a time, in the order asked, so two fetches of one key
     * never write its file at once.
     */
    private static final Executor EXECUTOR = Executors.newSingleThreadExecutor();

    private ResourceFetcher() {
    }

    /** A file already kept under the key is reused unless {@code force} is set. */
    public static void fetch(Context context, final String url, String key, final boolean force, final ReleaseListener listener) {
        // The key is the file name in the app's cache directory; the path is fixed before the task
        // runs.
        final File file = new File(context.getCacheDir(), key);
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // An existing file is taken as complete; force downloads it again over the
                    // top.
                    if (force || !file.exists()) {
                        download(url, file);
                    }
                    // Called for a reused file as well, not only after a download.
                    listener.onFetched(file);
                } catch (IOException e) {
                    // A failed download's partial file is deleted and the listener is not called.
                    FileHelper.delete(file);
                }
            }
        });
    }

    private static void download(String url, File file) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        // Opening the FileOutputStream truncates any file already there.
        try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
        } finally {
            connection.disconnect();
        }
    }
}
