/*
 * A bar of three image buttons built in code: crop on the left, erase in the centre and a toggle
 * arrow on the right, all vertically centred. Crop-button touches and erase-button clicks go first
 * to this view, which passes them to the listeners that callers set. The toggle button reports
 * minimize and restore to a MinimizeListener. Calling setOnTouchListener on the bar stores the
 * listener for crop touches and does not attach it to the bar itself.
 */
package com.dralatec.traceback.ads;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

public final class ActionBarView extends RelativeLayout implements View.OnClickListener, View.OnTouchListener {
	private View.OnTouchListener touchListener;
	private View.OnClickListener clickListener; 

	private ImageButton eraseButton;
	private ImageButton cropButton;
	private ImageButton toggleButton;
	private MinimizeListener minimizeListener;
	private boolean minimized = false;
	
	public ActionBarView(Context context) {
		super(context);
		// These lines turn 8dp and 16dp into pixels, rounding to the nearest value. For example,
		// density 2.0 gives a padding of (int) 16.5 = 16 and a margin of 32.
		float density = getContext().getResources().getDisplayMetrics().density;
		int padding = (int) (density * 8 + 0.5f);
		int margin = (int) (density * 16 + 0.5f);
		// The trailing ints are RelativeLayout rule constants: 9 is ALIGN_PARENT_LEFT, 14 is
		// CENTER_HORIZONTAL, 11 is ALIGN_PARENT_RIGHT and 15 is CENTER_VERTICAL. The first
		// argument picks the icon from DrawableDecoder, and the system icon is used when that
		// returns null.
		cropButton = createButton(0, android.R.drawable.ic_menu_crop, padding, margin, 9, 15);
		cropButton.setOnTouchListener(this);
		this.eraseButton = createButton(1, android.R.drawable.ic_menu_delete, padding, margin, 14, 15);
		this.eraseButton.setOnClickListener(this);
		toggleButton = createButton(2, android.R.drawable.ic_media_next, padding, margin, 11, 15);
		// Toggles between minimized and restored state and flips the arrow
		toggleButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The minimized flag flips only when a listener is set, but the arrow rotates on
				// every click. Without a listener, the arrow turns while the state stays the same.
				if (minimizeListener != null) {
					if (minimized) {
						minimizeListener.onRestore();
						minimized = false;
					} else {
						minimizeListener.onMinimize();
						minimized = true;
					}
				}
				v.setRotation(v.getRotation() + 180);
			}
		});
		addView(cropButton);
		addView(eraseButton);
		addView(toggleButton);
		setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
	}

	/**
	 * Each button hides once x reaches its left edge, which getX measures relative to this bar.
	 * For example, with crop at 32 and erase at 200, x = 40 hides crop and keeps erase visible.
	 */
	public void updateButtonVisibility(float x) {
		if (x >= cropButton.getX()) {
			cropButton.setVisibility(View.GONE);
		} else {
			cropButton.setVisibility(View.VISIBLE);
		}
		if (x >= eraseButton.getX()) {
			eraseButton.setVisibility(View.GONE);
		} else {
			eraseButton.setVisibility(View.VISIBLE);
		}
	}
	
	/**
	 * Builds one button with wrap-content size, equal left and right margins and each given layout
	 * rule. The id comes from generateViewId on API 17 and later, and from the button's hash code
	 * on older systems. The ripple background uses setBackground from API 16 and the older
	 * setBackgroundDrawable below that.
	 */
	private ImageButton createButton(int id, int fallback, int padding, int margin, int... rules) {
		ImageButton button = new ImageButton(getContext());
		button.setId(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 ? View.generateViewId() : button.hashCode());
		LayoutParams layout = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		layout.leftMargin = margin;
		layout.rightMargin = margin;
		for (int i = 0; i < rules.length; i++) {
			layout.addRule(rules[i]);
		}
		button.setLayoutParams(layout);
		button.setPadding(padding, padding, padding, padding);
		Drawable drawable = DrawableDecoder.loadDrawable(id);
		if (drawable != null) {
			button.setImageDrawable(drawable);
		} else {
			button.setImageResource(fallback);
		}
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
			button.setBackground(RippleStyles.createRippleDrawable());
		} else {
			button.setBackgroundDrawable(RippleStyles.createRippleDrawable());
		}
		return button;
	}


	/**
	 * Returns false when no listener is set, so the touch is not consumed.
	 */
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		if (touchListener != null) {
			return touchListener.onTouch(v, event);
		}
		return false;
	}

	@Override
	public void onClick(View v) {
		if (clickListener != null) {
			clickListener.onClick(v);
		}
	}

	@Override
	public void setOnTouchListener(OnTouchListener listener) {
		this.touchListener = listener;
	}
	
	public void setOnMinimizeListener(MinimizeListener listener) {
		this.minimizeListener = listener;
	}
	
	/**
	 * Only the erase button calls onClick on this view, so this listener receives erase clicks
	 * alone.
	 */
	public void setOnEraseButtonClicked(OnClickListener listener) {
		this.clickListener = listener;
	}
}
