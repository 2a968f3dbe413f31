/*
 * Builds a 64dp bar with 8dp padding and four white, shadowed labels, one in each corner, whose
 * hint texts come from decodeString. The labels are public so callers can set their text, which
 * replaces the hint shown while a label is empty.
 */
package com.dralatec.traceback.ads;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public final class LabelBar extends RelativeLayout {

    public TextView topLeftLabel;
    public TextView topRightLabel;
    public TextView bottomLeftLabel;
    public TextView bottomRightLabel;

    private RelativeLayout.LayoutParams layoutParams;

    public LabelBar(Context context) {
        super(context);

        float density = getContext().getResources().getDisplayMetrics().density;
        layoutParams = new RelativeLayout.LayoutParams(-1, (int) (density * 64.0F + 0.5F));
        setLayoutParams(layoutParams);

        // 8dp rounded to pixels; for example, density 3.0 gives 24 px on every side.
        int padding = (int) (density * 8.0f + 0.5f);
        setPadding(padding, padding, padding, padding);

        // The rule pairs place the labels: 10 and 9 top-left, 10 and 11 top-right, 12 and 9
        // bottom-left, 12 and 11 bottom-right. The top labels use 18sp and the bottom ones 12sp.
        topLeftLabel = createLabel(decodeString(-2012967896, -30379947, (short) 0, (byte) -128, -59).intern(), 8388611, 18, 8388611, 10, 9);
        addView(topLeftLabel);

        topRightLabel = createLabel(decodeString(-2012967889, -30379943, (short) 0, (byte) -118, -59).intern(), 8388613, 18, 8388613, 10, 11);
        addView(topRightLabel);

        bottomLeftLabel = createLabel(decodeString(-2012967879, -30379928, (short) 0, (byte) -5, -59).intern(), 8388611, 12, 8388611, 12, 9);
        addView(bottomLeftLabel);

        bottomRightLabel = createLabel(decodeString(-2012967870, -30379947, (short) 0, (byte) -118, -59).intern(), 8388613, 12, 8388613, 12, 11);
        addView(bottomRightLabel);
    }

    /**
     * rules must hold at least two entries, because both are read by index.
     */
    private TextView createLabel(String text, int gravity, int textSize, int layoutGravity, int... rules) {
        TextView label = new TextView(getContext());
        FrameLayout.LayoutParams frameLayoutParams = new FrameLayout.LayoutParams(-2, -2);
        frameLayoutParams.gravity = layoutGravity;

        RelativeLayout.LayoutParams relativeLayoutParams = new RelativeLayout.LayoutParams(frameLayoutParams);
        // Only the first two rules are applied
        for (int i = 0; i < 2; i++) {
            relativeLayoutParams.addRule(rules[i]);
        }

        label.setTextColor(-1);
        label.setShadowLayer(2.0F, 0.0F, 0.0F, -0x1000000);
        label.setHint(text);
        // Unit 2 is scaled pixels, so the size follows the user's font scale setting.
        label.setTextSize(2, (float) textSize);
        label.setGravity(gravity);
        label.setLayoutParams(relativeLayoutParams);
        return label;
    }

    private static int offsetBase = 58;
    private static int keyXor = 30380012;
    private static byte[] byteTable = {};
    private static int keyOffset = 2012967896;
    private static short[] shortTable;

    // Rebuilds a string from the delta tables; a length of -1 means the length is read from the table
    private static String decodeString(int index, int firstChar, short shift, byte mask, int lengthOffset) {
        StringBuilder builder = new StringBuilder();
        // The byte table is used whenever it is non-null, and the short table is used otherwise. A
        // length read from a table is offset by offsetBase in the same way as the computed one.
        int length = lengthOffset + offsetBase;
        boolean lengthFromTable = length == -1;
        if (lengthFromTable) {
            if (byteTable != null) {
                length = (byte) (byteTable[keyOffset + index] + offsetBase);
            } else {
                length = (short) (shortTable[keyOffset + index] + offsetBase);
            }
        }

        if (length > 0) {
            // The first char is firstChar plus keyXor. Each later char adds a shifted, masked
            // delta read backward from position, which skips the length entry when the length came
            // from the table. A non-positive length gives an empty string.
            int position = index + length - 2 + keyOffset + (lengthFromTable ? 1 : 0);
            char current = (char) (firstChar + keyXor);
            builder.append(current);

            for (int i = 1; i < length; i++) {
                if (byteTable != null) {
                    current += (byte) (byteTable[position] + shift) ^ mask;
                } else {
                    current += (short) (shortTable[position] + shift) ^ mask;
                }
                position--;
                builder.append(current);
            }
        }

        return builder.toString();
    }

}
