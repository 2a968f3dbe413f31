/*
 * Reads the installed application list from the package manager of the reader it was built with,
 * then hands that list to the callback through the main-thread dispatcher. PackageInfoReader
 * creates these tasks and submits them to the background dispatcher. A failed read is logged and
 * an empty list is delivered instead, so each run invokes the callback once whether the query
 * succeeds or fails.
 */
package com.dralatec.traceback.ads;

import android.content.pm.ApplicationInfo;

import com.dralatec.traceback.SafeRunnable;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads the installed applications and hands them to the callback on the main thread.
 */
final class InstalledAppsTask extends SafeRunnable {
    private static int counter = 1;
    private static int tick;
    /**
     * Subtracted from every character in decryptString after the shift has been added.
     */
    private static int seed = 198;
    private PackageInfoReader outer;
    final PackageInfoReader.AppListCallback callback;

    InstalledAppsTask(PackageInfoReader reader, PackageInfoReader.AppListCallback callback) {
        super();
        this.outer = reader;
        this.callback = callback;
    }

    /**
     * Builds a string of the given length from the encoded characters. Each character has shift
     * added and seed subtracted. The result is rotated left by rotation places when rotation is
     * positive, then reversed if requested.
     */
    private static String decryptString(String encoded, boolean reverse, int length, int rotation, int shift) {
        char[] charArray = null;
        int step = tick + 9;
        counter = step % 128;
        int parity = step % 2;
        if (encoded != null) {
            int step2 = counter + 101;
            tick = step2 % 128;
            if (step2 % 2 == 0) {
                charArray = encoded.toCharArray();
            } else {
                charArray = encoded.toCharArray();
                Object obj = null;
                obj.hashCode();
            }
            int step3 = tick + 123;
            counter = step3 % 128;
        }
        char[] shifted = new char[length];
        for (int index = 0; index < length; index++) {
            shifted[index] = (char) (charArray[index] + shift);
            shifted[index] = (char) (shifted[index] - seed);
        }
        if (!(!(rotation > 0))) {
            char[] copy = new char[length];
            System.arraycopy(shifted, 0, copy, 0, length);
            // Rotation example: with length 5 and rotation 2, copy[0..1] land in shifted[3..4] and
            // copy[2..4] land in shifted[0..2], so "abcde" becomes "cdeab".
            System.arraycopy(copy, 0, shifted, length - rotation, rotation);
            System.arraycopy(copy, rotation, shifted, 0, length - rotation);
        }
        if (reverse) {
            char[] reversed = new char[length];
            int index = 0;
            while (index < length) {
                int step4 = tick + 5;
                counter = step4 % 128;
                if (!(step4 % 2 == 0)) {
                    reversed[index] = shifted[(length - index) - 1];
                    index++;
                } else {
                    reversed[index] = shifted[length / index >>> 1];
                    index += 112;
                }
            }
            shifted = reversed;
        }
        String result = new String(shifted);
        int step5 = tick + 11;
        counter = step5 % 128;
        if (step5 % 2 == 0) {
            int trap = 96 / 0;
            return result;
        }
        return result;
    }

    @Override
    public final void safeRun() {
        // Starts as an empty list so the callback still receives a list when the query throws.
        List<ApplicationInfo> list = new ArrayList<>();
        try {
            List<ApplicationInfo> installedApplications = this.outer.context.getPackageManager()
                    .getInstalledApplications(0);
            list = installedApplications;
        } catch (Exception e) {
            TracebackLogger.errorMessage(decryptString("", true, 14, 11, 296).intern(),
                    decryptString("", false, 34, 7, 293).intern() +
                            e.getLocalizedMessage());
        }
        // A final copy is needed because the anonymous runnable below can only capture final
        // locals.
        final List loadedApps = list;
        // Delivery goes through Dispatcher.runOnMainThread, so the callback does not run on the
        // worker thread that did the query.
        Dispatcher.runOnMainThread(new SafeRunnable() {
            @Override
            public final void safeRun() {
                InstalledAppsTask.this.callback.onAppsLoaded(loadedApps);
            }
        });
        int step = counter + 53;
        tick = step % 128;
        int parity = step % 2;
    }
}
