/*
 * Shows a draggable overlay panel that lists LogEntry items, stacking a header label, a ListView
 * and an ActionBarView toolbar inside an inner RelativeLayout. Callers add or clear entries
 * through the synchronized addItem and clearItems, which change the same list the adapter reads,
 * and a tapped row goes back to the ItemListener given at construction. The toolbar drives
 * collapsing: onMinimize and onRestore set the collapsed flag and animate the inner panel's width
 * between the measured full width and an 80dp strip. The animator callbacks apply each width and
 * set the header and list visibility when the animation ends. Dragging the toolbar moves the whole
 * panel vertically.
 */
package com.dralatec.traceback.ads;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public final class HistoryPanel extends RelativeLayout implements ValueAnimator.AnimatorUpdateListener, Animator.AnimatorListener, MinimizeListener {

    private int panelWidth;
    /**
     * 80dp rounded to pixels; for example, density 2.0 gives (int)(160 + 0.5) = 160.
     */
    private int collapsedWidth;
    /**
     * Read by onAnimationEnd and onSizeChanged, so it must be set before a width animation starts.
     */
    private boolean collapsed;
    private TextView headerLabel;
    private ListView historyList;
    private TracebackAdapter adapter;
    private List<LogEntry> items;
    private ActionBarView toolbar;
    private RelativeLayout panel;

    public HistoryPanel(Context context, ItemListener listener) {
        super(context);
        setTag(decodeString("", "\0\0\0\0", '\u7941', 0, "").intern());
        // generateViewId exists only from API 17, so older devices use the object hash as the id.
        int id = Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 ? generateViewId() : hashCode();
        setId(id);
        setClickable(true);

        float density = getContext().getResources().getDisplayMetrics().density;
        // Match parent width, wrap content height and bottom|end gravity; DragTouchListener later
        // casts these params back to FrameLayout.LayoutParams.
        this.setLayoutParams(new FrameLayout.LayoutParams(-1, -2, 8388693));
        items = new ArrayList<>(20);
        collapsedWidth = (int) (density * 80.0F + 0.5F);

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(-1, -2);
        params.addRule(10);
        params.addRule(14);

        int padding = (int) (density * 4.0F + 0.5F);
        headerLabel = new TextView(getContext());
        headerLabel.setId(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 ? generateViewId() : headerLabel.hashCode());
        headerLabel.setLayoutParams(params);
        headerLabel.setGravity(17);
        headerLabel.setPadding(padding, padding, padding, padding);
        headerLabel.setBackgroundColor(-1436195483);
        headerLabel.setTextColor(-1);
        headerLabel.setShadowLayer(1.0F, 0.0F, 0.0F, -16777216);
        headerLabel.setText(decodeString("", "\0\0\0\0", '\0', 1957613721, "").intern());
        headerLabel.setTextSize(2, 16.0F);

        historyList = new ListView(getContext());
        historyList.setId(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 ? generateViewId() : historyList.hashCode());
        // The list height is 30% of the system screen height; for example, 1920 px gives 576 px.
        // Rule 3 places the list below the header.
        RelativeLayout.LayoutParams listLayoutParams = new RelativeLayout.LayoutParams(-1, (int) (Resources.getSystem().getDisplayMetrics().heightPixels * 0.3));
        listLayoutParams.addRule(3, headerLabel.getId());
        historyList.setLayoutParams(listLayoutParams);
        adapter = new TracebackAdapter(getContext(), items);
        historyList.setAdapter(adapter);
        historyList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public final void onItemClick(AdapterView<?> view, View view1, int position, long id) {
                LogEntry item = items.get(position);
                listener.onItemReceived(item);
            }
        });

        toolbar = new ActionBarView(getContext());
        toolbar.setId(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 ? generateViewId() : toolbar.hashCode());
        toolbar.setBackgroundColor(-1436195483);

        // The toolbar is 56dp tall and sits below the list, so the order is header, list, toolbar
        // whatever order the children are added in.
        RelativeLayout.LayoutParams toolbarParams = new RelativeLayout.LayoutParams(-1, (int) (getContext().getResources().getDisplayMetrics().density * 56.0F + 0.5F));
        toolbarParams.addRule(3, historyList.getId());
        toolbar.setLayoutParams(toolbarParams);
        toolbar.setOnMinimizeListener(this);
        toolbar.setOnTouchListener(new DragTouchListener());
        toolbar.setOnEraseButtonClicked(new OnClickListener() {
            @Override
            public final void onClick(View view) {
                clearItems();
            }
        });

        FrameLayout.LayoutParams panelParams = new FrameLayout.LayoutParams(-2, -2);
        panelParams.gravity = 8388693;
        // Rule 21 (align to parent end) needs API 17, so older versions get rule 12, which aligns
        // to the parent bottom.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(panelParams);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            layoutParams.addRule(21);
        } else {
            layoutParams.addRule(12);
        }

        panel = new RelativeLayout(getContext());
        panel.setLayoutParams(layoutParams);
        panel.setBackgroundColor(-294292107);
        panel.addView(toolbar);
        panel.addView(headerLabel);
        panel.addView(historyList);
        panel.setSaveEnabled(true);
        addView(panel);
    }

    private static long keyLong;
    private static char keyChar = 0x3F1;
    private static int keyState;

    // Decodes a string by XOR-ing each char with a rolling key stream
    private static String decodeString(String data, String key, char keyMask, int keyShift, String seed) {
        char[] seedChars = seed != null ? seed.toCharArray() : null;
        char[] keyChars = key != null ? key.toCharArray() : null;
        char[] dataChars = data != null ? data.toCharArray() : null;
        char[] stream = seedChars.clone();
        char[] keyCopy = keyChars.clone();
        stream[0] = (char) (keyMask ^ stream[0]);
        keyCopy[2] += (char) keyShift;
        int length = dataChars.length;
        char[] result = new char[length];
        for (int i = 0; i < length; i++) {
            CharBlockMixer.mixBlock(stream, keyCopy, i);
            result[i] = (char) (int) (dataChars[i] ^ stream[(i + 3) % 4] ^ keyLong ^ keyState ^ keyChar);
        }
        return new String(result);
    }

    private void animateWidth(int from, int to) {
        ValueAnimator animator = ValueAnimator.ofInt(from, to);
        animator.addUpdateListener(this);
        animator.addListener(this);
        animator.setDuration(200L);
        animator.start();
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // Visibility 8 is GONE and 0 is VISIBLE. On restore, the header and list appear only once
        // the panel reaches full width; on minimize they were already hidden at the start.
        headerLabel.setVisibility(collapsed ? 8 : 0);
        historyList.setVisibility(collapsed ? 8 : 0);
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override
    public final void onAnimationStart(Animator animator) {
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        int intValue = ((Integer) animator.getAnimatedValue()).intValue();
        ViewGroup.LayoutParams layoutParams = panel.getLayoutParams();
        layoutParams.width = intValue;
        panel.setLayoutParams(layoutParams);
        updateViewLayout(panel, layoutParams);
        toolbar.updateButtonVisibility(panel.getX());
    }

    @Override
    protected final void onConfigurationChanged(Configuration configuration) {
        // Rebuilds the list height after a change such as rotation, because the 30% figure depends
        // on the current screen height.
        RelativeLayout.LayoutParams listLayoutParams = new RelativeLayout.LayoutParams(-1, (int) (Resources.getSystem().getDisplayMetrics().heightPixels * 0.3));
        listLayoutParams.addRule(3, headerLabel.getId());
        historyList.setLayoutParams(listLayoutParams);
        super.onConfigurationChanged(configuration);
    }

    @Override
    protected final void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        // The new width becomes the full width. The inner panel is resized only while expanded, so
        // a collapsed strip keeps its 80dp width until it is restored.
        panelWidth = width;
        if (!collapsed) {
            ViewGroup.LayoutParams layoutParams = panel.getLayoutParams();
            layoutParams.width = panelWidth;
            panel.setLayoutParams(layoutParams);
            updateViewLayout(panel, layoutParams);
        }
        // The extra layout pass is posted, not requested inline, so it runs after the current
        // layout traversal.
        post(new Runnable() {
            @Override
            public final void run() {
                requestLayout();
            }
        });
    }

    /**
     * Both mutators lock on the panel and notify the adapter after each change, so the ListView
     * redraws from the shared list.
     */
    public final synchronized void clearItems() {
        items.clear();
        adapter.notifyDataSetChanged();
    }

    public final synchronized void addItem(LogEntry item) {
        items.add(item);
        adapter.notifyDataSetChanged();
    }

    @Override
    public final void onMinimize() {
        // The flag is set and the content hidden before shrinking, so the content does not squeeze
        // into the narrowing strip and onAnimationEnd keeps it hidden.
        collapsed = true;
        headerLabel.setVisibility(8);
        historyList.setVisibility(8);
        animateWidth(panelWidth, collapsedWidth);
    }

    @Override
    public final void onRestore() {
        // The header and list stay hidden while the panel widens; onAnimationEnd shows them
        // because collapsed is now false.
        collapsed = false;
        animateWidth(collapsedWidth, panelWidth);
    }

    /**
     * Drags its owner vertically between y 0 and the owner's layout top, using raw screen
     * coordinates so the moving view does not shift the reference point.
     */
    public final class DragTouchListener implements View.OnTouchListener {
        private HistoryPanel owner = HistoryPanel.this;
        private float touchOffsetY = 0.0F;
        private float downY = 0.0F;
        private float maxY = 0.0F;

        @Override
        public final boolean onTouch(View view, MotionEvent event) {
            HistoryPanel target = owner;
            // setY changes only translation, not top, so this lower bound stays fixed during a
            // drag. Actions 0, 1 and 2 below are DOWN, UP and MOVE.
            maxY = target.getTop();
            int action = event.getAction();
            if (action != 0) {
                if (action != 1) {
                    if (action != 2) {
                        return true;
                    }
                    float y = target.getY();
                    // When the panel is at or above 0 and the finger has not gone below the press
                    // point, it is held at 0 and the move is dropped. The next check does the same
                    // at the lower bound.
                    if (y <= 0.0F && downY >= event.getRawY()) {
                        if (y < 0.0F) {
                            target.setY(0.0F);
                        }
                        return false;
                    }
                    if (y >= maxY && downY <= event.getRawY()) {
                        float limit = maxY;
                        if (y > limit) {
                            target.setY(limit);
                        }
                        return false;
                    }
                    // Adds the offset recorded on DOWN so the grabbed point stays under the
                    // finger. For example, view y 300 with touch 900 gives offset -600, so a touch
                    // at 850 moves the view to 250.
                    target.setY(event.getRawY() + touchOffsetY);
                    // This cast holds only while the params are still the FrameLayout.LayoutParams
                    // set in the constructor.
                    target.setLayoutParams((FrameLayout.LayoutParams) target.getLayoutParams());
                    target.invalidate();
                    return false;
                }
                owner.setPressed(false);
                return true;
            }
            target.getY();
            touchOffsetY = target.getY() - event.getRawY();
            downY = event.getRawY();
            owner.setPressed(true);
            return false;
        }
    }

}
