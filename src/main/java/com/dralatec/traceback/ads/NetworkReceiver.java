package com.dralatec.traceback.ads;

import com.dralatec.traceback.ads.KeevaStore.CompletionListener;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.HashSet;
import java.util.Set;

/**
 * Listens for network changes and updates the network availability accordingly.
 * Users of this class can also register to be notified when the network becomes available.
 */
public final class NetworkReceiver extends BroadcastReceiver {
    private static long sKey;
    private static char[] sEncoded;
    private static final String TAG;

    static {
        initCipher();
        TAG = decode('\0', 20, 187).intern();
    }

    private Context mContext;
    private Set<CompletionListener> mListeners = new HashSet<CompletionListener>();
    private boolean mConnected = false;

    public NetworkReceiver(Context context) {
        // Save reference to application context
        mContext = context.getApplicationContext();

        TracebackLogger.debug(TAG, decode('\0', 30, 0).intern());

        IntentFilter filter = new IntentFilter();
        filter.addAction(decode('\u19d4', 36, 30).intern());
        mContext.registerReceiver(this, filter);
    }

    // Decodes a string stored in the encoded character table
    private static String decode(char key, int length, int offset) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (sEncoded[offset + i] ^ i * sKey ^ key);
        }
        return new String(chars);
    }

    static void initCipher() {
        sEncoded = new char[]{};
        sKey = 4957343995697521440L;
    }

    private synchronized void setConnected(boolean connected) {
        this.mConnected = connected;
    }

    public final synchronized boolean isConnected() {
        return this.mConnected;
    }

    public final void unregister() {
        mContext.unregisterReceiver(this);
    }

    private synchronized Set<CompletionListener> snapshotListeners() {
        // Create a snapshot of the listeners at the current time.
        // avoid concurrency issues by iterating over the copy.
        return new HashSet<CompletionListener>(mListeners);
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        try {
            // Sanity check for the broadcast receiver.
            if (!intent.getAction().equals(decode('\u19d4', 36, 30).intern())) {
                return;
            }
            TracebackLogger.debugAlways(TAG, decode('\0', 27, 66).intern());

            // Check the reported state
            if (intent.getBooleanExtra(decode('\u4817', 14, 93).intern(), false)) {
                TracebackLogger.debugAlways(TAG, decode('\0', 31, 107).intern());
                for (CompletionListener listener : snapshotListeners()) {
                }
                setConnected(false);
                return;
            }

            // Not reported as disconnected: do a manual check
            if (!checkConnectivity()) {
                setConnected(false);
                for (CompletionListener listener : snapshotListeners()) {
                }
                return;
            }

            // If we have a confirmed network connection,
            // notify the listeners.
            setConnected(true);
            for (CompletionListener listener : snapshotListeners()) {
                listener.onComplete();
            }
        } catch (Exception ex) {
            ErrorLogger.logThrowable(TAG, decode('\ub888', 18, 138).intern(), ex);
        }
    }

    /**
     * Checks if the active network is connected.
     */
    private boolean checkConnectivity() {
        ConnectivityManager conn =
                (ConnectivityManager) mContext.getSystemService(decode('\0', 12, 175).intern());
        NetworkInfo networkInfo = conn.getActiveNetworkInfo();
        if ((networkInfo != null) && networkInfo.isConnected()) {
            TracebackLogger.debugAlways(TAG, new StringBuilder().append(decode('\u0387', 8, 156).intern()).append(networkInfo.getTypeName()).append(decode('\0', 11, 164).intern()).toString());
            return true;
        }
        return false;
    }

    public final synchronized void addListener(CompletionListener listener) {
        this.mListeners.add(listener);
    }

    public final synchronized void removeListener(CompletionListener listener) {
        this.mListeners.remove(listener);
    }
}
