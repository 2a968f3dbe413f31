package com.dralatec.traceback.ads;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import com.dralatec.traceback.SafeRunnable;

public abstract class ActivityMonitor {
    private static int sIndex = 0;
    private static int sCursor = 1;
    private boolean running = false;
    private boolean matched = false;
    protected ActivityManager activityManager;
    private String packageName;
    private Handler handler;
    private Looper looper;
    private HandlerThread thread;
    private SafeRunnable poller;
    private long lastCheckTime;
    protected MonitorListener listener;
    private static int[] sKeyWords = { };

    public ActivityMonitor(final Context context, MonitorListener listener) {
        activityManager = (ActivityManager) context.getSystemService(decodeString(new int[]{}, 8).intern());
        packageName = context.getPackageName();
        this.listener = listener;
        thread = new HandlerThread(decodeString(new int[]{}, 11).intern());
        thread.start();
        looper = thread.getLooper();
        handler = new Handler(looper);
        poller = new SafeRunnable() {
            @Override
            public final void safeRun() throws Exception {
                checkTasks();
                if (isRunning()) {
                    handler.postDelayed(this, 50);
                }
            }
        };
    }

    private synchronized void setRunning(boolean running) {
        int i = sCursor + 3;
        sIndex = i % 128;
        if (i % 2 == 0) {
            this.running = running;
        } else {
            this.running = running;
            int i1 = 22 / 0;
        }
    }

    private static boolean isTargetActivity(ComponentName componentName) {
        int i = (sIndex + 95) % 128;
        sCursor = i;
        int i2 = i % 2;
        if (componentName == null) {
            int i3 = (sIndex + 15) % 128;
            sCursor = i3;
            int i4 = i3 % 2;
            return false;
        }
        return decodeString(new int[]{}, 66).intern().equalsIgnoreCase(componentName.getClassName());
    }

    // Decodes an obfuscated string constant, four chars per block.
    private static String decodeString(int[] keys, int count) {
        int i0 = (sIndex + 37) % 128;
        sCursor = i0;
        int i1 = i0 % 2;
        char[] data = new char[4];
        char[] temp = new char[keys.length << 1];
        int[] mask = sKeyWords.clone();
        int i2 = (sCursor + 123) % 128;
        sIndex = i2;
        int i3 = i2 % 2;
        char[] digits = data;
        for (int i = 0; (i < keys.length ? 'P' : (char) 6) != 6; i += 2) {
            digits[0] = (char) (keys[i] >> 16);
            digits[1] = (char) keys[i];
            digits[2] = (char) (keys[i + 1] >> 16);
            digits[3] = (char) keys[i + 1];
            BlockCipher2.processBlock(digits, mask, false);
            System.arraycopy(digits, 0, temp, 2 * i, 4);
        }
        String str0 = new String(temp, 0, count);
        return str0;
    }

    private boolean isIntervalElapsed() {
        if (System.currentTimeMillis() - this.lastCheckTime < ConfigStore.getInstance().getMinDuration()) {
            int i = (sCursor + 47) % 128;
            sIndex = i;
            if (i % 2 == 0) {
                return false;
            }
            int length = ((Object[]) null).length;
            return false;
        }
        int i2 = (sIndex + 95) % 128;
        sCursor = i2;
        return true;
    }

    public final synchronized void stop() {
        if ((isRunning() ? 30 : 3) != 3) {
            int i = (sCursor + 119) % 128;
            sIndex = i;
            int i2 = i % 2;
            setRunning(false);
            handler.removeCallbacks(poller);
            int i3 = (sIndex + 49) % 128;
            sCursor = i3;
        }
    }

    public final synchronized boolean isRunning() {
        int i = (sCursor + 17) % 128;
        sIndex = i;
        boolean localRunning;
        if (i % 2 == 0) {
            localRunning = this.running;
        } else {
            localRunning = this.running;
            int i1 = 99 / 0;
        }
        int i3 = (sIndex + 33) % 128;
        sCursor = i3;
        int i4 = i3 % 2;
        return localRunning;
    }

    public final synchronized void start() {
        if (!isRunning()) {
            int i = (sIndex + 73) % 128;
            sCursor = i;
            if (i % 2 != 0) {
                setRunning(true);
                this.lastCheckTime = 0;
            } else {
                setRunning(true);
                this.lastCheckTime = 1;
            }
            handler.post(poller);
        }
        int i2 = (sIndex + 121) % 128;
        sCursor = i2;
        int i3 = i2 % 2;
    }

    public abstract void checkTasks();

    protected final boolean matchesPackage(String packageName) {
        boolean z;
        int i = (sCursor + 81) % 128;
        sIndex = i;
        if (!(i % 2 != 0)) {
            z = this.packageName.equalsIgnoreCase(packageName);
        } else {
            z = this.packageName.equalsIgnoreCase(packageName);
            int i2 = 58 / 0;
        }
        int i3 = (sIndex + 83) % 128;
        sCursor = i3;
        int i4 = i3 % 2;
        return z;
    }

    protected final void onComponentChanged(ComponentName componentName) {
        if (!this.matched && isTargetActivity(componentName)) {
            int i = (sIndex + 87) % 128;
            sCursor = i;
            if (i % 2 == 0 ? this.lastCheckTime == 1 : this.lastCheckTime == 0) {
                this.lastCheckTime = System.currentTimeMillis();
            }
            if (isIntervalElapsed()) {
                int i5 = (sCursor + 31) % 128;
                sIndex = i5;
                this.matched = true;
                if (this.listener != null) {
                    Dispatcher.postToMainThread(new Runnable() {
                        @Override
                        public final void run() {
                            listener.onTaskStopped();
                        }
                    });
                    int i7 = (sIndex + 73) % 128;
                    sCursor = i7;
                }
            }
            int i11 = (sIndex + 91) % 128;
            sCursor = i11;
            if (i11 % 2 == 0) {
                ((ActivityMonitor) null).superHashCode();
            }
            return;
        }
        if (this.matched && !isTargetActivity(componentName)) {
            this.lastCheckTime = 0;
            this.matched = false;
            if (this.listener != null) {
                Dispatcher.postToMainThread(new Runnable() {
                    @Override
                    public final void run() {
                        listener.onTaskStarted();
                    }
                });
            }
        } else if (!isTargetActivity(componentName)) {
            this.lastCheckTime = 0;
        }
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
