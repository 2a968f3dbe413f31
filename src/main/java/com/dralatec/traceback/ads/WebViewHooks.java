package com.dralatec.traceback.ads;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.RequiresApi;

import com.dralatec.keeva.Base64;

import java.util.List;

public final class WebViewHooks {
    private static char[] encodedChars;
    private static long keyMask;
    private static boolean needsInit;
    private static boolean needsWebViewCheck;
    private static boolean needsChromeCheck;
    private static boolean webViewClientSupported;
    private static boolean chromeClientSupported;
    private static HookState clientHookState;
    private static HookState chromeHookState;
    static FinderHolder hookRegistry;

    static int rotatingSeed;
    static int rotatingIndex;

    static {
        rotatingSeed = 1;
        initConstants();
        needsInit = true;
        needsWebViewCheck = true;
        needsChromeCheck = true;
        webViewClientSupported = false;
        chromeClientSupported = false;
        clientHookState = new HookState();
        chromeHookState = new HookState();
        hookRegistry = new FinderHolder();
        int i = rotatingIndex + 99;
        rotatingSeed = i % 128;
        if (i % 2 == 0) {
            int i2 = 85 / 0;
        }
    }

    static final class HookState {
        private boolean replaced;
        private boolean attempted;

        private HookState() {
            this.replaced = false;
            this.attempted = false;
        }

        private boolean isReplaced() {
            return this.replaced;
        }

        final void markAttempted() {
            this.attempted = true;
        }

        final boolean isAttempted() {
            return this.attempted;
        }

        final void markReplaced() {
            this.replaced = true;
        }

        final boolean isDone() {
            return isReplaced() || isAttempted();
        }
    }

    // Checks once whether a WebViewClient set on a WebView is returned unchanged by getWebViewClient()
    @RequiresApi(api = Build.VERSION_CODES.O)
    private static boolean checkWebViewClientSupport(Context context) {
        int i3 = rotatingSeed + 43;
        rotatingIndex = i3 % 128;
        if (needsWebViewCheck) {
            boolean webViewClientProxy2 = false;
            needsWebViewCheck = false;
            WebView webView = new WebView(context);
            WebViewClientProxy webViewClientProxy = new WebViewClientProxy(null, new WebViewClient() {
            });
            webView.setWebViewClient(webViewClientProxy);
            if (webViewClientProxy == webView.getWebViewClient()) {
                int i4 = rotatingSeed + 25;
                rotatingIndex = i4 % 128;
                webViewClientProxy2 = true;
            }
            webViewClientSupported = webViewClientProxy2;
            int i6 = rotatingIndex + 89;
            rotatingSeed = i6 % 128;
        }
        return webViewClientSupported;
    }

    private static synchronized SettingsReader getCurrentConfig() {
        SettingsReader reader;
        int i = rotatingIndex + 39;
        rotatingSeed = i % 128;
        reader = ConfigStore.getInstance().getReader();
        int i3 = rotatingIndex + 19;
        rotatingSeed = i3 % 128;
        return reader;
    }

