/*
 * A pull-to-refresh container that stops claiming a gesture once it turns sideways, so children
 * swiped horizontally keep their touches.
 */
package com.valvitor.mjy.ui.component;

import android.content.Context;
import android.support.v4.view.MotionEventCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class RefreshLayout extends SwipeRefreshLayout {

	float lastx = 0;
	float lasty = 0;
	boolean ismovepic = false;


	public RefreshLayout(Context context) {
		super(context);
	}

	public RefreshLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent event) {
		int action = event.getAction();
		// A new gesture resets the origin and clears the sideways flag.
		if (action == MotionEvent.ACTION_DOWN) {
			lastx = event.getX();
			lasty = event.getY();
			ismovepic = false;
			return super.onInterceptTouchEvent(event);
		}
		MotionEventCompat.getActionMasked(event);

		int xdiff = (int) Math.abs(event.getX() - lastx);
		int ydiff = (int) Math.abs(event.getY() - lasty);
		// Example: after a down at (0,0), a move to (120,30) gives xdiff 120 over ydiff 30, so it
		// sets the flag and is not intercepted. A later move to (130,200) is vertical but still
		// passes through, because the flag lasts until the next down.
		if (xdiff > ydiff) {
			if (xdiff >= 100) {
				ismovepic = true;
			}
			return false;
		} else {
			if (ismovepic) {
				return false;
			}
		}

		return super.onInterceptTouchEvent(event);
	}
}
