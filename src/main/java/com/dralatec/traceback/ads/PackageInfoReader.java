/*
 * Answers package questions through the PackageManager of the application context. It can tell
 * whether a package is installed, give its first install and last update times, give the uid of
 * one fixed package, and list installed applications. The list queries run as InstalledAppsTask on
 * the background dispatcher and report through AppListCallback. filterInstalledPackages wraps that
 * callback so only the requested names are kept. The synchronous lookups return null, false, 0 or
 * -1 on failure instead of throwing. Log texts and the package name used by getUid come from a
 * private decoding routine.
 */
package com.dralatec.traceback.ads;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Helper around the {@link android.content.pm.PackageManager}.
 */
public final class PackageInfoReader {
    static int counter = 1;
    static int tick;
    private static char separator = (char) 5;
    private static char[] charTable = {};
    /**
     * InstalledAppsTask reads this through its reader reference to reach the package manager.
     */
    Context context;

    public PackageInfoReader(Context context) {
        // Keeps the application context rather than the one passed in, so a long-lived reader does
        // not hold on to an activity; a null argument throws here.
        this.context = context.getApplicationContext();
    }

    /**
     * This method return true if the package passed in is installed on the device.
     *
     * @param packageName package to look up
     * @return true if package name is installed on the device.
     */
    public final boolean isInstalled(String packageName) {
        boolean found;
        int step = tick + 105;
        counter = step % 128;
        int parity = step % 2;
        // A package counts as installed only when the package manager returned its application
        // info; an unknown name or any other lookup failure counts as not installed.
        ApplicationInfo applicationInfo = getApplicationInfo2(packageName);
        if (applicationInfo != null) {
            found = true;
        } else {
            found = false;
        }
        if (!(!found)) {
            int step2 = tick + 41;
            counter = step2 % 128;
            int parity2 = step2 % 2;
            return true;
        }
        int step3 = counter + 17;
        tick = step3 % 128;
        if (step3 % 2 != 0) {
            Object obj = null;
            obj.hashCode();
            return false;
        }
        return false;
    }

    /**
     * Get the Application Information for given package.
     *
     * @param packageName package to look up
     * @return ApplicationInfo object, or null if it can't be read.
     */
    private ApplicationInfo getApplicationInfo2(String packageName) {
        int step = tick + 123;
        counter = step % 128;
        int parity = step % 2;
        try {
            if (parity == 0) {
                return context.getPackageManager().getApplicationInfo(packageName, 1);
            }
            return context.getPackageManager().getApplicationInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException ignored) {
        } catch (Exception e) {
            // An unknown package is an expected miss and falls through silently; any other
            // exception is logged with its message before null is returned.
            TracebackLogger.errorMessage(decryptString(14, (byte) 20, "").intern(),
                    decryptString(34, (byte) 61, "").intern() + e.getLocalizedMessage());
        }
        int step2 = tick + 57;
        counter = step2 % 128;
        int parity2 = step2 % 2;
        return null;
    }

    /**
     * This method get installed Apps on background thread while
     * and delivery the result into {@link AppListCallback} instance on the main thread.
     *
     * @param callback listener to receive the result of what packages
     *                 are installed on device.
     */
    public final void loadInstalledApps(AppListCallback callback) {
        // Returns at once; the list arrives later through the callback by way of the main-thread
        // dispatcher.
        Dispatcher.runOnBackgroundThread(new InstalledAppsTask(this, callback));
        int step = counter + 69;
        tick = step % 128;
        if (step % 2 != 0) {
            Object obj = null;
            obj.hashCode();
        }
    }

    /**
     * Delivers, through the same main-thread path as loadInstalledApps, the entries of
     * packageNames that are installed.
     */
    public final void filterInstalledPackages(final List<String> packageNames, final PackageNamesCallback callback) {
        AppListCallback packageListCallback = new AppListCallback() {
            @Override
            public final void onAppsLoaded(List<ApplicationInfo> apps) {
                // The output follows the order of the installed list, not of packageNames, and
                // each installed package appears once even if packageNames repeats it. Example:
                // asking for [b, a, b] with installed [a, c, b] yields [a, b].
                List<String> packagesInstalled = new ArrayList<>();
                for (ApplicationInfo applicationInfo : apps) {
                    // List.contains scans linearly, so the cost grows with the number of installed
                    // apps times the number of requested names.
                    if (packageNames.contains(applicationInfo.packageName)) {
                        packagesInstalled.add(applicationInfo.packageName);
                    }
                }

                // Still called when the installed list could not be read; the result is then
                // empty.
                callback.onResult(packagesInstalled);
            }
        };
        Dispatcher.runOnBackgroundThread(new InstalledAppsTask(this, packageListCallback));
        int step = counter + 109;
        tick = step % 128;
        if (step % 2 != 0) {
            Object obj = null;
            obj.hashCode();
        }
    }

