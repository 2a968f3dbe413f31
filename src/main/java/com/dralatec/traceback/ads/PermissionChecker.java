package com.dralatec.traceback.ads;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Utility class for app package details and permissions.
 *
 */
public final class PermissionChecker {


    private static int stateCounter = 1;
    private static int stateOffset;
    private static char[] keyChars;

    static {
        keyChars = new char[]{};
    }
    private static long keySeed = 2310352532171110378L;

    /**
     * @return Platform name.
     */
    public static String detectPlatform() {
        int step_ = stateCounter + 45;
        stateOffset = step_ % 128;
        int parity_ = step_ % 2;
        boolean odd_ = parity_ != 0;

        try {
            if(odd_)
            {

                Class.forName(decodeChars('\ufdb7', 111, 11553).intern());
                return decodeChars('\u0000', 1, 4685).intern();
            }
            Class.forName(decodeChars('\ufdb7', 30, 236).intern());
            return decodeChars('\u0000', 1, 266).intern();
        } catch (ClassNotFoundException exception_) {
            try {
                Class.forName(decodeChars('\u0000', 49, 267).intern());
                return decodeChars('\u0000', 1, 316).intern();
            } catch (ClassNotFoundException exception1_) {
                return decodeChars('\u0000', 1, 317).intern();
            }
        }
    }

    /**
     * @param context Context.
     * @return The version of the app, or null if the package is not found.
     */
    public static String getAppVersion(final Context context) {
        int step_ = stateCounter + 43;
        stateOffset = step_ % 128;
        int parity_ = step_ % 2;
        boolean even_ = parity_ == 0;

        PackageManager manager_ = context.getPackageManager();
        String packageName_ = context.getPackageName();
        try {
            PackageInfo info_;
            if(even_)
            {
                info_ = manager_.getPackageInfo(packageName_, 0);
            }
            else
            {
                info_ = manager_.getPackageInfo(packageName_, 0);
            }

            String versionName_ = info_.versionName;
            int nextStep_ = stateCounter + 21;
            stateOffset = nextStep_ % 128;
            if(nextStep_ % 2 == 0)
            {
                return versionName_;
            }
            try
            {
                ((PermissionChecker) null).superHashCode();
                return versionName_;
            }
            catch (Throwable throwable)
            {
                throw throwable;
            }
        } catch (PackageManager.NameNotFoundException exception_) {
            TracebackLogger.debug(decodeChars('\u0000', 8, 2).intern(),
                    decodeChars('\uad1f', 33, 102).intern() + packageName_
                            + decodeChars('\u661a', 10, 135).intern()
                            + exception_.getLocalizedMessage());
            return null;
        }
    }

    /**
     * @param context Context.
     * @param object JSON object to fill.
     */
    public static void putPackageInfo(final Context context, final JSONObject object) {
        byte flags_ = 0;
        String tag_ = decodeChars('\u0000', 8, 2).intern();
        String packageName_ = context.getPackageName();
        try {
            object.put(decodeChars('\u9c8d', 2, 0).intern(), packageName_);
        } catch (JSONException exception_) {
            TracebackLogger.exception(tag_, decodeChars('\u08af', 34, 10).intern(),
                    exception_);
        }
        PackageManager manager_ = context.getPackageManager();
        try {
            String installer_ = manager_.getInstallerPackageName(packageName_);

            object.put(decodeChars('\u0000', 2, 44).intern(), installer_);
        } catch (JSONException exception_) {
            TracebackLogger.debug(tag_,
                    decodeChars('\u43c2', 52, 46).intern()
                            + exception_.getLocalizedMessage());
        }

        try {
            PackageInfo info_ = manager_.getPackageInfo(packageName_, flags_);
            object.put(decodeChars('\u0000', 2, 98).intern(), Integer.toString(info_.versionCode));
            object.put(decodeChars('\u0000', 2, 100).intern(), info_.versionName);
            int step_ = stateOffset + 89;
            stateCounter = step_ % 128;
            int parity_ = step_ % 2;
        } catch (PackageManager.NameNotFoundException exception_) {
            TracebackLogger.debug(tag_, decodeChars('\uad1f', 33, 102).intern()
                    + packageName_ + decodeChars('\u661a', 10, 135).intern()
                    + exception_.getLocalizedMessage());
        } catch (JSONException exception_) {
            TracebackLogger.debug(tag_,
                    decodeChars('\u0000', 46, 145).intern()
                            + exception_.getLocalizedMessage());
        }

        try {
            ApplicationInfo info_ = manager_.getApplicationInfo(packageName_, flags_);

            object.put(decodeChars('\u839b', 2, 191).intern(), manager_.getApplicationLabel(info_).toString());

        } catch (PackageManager.NameNotFoundException exception_) {
            TracebackLogger.debug(
                    tag_,
                    decodeChars('\uad1f', 33, 102).intern()
                            + packageName_
                            + decodeChars('\u661a', 10, 135).intern()
                            + exception_.getLocalizedMessage());
            return;
        } catch (JSONException exception1_) {
            TracebackLogger.debug(tag_,
                    decodeChars('\u0000', 43, 193).intern()
                            + exception1_.getLocalizedMessage());
            return;
        }

        int lastStep_ = stateCounter + 43;
        stateOffset = lastStep_ % 128;
        if(lastStep_ % 2 != 0)
        {
            try
            {
                ((PermissionChecker) null).superHashCode();
            }
            catch (Throwable throwable)
            {
                throw throwable;
            }
        }
    }

    /**
     * Checks if a permission exists.
     * @param context Context used to check.
     * @param permission Permission.
     * @return True if granted.
     */
    public static boolean hasPermission(final Context context, final String permission) {
        int step_ = stateCounter + 31;
        stateOffset = step_ % 128;
        int parity_ = step_ % 2;
        boolean granted_ = context.checkCallingOrSelfPermission(permission)
                == PackageManager.PERMISSION_GRANTED;
        int marker_ = granted_ ? 1 : 2;
        if(marker_ != 2)
        {
            return granted_;
        }
        int nextStep_ = stateCounter + 37;
        stateOffset = nextStep_ % 128;
        int nextParity_ = nextStep_ % 2;
        return false;
    }

    private static String decodeChars(char mask_, int length_, int offset_) {
        int step_ = stateOffset + 31;
        stateCounter = step_ % 128;
        int parity_ = step_ % 2;
        char[] decoded_ = new char[length_];
        int index_ = 0;

        while(index_ < length_)
        {
            int loopStep_ = stateCounter + 91;
            stateOffset = loopStep_ % 128;
            if(loopStep_ % 2 != 0)
            {
                decoded_[index_] = (char) (int) (keyChars[offset_ + index_] | index_ * keySeed | mask_);
                index_ += 55;
            }
            else
            {
                decoded_[index_] = (char) (keyChars[offset_ + index_] ^ (keySeed * index_) ^ mask_);
                index_++;
            }
        }
        String result_ = new String(decoded_);

        int lastStep_ = stateCounter + 1;
        stateOffset = lastStep_ % 128;
        int lastParity_ = lastStep_ % 2;
        int marker_ = lastParity_ != 0 ? 73 : 92;
        if(marker_ != 92)
        {
            try
            {
                int size_ = ((Object[]) null).length;
                return result_;
            }
            catch (Throwable throwable)
            {
                throw throwable;
            }
        }
        return result_;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
