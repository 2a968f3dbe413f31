/*
 * Wraps two WebChromeClient instances so the WebView sees a single client. Each overridden
 * callback first hands its arguments to primaryClient, catches and logs anything it throws, and
 * discards its return value. It then forwards the same arguments to secondaryClient and returns
 * that result, or falls back to the WebChromeClient base behaviour when secondaryClient is null.
 * Log texts and the names matched by invoke are rebuilt at run time by decode from the static
 * table, so the static initializer must finish before any handler logs or invoke compares.
 */
package com.dralatec.traceback.ads;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Message;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.GeolocationPermissions;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebStorage;
import android.webkit.WebView;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.util.List;

/**
 * This class chains two WebChromeClients one after the other
 */
public final class ChainedWebChromeClient extends WebChromeClient implements AdCallInvoker, BaseListener {

    // Encoded character table that all log and lookup strings of this class are decoded from
    private static char[] encodedChars;
    /**
     * Long key mixed into every decoded char alongside each call's own char key; set once in the
     * static initializer and never changed.
     */
    private static long decodeKey;

    /**
     * Client whose answers reach the WebView. It may be null, and every handler then uses the
     * superclass implementation instead. Exceptions thrown by this client are not caught here and
     * propagate to the WebView caller.
     */
    private WebChromeClient secondaryClient;
    /**
     * Client notified first on every callback. Its return values are always discarded. Anything it
     * throws is caught and handed to ErrorLogger so the secondary client or super still runs; that
     * includes a NullPointerException if this field is null.
     */
    private WebChromeClient primaryClient;

    static {
        // Runs once when the class is loaded, so the table and key exist before any handler or
        // invoke calls decode.
        try {
            // The char view of a ByteBuffer takes two bytes per char in the buffer's default
            // big-endian order.
            char[] chars = new char[1051];
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(chars, 0, 1051);
            encodedChars = chars;
            decodeKey = 8893625120464715472L;
        } catch (UnsupportedEncodingException e) {
            // UnsupportedEncodingException is checked, so it is rethrown unchecked. A throw here
            // fails class initialization, and the class cannot be used afterwards.
            throw new IllegalStateException(e);
        }
    }

    /**
     * References are stored as given, with no null check. Argument order matters: the first is the
     * client whose results are returned, and the second is the one called first and only observed.
     */
    public ChainedWebChromeClient(WebChromeClient secondaryClient, WebChromeClient primaryClient) {
        this.secondaryClient = secondaryClient;
        this.primaryClient = primaryClient;
    }