    /**
     * Get first install time.
     *
     * @param packageName package to look up
     * @return timestamp, or 0 if it can't be read.
     */
    public final long getFirstInstallTime(String packageName) {
        int step = counter + 85;
        tick = step % 128;
        int parity = step % 2;
        try {
            // Any failure, including an unknown package, returns 0, so a 0 result cannot be told
            // apart from a missing package.
            PackageInfo packageInfo = context.getPackageManager()
                    .getPackageInfo(packageName, 0);
            long firstInstallTime = packageInfo.firstInstallTime;
            int step2 = tick + 41;
            counter = step2 % 128;
            int parity2 = step2 % 2;
            return firstInstallTime;
        } catch (Throwable ignored) {
            return 0;
        }
    }

    /**
     * Get application uid.
     *
     * @return application uid. -1 if it is not available.
     */
    public final int getUid() {
        int step = tick + 9;
        counter = step % 128;
        int parity = step % 2;
        // Looks up a package whose name is decoded here rather than one supplied by the caller; -1
        // means that lookup failed.
        ApplicationInfo applicationInfo = getApplicationInfo2(decryptString(19, (byte) 30, "").intern());
        if (!(applicationInfo == null)) {
            int step2 = tick + 71;
            counter = step2 % 128;
            int parity2 = step2 % 2;
            return applicationInfo.uid;
        }
        return -1;
    }

    /**
     * Get last update time of package.
     *
     * @param packageName package to look up
     * @return last update time of package, or 0 if it can't be read.
     */
    public final long getLastUpdateTime(String packageName) {
        int step = tick + 11;
        counter = step % 128;
        int parity = step % 2;
        try {
            PackageInfo packageInfo = parity != 0
                    ? context.getPackageManager().getPackageInfo(packageName, 0) : context
                    .getPackageManager().getPackageInfo(packageName, 1);
            long lastUpdateTime = packageInfo.lastUpdateTime;
            int step2 = tick + 15;
            counter = step2 % 128;
            int parity2 = step2 % 2;
            return lastUpdateTime;
        } catch (Throwable ignored) {
            // As in getFirstInstallTime, any error yields 0.
            return 0;
        }
    }

    /**
     * Decodes length characters from encoded two at a time, using charTable and separator through
     * CharMath's row, column, shift and cell helpers. Characters that bypass the table only have
     * offset subtracted.
     */
    private static String decryptString(int length, byte offset, String encoded) {
        char[] charArray;
        int step = counter + 15;
        tick = step % 128;
        int parity = step % 2;
        if (!(encoded != null)) {
            charArray = null;
        } else {
            int step2 = tick + 61;
            counter = step2 % 128;
            if (step2 % 2 == 0) {
                charArray = encoded.toCharArray();
                Object obj = null;
                obj.hashCode();
            } else {
                charArray = encoded.toCharArray();
            }
        }
        char[] chars = charArray;
        char[] table = charTable;
        char keyChar = separator;
        char[] decoded = new char[length];
        // When length is odd, the last character is decoded on its own by subtracting offset, and
        // length is reduced so the pair loop below sees an even count.
        if (!(length % 2 == 0)) {
            int step3 = tick + 59;
            counter = step3 % 128;
            int parity3 = step3 % 2;
            length--;
            decoded[length] = (char) (chars[length] - offset);
        }
        if (length > 1) {
            int index = 0;
            while (index < length) {
                // A pair of equal characters is not looked up in the table; each character only
                // has offset subtracted.
                if (chars[index] == chars[index + 1]) {
                    decoded[index] = (char) (chars[index] - offset);
                    decoded[index + 1] = (char) (chars[index + 1] - offset);
                } else {
                    int rowOf = CharMath.rowOf(chars[index], keyChar);
                    int columnOf = CharMath.columnOf(chars[index], keyChar);
                    int rowOf2 = CharMath.rowOf(chars[index + 1], keyChar);
                    int columnOf2 = CharMath.columnOf(chars[index + 1], keyChar);
                    // Three cases choose the table cells: in the same column both rows are
                    // shifted, in different rows the columns are swapped, and in the same row both
                    // columns are shifted.
                    if (columnOf == columnOf2) {
                        decoded[index] = table[CharMath.cellIndex(CharMath.shift(rowOf, keyChar), columnOf, keyChar)];
                        decoded[index + 1] = table[CharMath.cellIndex(CharMath.shift(rowOf2, keyChar), columnOf2, keyChar)];
                    } else if (rowOf != rowOf2) {
                        decoded[index] = table[CharMath.cellIndex(rowOf, columnOf2, keyChar)];
                        decoded[index + 1] = table[CharMath.cellIndex(rowOf2, columnOf, keyChar)];
                    } else {
                        decoded[index] = table[CharMath.cellIndex(rowOf, CharMath.shift(columnOf, keyChar), keyChar)];
                        decoded[index + 1] = table[CharMath.cellIndex(rowOf2, CharMath.shift(columnOf2, keyChar), keyChar)];
                    }
                }
                index += 2;
            }
        }
        return new String(decoded);
    }

    /**
     * {@link AppListCallback} is used in order to get Installed Apps on users device.
     */
    public interface AppListCallback {
        /**
         * Receives the installed application list, which is empty if the list could not be read.
         */
        void onAppsLoaded(List<ApplicationInfo> apps);
    }

    /**
     * Receives those requested package names that were found installed.
     */
    public interface PackageNamesCallback {
        void onResult(List<String> packageNames);
    }
}
