package com.dralatec.traceback.ads;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import org.json.JSONObject;

/**
 * Entry point for the Traceback on-screen debug history UI.
 *
 * <p>Owns a {@link HistoryPanel} overlay that is attached to the root content
 * view of the host activity, and exposes:
 * <ul>
 *   <li>{@link #attachToActivity(Activity)} / {@link #detachFromActivity(Activity)} to
 *       add/remove the overlay,</li>
 *   <li>{@link #handleReport(JSONObject)} which parses incoming event payloads, applies
 *       the configured filter, and forwards them to the overlay on the main thread,</li>
 *   <li>{@link #onItemReceived(LogEntry)} which shows the details of an entry in a dialog.</li>
 * </ul>
 *
 * <p>Construction is done from a JSON configuration.
 */
public final class TracebackView implements ItemListener {
    private static long keyLong;
    private static Handler mainHandler;

    HistoryPanel overlay;

    private Activity activity;
    private ReportParser parser;
    private JsonFieldFilter filter;

    static {
        initKey();
        mainHandler = new Handler(Looper.getMainLooper());
    }

    public TracebackView(JSONObject cfg) {
        RemoteConfig2 config = new RemoteConfig2(cfg);
        this.parser = new ReportParser(config);
        this.filter = new JsonFieldFilter(config);
    }

    // The first character is the per-string key; the rest is masked with it and keyLong.
    private static String decode(String obfuscated) {
        char[] in = obfuscated != null ? obfuscated.toCharArray() : null;
        char[] out = new char[in.length - 1];
        char tag = in[0];
        for (int i = 1; !(i < in.length ? false : true); i++) {
            out[i - 1] = (char) (in[i] ^ i * tag ^ keyLong);
        }
        return new String(out, 0, out.length);
    }

    static void initKey() {
        keyLong = -8334422799531560685L;
    }

    public void detachFromActivity(Activity activity) {
        this.activity = null;
        ViewGroup root = activity != null ? (ViewGroup) activity.findViewById(android.R.id.content) : null;
        if (this.overlay != null && root != null) {
            root.removeView(this.overlay);
        }
    }

    public void attachToActivity(Activity activity) {
        this.activity = activity;
        ViewGroup root = activity != null ? (ViewGroup) activity.findViewById(android.R.id.content) : null;
        if (root == null) {
            return;
        }

        if (root.findViewWithTag(decode("").intern()) == null) {
            if (this.overlay == null) {
                this.overlay = new HistoryPanel(root.getContext(), this);
            }
            ViewGroup overlayHost = (ViewGroup) this.overlay.getParent();
            if (overlayHost != null) {
                overlayHost.removeView(this.overlay);
            }
            root.addView(this.overlay);
        }
    }

    @Override
    public void onItemReceived(LogEntry entry) {
        if (this.activity != null) {
            StringPairs details = entry.getDetails();
            TwoLineAdapter adapter = new TwoLineAdapter(this.activity, details);
            int theme = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
                    ? android.R.style.Theme_Material_Light_Dialog_Alert
                    : android.R.style.Theme_DeviceDefault_Light_Dialog;
            AlertDialog.Builder builder = new AlertDialog.Builder(this.activity, theme);
            builder.setAdapter(adapter, null);
            AlertDialog dialog = builder.create();
            dialog.setTitle(decode("").intern());
            dialog.setCancelable(true);
            dialog.setButton(-1, decode("").intern(), new DismissListener());
            dialog.getListView().setDivider(new ColorDrawable(-3355444));
            dialog.getListView().setClickable(false);
            dialog.getListView().setDividerHeight(1);
            dialog.getListView().setItemsCanFocus(false);
            dialog.getListView().setSelector(new ColorDrawable(0));
            dialog.show();
        }

    }

    public void handleReport(JSONObject report) {
        if (this.filter.isEnabled() && !this.filter.matches(report)) {
            report = null;
        }

        if (report != null) {
            ReportItem item = this.parser.parse(report);
            if (this.overlay == null) {
                return;
            }
            LogEntry entry = new LogEntry(item.title, item.message, item.detail, item.timestamp, item.data);
            mainHandler.post(new PostRunnable(this, entry));
        }

    }
}