    /**
     * Builds a string of length chars from table slots offset through offset+length-1.
     * offset+length must not exceed 1051: the largest call here, offset 1031 with length 20, ends
     * exactly at slot 1050, the last one. For example, at i = 0 the product i*decodeKey is 0, so
     * the first char is table[offset] ^ key, and with key '\0' it is the table char unchanged.
     */
    private static String decode(char key, int length, int offset) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            // The arithmetic is done in long; the casts to int and then char keep only the low 16
            // bits, so only bits 0 to 15 of i*decodeKey affect the output.
            chars[i] = (char) (int) (encodedChars[offset + i] ^ i * decodeKey ^ key);
        }
        return new String(chars);
    }

    /**
     * The primary's bitmap is fetched only so that client receives the call, and it is dropped.
     * With no secondary client the base implementation's result is returned, which is null by
     * default.
     */
    @Override
    public final Bitmap getDefaultVideoPoster() {
        try {
            this.primaryClient.getDefaultVideoPoster();
        } catch (Throwable e) {
            // The first logThrowable argument is the same decoded entry (offset 0, length 24) in
            // every handler. The second is specific to each method, except that both
            // onConsoleMessage overloads share offset 803 and both onShowCustomView overloads
            // share offset 176. intern() makes repeated decodes of the same text share one String
            // instance.
            ErrorLogger.logThrowable(decode('\0', 24, 0).intern(), decode('\uefce', 42, 840).intern(), e);
        }

        // This null check is the only guard on secondaryClient; every handler below repeats the
        // same primary-then-secondary-or-super order.
        if (secondaryClient != null) {
            return secondaryClient.getDefaultVideoPoster();
        } else {
            return super.getDefaultVideoPoster();
        }
    }

    /**
     * Any view the primary creates is discarded; only the secondary's or super's view is shown by
     * the WebView.
     */
    @Override
    public final View getVideoLoadingProgressView() {
        try {
            this.primaryClient.getVideoLoadingProgressView();
        } catch (Throwable e) {
            ErrorLogger.logThrowable(decode('\0', 24, 0).intern(), decode('\0', 48, 882).intern(), e);
        }

        if (secondaryClient != null) {
            return secondaryClient.getVideoLoadingProgressView();
        } else {
            return super.getVideoLoadingProgressView();
        }
    }

    /**
     * The very same ValueCallback object is passed to both clients, so either one may deliver
     * history through it.
     */
    @Override
    public final void getVisitedHistory(ValueCallback<String[]> callback) {
        try {
            this.primaryClient.getVisitedHistory(callback);
        } catch (Throwable e) {
            ErrorLogger.logThrowable(decode('\0', 24, 0).intern(), decode('\0', 38, 930).intern(), e);
        }

        if (secondaryClient != null) {
            secondaryClient.getVisitedHistory(callback);
        } else {
            super.getVisitedHistory(callback);
        }
    }

    /**
     * Both clients are told about the same closing WebView; nothing is returned.
     */
    @Override
    public final void onCloseWindow(WebView window) {
        try {
            this.primaryClient.onCloseWindow(window);
        } catch (Throwable e) {
            ErrorLogger.logThrowable(decode('\0', 24, 0).intern(), decode('\0', 34, 320).intern(), e);
        }

        if (secondaryClient != null) {
            secondaryClient.onCloseWindow(window);
        }
        else {
            super.onCloseWindow(window);
        }
    }

    /**
     * Deprecated three-argument overload, forwarded like the ConsoleMessage overload and logged
     * under the same entry.
     */
    @SuppressWarnings("deprecation")
    @Override
    @Deprecated
    public final void onConsoleMessage(String message, int lineNumber, String sourceID) {
        try {
            this.primaryClient.onConsoleMessage(message, lineNumber, sourceID);
        } catch (Throwable e) {
            ErrorLogger.logThrowable(decode('\0', 24, 0).intern(), decode('\0', 37, 803).intern(), e);
        }

        if (secondaryClient != null) {
            secondaryClient.onConsoleMessage(message, lineNumber, sourceID);
        } else {
            super.onConsoleMessage(message, lineNumber, sourceID);
        }
    }

    /**
     * Only the secondary's or super's boolean decides whether the message counts as handled; the
     * primary's answer is ignored.
     */
    @Override
    public final boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        try {
            this.primaryClient.onConsoleMessage(consoleMessage);
        } catch (Throwable e) {
            ErrorLogger.logThrowable(decode('\0', 24, 0).intern(), decode('\0', 37, 803).intern(), e);
        }

        if (secondaryClient != null) {
            return secondaryClient.onConsoleMessage(consoleMessage);
        } else {
            return super.onConsoleMessage(consoleMessage);
        }
    }

    /**
     * Both clients receive the same resultMsg. The returned flag, which the base implementation
     * leaves false, comes only from the secondary or super.
     */
    @Override
    public final boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
        try {
            this.primaryClient.onCreateWindow(view, isDialog, isUserGesture, resultMsg);
        } catch (Throwable e) {
            ErrorLogger.logThrowable(decode('\0', 24, 0).intern(), decode('\u8492', 35, 250).intern(), e);
        }

        if (secondaryClient != null) {
            return secondaryClient.onCreateWindow(view, isDialog, isUserGesture, resultMsg);
        }
        else {
            return super.onCreateWindow(view, isDialog, isUserGesture, resultMsg);
        }
    }

    /**
     * Deprecated quota callback; the same QuotaUpdater object goes to both clients.
     */
    @SuppressWarnings("deprecation")
    @Override
    @Deprecated
    public final void onExceededDatabaseQuota(String url, String databaseIdentifier, long currentQuota, long estimatedSize, long totalUsedQuota, WebStorage.QuotaUpdater quotaUpdater) {
        try {
            this.primaryClient.onExceededDatabaseQuota(url, databaseIdentifier, currentQuota, estimatedSize, totalUsedQuota, quotaUpdater);
        } catch (Throwable e) {
            ErrorLogger.logThrowable(decode('\0', 24, 0).intern(), decode('\u5967', 44, 484).intern(), e);
        }

        if (secondaryClient != null) {
            secondaryClient.onExceededDatabaseQuota(url, databaseIdentifier, currentQuota, estimatedSize, totalUsedQuota, quotaUpdater);
        } else {
            super.onExceededDatabaseQuota(url, databaseIdentifier, currentQuota, estimatedSize, totalUsedQuota, quotaUpdater);
        }
    }

    /**
     * No arguments; both clients are simply notified in order.
     */
    @Override
    public final void onGeolocationPermissionsHidePrompt() {
        try {
            this.primaryClient.onGeolocationPermissionsHidePrompt();
        } catch (Throwable e) {
            ErrorLogger.logThrowable(decode('\0', 24, 0).intern(), decode('\ue248', 55, 628).intern(), e);
        }

        if (secondaryClient != null) {
            secondaryClient.onGeolocationPermissionsHidePrompt();
        } else {
            super.onGeolocationPermissionsHidePrompt();
        }
    }

    /**
     * The same GeolocationPermissions.Callback is handed to both clients for the same origin.
     */
    @Override
    public final void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
        try {
            this.primaryClient.onGeolocationPermissionsShowPrompt(origin, callback);
        } catch (Throwable e) {
            ErrorLogger.logThrowable(decode('\0', 24, 0).intern(), decode('\u9850', 55, 573).intern(), e);
        }

        if (secondaryClient != null) {
            secondaryClient.onGeolocationPermissionsShowPrompt(origin, callback);
        } else {
            super.onGeolocationPermissionsShowPrompt(origin, callback);
        }
    }

    /**
     * Both clients are told the custom view is hidden, primary first.
     */
    @Override
    public final void onHideCustomView() {
        try {
            this.primaryClient.onHideCustomView();
        } catch (Throwable e) {
            ErrorLogger.logThrowable(decode('\0', 24, 0).intern(), decode('\u0852', 37, 213).intern(), e);
        }

        if (secondaryClient != null) {
            secondaryClient.onHideCustomView();
        } else {
            super.onHideCustomView();
        }
    }

    /**
     * The same JsResult reaches both clients. The WebView reads only the secondary's or super's
     * return to decide whether to show its own alert dialog.
     */
    @Override
    public final boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        try {
            this.primaryClient.onJsAlert(view, url, message, result);
        } catch (Throwable e) {
            ErrorLogger.logThrowable(decode('\0', 24, 0).intern(), decode('\0', 30, 354).intern(), e);
        }

        if (secondaryClient != null) {
            return secondaryClient.onJsAlert(view, url, message, result);
        } else {
            return super.onJsAlert(view, url, message, result);
        }
    }

    /**
     * Same pattern as onJsAlert: shared JsResult, with the primary's boolean discarded.
     */
    @Override
    public final boolean onJsBeforeUnload(WebView view, String url, String message, JsResult result) {
        try {
            this.primaryClient.onJsBeforeUnload(view, url, message, result);
        } catch (Throwable e) {
            ErrorLogger.logThrowable(decode('\0', 24, 0).intern(), decode('\0', 37, 447).intern(), e);
        }

        if (secondaryClient != null) {
            return secondaryClient.onJsBeforeUnload(view, url, message, result);
        } else {
            return super.onJsBeforeUnload(view, url, message, result);
        }
    }

    /**
     * Same pattern as onJsAlert: shared JsResult, with the primary's boolean discarded.
     */
    @Override
    public final boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
        try {
            this.primaryClient.onJsConfirm(view, url, message, result);
        } catch (Throwable e) {
            ErrorLogger.logThrowable(decode('\0', 24, 0).intern(), decode('\u2769', 32, 384).intern(), e);
        }

        if (secondaryClient != null) {
            return secondaryClient.onJsConfirm(view, url, message, result);
        } else {
            return super.onJsConfirm(view, url, message, result);
        }
    }

    /**
     * The shared JsPromptResult and defaultValue reach both clients; only the second answer is
     * returned.
     */
    @Override
    public final boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
        try {
            this.primaryClient.onJsPrompt(view, url, message, defaultValue, result);
        } catch (Throwable e) {
            ErrorLogger.logThrowable(decode('\0', 24, 0).intern(), decode('\0', 31, 416).intern(), e);
        }

        if (secondaryClient != null) {
            return secondaryClient.onJsPrompt(view, url, message, defaultValue, result);
        } else {
            return super.onJsPrompt(view, url, message, defaultValue, result);
        }
    }

    /**
     * Deprecated timeout query; only the secondary's or super's boolean is returned to the
     * WebView.
     */
    @SuppressWarnings("deprecation")
    @Override
    @Deprecated
    public final boolean onJsTimeout() {
        try {
            this.primaryClient.onJsTimeout();
        } catch (Throwable e) {
            ErrorLogger.logThrowable(decode('\0', 24, 0).intern(), decode('\0', 32, 771).intern(), e);
        }

        if (secondaryClient != null) {
            return secondaryClient.onJsTimeout();
        } else {
            return super.onJsTimeout();
        }
    }

    /**
     * The same PermissionRequest goes to both clients. When secondaryClient is null, the base
     * implementation's default denies the request after the primary has seen it.
     */
    @Override
    public final void onPermissionRequest(PermissionRequest request) {
        try {
            this.primaryClient.onPermissionRequest(request);
        } catch (Throwable e) {
            ErrorLogger.logThrowable(decode('\0', 24, 0).intern(), decode('\u3422', 40, 683).intern(), e);
        }

        if (secondaryClient != null) {
            secondaryClient.onPermissionRequest(request);
        } else {
            super.onPermissionRequest(request);
        }
    }

    /**
     * Both clients are told the same request was cancelled.
     */
    @Override
    public final void onPermissionRequestCanceled(PermissionRequest request) {
        try {
            this.primaryClient.onPermissionRequestCanceled(request);
        } catch (Throwable e) {
            ErrorLogger.logThrowable(decode('\0', 24, 0).intern(), decode('\0', 48, 723).intern(), e);
        }

        if (secondaryClient != null) {
            secondaryClient.onPermissionRequestCanceled(request);
        } else {
            super.onPermissionRequestCanceled(request);
        }
    }

    /**
     * newProgress is passed through unchanged to both clients.
     */
    @Override
    public final void onProgressChanged(WebView view, int newProgress) {
        try {
            this.primaryClient.onProgressChanged(view, newProgress);
        } catch (Throwable e) {
            ErrorLogger.logThrowable(decode('\0', 24, 0).intern(), decode('\0', 38, 24).intern(), e);
        }

        if (secondaryClient != null) {
            secondaryClient.onProgressChanged(view, newProgress);
        } else {
            super.onProgressChanged(view, newProgress);
        }
    }

    /**
     * Deprecated cache-size callback, forwarded with the same QuotaUpdater to both clients.
     */
    @SuppressWarnings("deprecation")
    @Override
    @Deprecated
    public final void onReachedMaxAppCacheSize(long spaceNeeded, long totalUsedQuota, WebStorage.QuotaUpdater quotaUpdater) {
        try {
            this.primaryClient.onReachedMaxAppCacheSize(spaceNeeded, totalUsedQuota, quotaUpdater);
        } catch (Throwable e) {
            ErrorLogger.logThrowable(decode('\0', 24, 0).intern(), decode('\u9292', 45, 528).intern(), e);
        }

        if (secondaryClient != null) {
            secondaryClient.onReachedMaxAppCacheSize(spaceNeeded, totalUsedQuota, quotaUpdater);
        } else {
            super.onReachedMaxAppCacheSize(spaceNeeded, totalUsedQuota, quotaUpdater);
        }
    }

    /**
     * The same icon bitmap is given to both clients.
     */
    @Override
    public final void onReceivedIcon(WebView view, Bitmap icon) {
        try {
            this.primaryClient.onReceivedIcon(view, icon);
        } catch (Throwable e) {
            ErrorLogger.logThrowable(decode('\0', 24, 0).intern(), decode('\ue251', 35, 98).intern(), e);
        }

        if (secondaryClient != null) {
            secondaryClient.onReceivedIcon(view, icon);
        } else {
            super.onReceivedIcon(view, icon);
        }
    }

    /**
     * The same title string is given to both clients.
     */
    @Override
    public final void onReceivedTitle(WebView view, String title) {
        try {
            this.primaryClient.onReceivedTitle(view, title);
        } catch (Throwable e) {
            ErrorLogger.logThrowable(decode('\0', 24, 0).intern(), decode('\0', 36, 62).intern(), e);
        }

        if (secondaryClient != null) {
            secondaryClient.onReceivedTitle(view, title);
        } else {
            super.onReceivedTitle(view, title);
        }
    }

    /**
     * The url and precomposed flag are passed unchanged to both clients.
     */
    @Override
    public final void onReceivedTouchIconUrl(WebView view, String url, boolean precomposed) {
        try {
            this.primaryClient.onReceivedTouchIconUrl(view, url, precomposed);
        } catch (Throwable e) {
            ErrorLogger.logThrowable(decode('\0', 24, 0).intern(), decode('\u1f52', 43, 133).intern(), e);
        }

        if (secondaryClient != null) {
            secondaryClient.onReceivedTouchIconUrl(view, url, precomposed);
        } else {
            super.onReceivedTouchIconUrl(view, url, precomposed);
        }
    }

    /**
     * Both clients are asked to handle the focus request for the same WebView.
     */
    @Override
    public final void onRequestFocus(WebView view) {
        try {
            this.primaryClient.onRequestFocus(view);
        } catch (Throwable e) {
            ErrorLogger.logThrowable(decode('\0', 24, 0).intern(), decode('\0', 35, 285).intern(), e);
        }

        if (secondaryClient != null) {
            secondaryClient.onRequestFocus(view);
        } else {
            super.onRequestFocus(view);
        }
    }

    /**
     * Deprecated overload with an orientation; it logs under the same entry as the two-argument
     * overload.
     */
    @SuppressWarnings("deprecation")
    @Override
    @Deprecated
    public final void onShowCustomView(View view, int requestedOrientation, CustomViewCallback callback) {
        try {
            this.primaryClient.onShowCustomView(view, requestedOrientation, callback);
        } catch (Throwable e) {
            ErrorLogger.logThrowable(decode('\0', 24, 0).intern(), decode('\uf32d', 37, 176).intern(), e);
        }

        if (secondaryClient != null) {
            secondaryClient.onShowCustomView(view, requestedOrientation, callback);
        } else {
            super.onShowCustomView(view, requestedOrientation, callback);
        }
    }

    /**
     * The same CustomViewCallback goes to both clients, so either may end the custom view through
     * it.
     */
    @Override
    public final void onShowCustomView(View view, CustomViewCallback callback) {
        try {
            this.primaryClient.onShowCustomView(view, callback);
        } catch (Throwable e) {
            ErrorLogger.logThrowable(decode('\0', 24, 0).intern(), decode('\uf32d', 37, 176).intern(), e);
        }

        if (secondaryClient != null) {
            secondaryClient.onShowCustomView(view, callback);
        } else {
            super.onShowCustomView(view, callback);
        }
    }

    /**
     * A true result tells the WebView the file-path callback will be invoked later. Only the
     * secondary's or super's answer is returned, though both clients hold the same callback.
     */
    @Override
    public final boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        try {
            this.primaryClient.onShowFileChooser(webView, filePathCallback, fileChooserParams);
        } catch (Throwable e) {
            ErrorLogger.logThrowable(decode('\0', 24, 0).intern(), decode('\u624c', 38, 968).intern(), e);
        }

        if (secondaryClient != null) {
            return secondaryClient.onShowFileChooser(webView, filePathCallback, fileChooserParams);
        }
        else {
            return super.onShowFileChooser(webView, filePathCallback, fileChooserParams);
        }
    }

    /**
     * Looks up a wrapped client by name: one decoded name yields secondaryClient, the other yields
     * primaryClient, and any other name yields null. A null methodName throws NullPointerException
     * at the first equals call.
     */
    @Override
    public final Object invoke(String methodName, List<Object> args, CallContext context, BridgeCallback appObjects) {
        // This name spans slots 1006 to 1030, and the next name starts at 1031, so the two names
        // fill the final slots of the table back to back.
        if (methodName.equals(decode('\ubd59', 25, 1006).intern())) {
            return secondaryClient;
        }
        if (methodName.equals(decode('\0', 20, 1031).intern())) {
            return primaryClient;
        }

        return null;
    }
}