    private static void initHooks(Context context) {
        int i = rotatingIndex + 59;
        rotatingSeed = i % 128;
        if (needsInit) {
            needsInit = false;
            try {
                WebView webView = new WebView(context);
                WebViewClientProxy webViewClientProxy = new WebViewClientProxy(null, new WebViewClient() {
                });
                webView.setWebViewClient(webViewClientProxy);
                ChainedWebChromeClient chainedWebChromeClient = new ChainedWebChromeClient(null, new WebChromeClient() {
                });
                webView.setWebChromeClient(chainedWebChromeClient);
                clientHookState = installHook(webView, webViewClientProxy, new WebViewClientMatcher());
                chromeHookState = installHook(webView, chainedWebChromeClient, new WebChromeClientMatcher());
                return;
            } catch (Throwable th) {
                ErrorLogger.logThrowable(decodeString('\u0000', 12, 93).intern(), decodeString('\uf444', 32, 206).intern(), th);
            }
        }
        int i2 = rotatingSeed + 65;
        rotatingIndex = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 45 / 0;
        }
    }

    public static boolean openIntentUrl(WebView webView, String str) {
        Context context;
        Intent parseUri;
        int i = rotatingIndex + 83;
        rotatingSeed = i % 128;
        try {
            context = webView.getContext();
            try {
                parseUri = Intent.parseUri(str, 1);
            } catch (Exception unused) {
                return false;
            }
        } catch (Throwable th) {
            ErrorLogger.logThrowable(decodeString('\u0000', 12, 93).intern(), decodeString('\u0000', 33, 105).intern(), th);
            return false;
        }
        int i2 = rotatingSeed + 85;
        rotatingIndex = i2 % 128;
        try {
            if (i2 % 2 != 0) {
                parseUri.addCategory(decodeString('\u0000', 104, 91).intern());
                parseUri.setComponent(null);
                Intent selector = parseUri.getSelector();
                if (selector != null) {
                    selector.addCategory(decodeString('\u0000', 33, 26).intern());
                    selector.setComponent(null);
                }
            } else {
                parseUri.addCategory(decodeString('\u0000', 33, 26).intern());
                parseUri.setComponent(null);
                Intent selector2 = parseUri.getSelector();
                if (selector2 != null) {
                    selector2.addCategory(decodeString('\u0000', 33, 26).intern());
                    selector2.setComponent(null);
                }
            }
            parseUri.putExtra(decodeString('\u0000', 34, 59).intern(), context.getPackageName());
            try {
                context.startActivity(parseUri);
            } catch (ActivityNotFoundException unused) {
                return false;
            }
        } catch (Throwable th) {
            ErrorLogger.logThrowable(decodeString('\u0000', 12, 93).intern(), decodeString('\u0000', 33, 105).intern(), th);
            return false;
        }
        int i4 = rotatingSeed + 21;
        rotatingIndex = i4 % 128;
        return true;
    }

    // XOR-decodes a slice of encodedChars starting at the given offset
    private static String decodeString(char c2, int i, int i2) {
        char[] cArr;
        int i3;
        int i4 = rotatingSeed + 103;
        rotatingIndex = i4 % 128;
        if (i4 % 2 == 0) {
            cArr = new char[i];
            i3 = 0;
        } else {
            cArr = new char[i];
            i3 = 1;
        }
        while (i3 < i) {
            cArr[i3] = (char) (encodedChars[i2 + i3] ^ i3 * keyMask ^ c2);
            i3++;
        }
        String str = new String(cArr);
        int i8 = rotatingIndex + 117;
        rotatingSeed = i8 % 128;
        return str;
    }

    static void initConstants() {
        encodedChars = new char[0];
        keyMask = 3098603251580173064L;
    }

    public static WebChromeClient getWebChromeClientHook(WebView webView) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            int i = rotatingSeed + 105;
            rotatingIndex = i % 128;
            if (getCurrentConfig().isEnabledByDefault()) {
                int i2 = rotatingIndex + 89;
                rotatingSeed = i2 % 128;
                if (i2 % 2 == 0) {
                    boolean checkWebChromeClientSupport = checkWebChromeClientSupport(webView.getContext());
                    ((WebViewHooks) null).hashCode();
                    if (checkWebChromeClientSupport) {
                        return webView.getWebChromeClient();
                    }
                } else if (checkWebChromeClientSupport(webView.getContext())) {
                    return webView.getWebChromeClient();
                }
            }
        }
        initHooks(webView.getContext());
        FieldAccessor findHookTarget = findHookTarget(webView, new WebChromeClientMatcher(), chromeHookState);
        if (findHookTarget == null) {
            throw new RuntimeException(decodeString('\u0000', 35, 171).intern());
        }
        return (WebChromeClient) findHookTarget.getValue();
    }

    // Looks up where the given client is stored inside the WebView, directly or one level deeper
    private static <T> HookState installHook(WebView webView, T t, Checker checker) {
        HookState hookState = new HookState();
        List<String> entries = getCurrentConfig().getEntries();
        int limit = getCurrentConfig().getLimit();
        FieldAccessor find = hookRegistry.getCache().find(webView, checker, new FieldCollector(entries), entries, limit, true);
        if (find != null) {
            int i = rotatingSeed + 65;
            rotatingIndex = i % 128;
            Object value = find.getValue();
            if (value != t) {
                List<String> allEntries = getCurrentConfig().getAllEntries();
                int priority = getCurrentConfig().getPriority();
                FieldAccessor find2 = hookRegistry.getCache().find(value, checker, new FieldCollector(allEntries), allEntries, priority, true);
                if (find2 != null) {
                    int i3 = rotatingIndex + 125;
                    rotatingSeed = i3 % 128;
                    boolean sameTarget;
                    if (i3 % 2 == 0) {
                        Object value2 = find2.getValue();
                        ((WebViewHooks) null).hashCode();
                        sameTarget = value2 == t;
                    } else {
                        sameTarget = find2.getValue() == t;
                    }
                    if (sameTarget) {
                        hookState.markAttempted();
                        int i4 = rotatingIndex + 41;
                        rotatingSeed = i4 % 128;
                    }
                }
            } else {
                int i6 = rotatingSeed + 51;
                rotatingIndex = i6 % 128;
                hookState.markReplaced();
            }
        }
        int i8 = rotatingIndex + 51;
        rotatingSeed = i8 % 128;
        if (i8 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return hookState;
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    private static boolean checkWebChromeClientSupport(Context context) {
        int i = rotatingIndex + 125;
        rotatingSeed = i % 128;
        if (i % 2 == 0) {
            int i1 = 48 / 0;
        }
        if (needsChromeCheck) {
            needsChromeCheck = false;
            WebView webView = new WebView(context);
            ChainedWebChromeClient chainedWebChromeClient = new ChainedWebChromeClient(null, new WebChromeClient() {
            });
            webView.setWebChromeClient(chainedWebChromeClient);
            chromeClientSupported = chainedWebChromeClient == webView.getWebChromeClient();
        }
        boolean z = chromeClientSupported;
        int i2 = rotatingSeed + 57;
        rotatingIndex = i2 % 128;
        return z;
    }

    private static <T> FieldAccessor<T> findHookTarget(WebView webView, Checker checker, HookState hookState) {
        int i = rotatingSeed + 61;
        rotatingIndex = i % 128;
        try {
            if (i % 2 == 0) {
                if (!hookState.isDone()) {
                    return null;
                }
            } else {
                boolean done = hookState.isDone();
                int length = ((Object[]) null).length;
                if (!done) {
                    return null;
                }
            }
            List<String> entries = getCurrentConfig().getEntries();
            int limit = getCurrentConfig().getLimit();
            FieldAccessor find = hookRegistry.getCache().find(webView, checker, new FieldCollector(entries), entries, limit, true);
            if (!hookState.isAttempted() || find == null) {
                return find;
            }
            int i2 = rotatingSeed + 77;
            rotatingIndex = i2 % 128;
            Object value = find.getValue();
            if (value == null) {
                return find;
            }
            int i6 = rotatingIndex + 81;
            rotatingSeed = i6 % 128;
            if (value.getClass().equals(find.getField().getType())) {
                return find;
            }
            List<String> allEntries = getCurrentConfig().getAllEntries();
            int priority = getCurrentConfig().getPriority();
            find = hookRegistry.getCache().find(value, checker, new FieldCollector(allEntries), allEntries, priority, true);
            int i4 = rotatingIndex + 7;
            rotatingSeed = i4 % 128;
            return find;
        } catch (Throwable th) {
            ErrorLogger.logThrowable(decodeString('\u0000', 12, 93).intern(), decodeString('\u0000', 26, 238).intern(), th);
            return null;
        }
    }

    public static void loadEncodedUrl(WebView webView, String str) {
        if (webView != null) {
            int i = rotatingSeed + 91;
            rotatingIndex = i % 128;
            Handler handler = webView.getHandler();
            if (i % 2 != 0) {
                ((WebViewHooks) null).hashCode();
            }
            if (handler == null) {
                int i3 = rotatingSeed + 77;
                rotatingIndex = i3 % 128;
                return;
            }
            String str2 = decodeString('\u0000', 22, 0).intern();
            String encode = Base64.encode(str.getBytes());
            String intern = decodeString('\u1eba', 4, 22).intern();
            StringBuilder sb = new StringBuilder();
            sb.append(str2);
            sb.append(encode);
            sb.append(intern);
            webView.loadUrl(sb.toString());
        }
        int i7 = rotatingSeed + 77;
        rotatingIndex = i7 % 128;
    }

    public static WebViewClient getWebViewClientHook(WebView webView) {
        WebViewClient webViewClient;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O || !getCurrentConfig().isActive() || !checkWebViewClientSupport(webView.getContext())) {
            initHooks(webView.getContext());
            FieldAccessor findHookTarget = findHookTarget(webView, new WebViewClientMatcher(), clientHookState);
            if (findHookTarget == null) {
                throw new RuntimeException(decodeString('\u0000', 33, 138).intern());
            }
            webViewClient = (WebViewClient) findHookTarget.getValue();
        } else {
            int i = rotatingIndex + 121;
            rotatingSeed = i % 128;
            webViewClient = webView.getWebViewClient();
            int i3 = rotatingSeed + 89;
            rotatingIndex = i3 % 128;
        }
        return webViewClient;
    }
}
