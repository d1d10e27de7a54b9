// Stand-in of the engine's touch event.
package org.andengine.input.touch;

import android.view.MotionEvent;

public class TouchEvent {
	private final int action;

	public TouchEvent(int action) {
		this.action = action;
	}

	public boolean isActionUp() {
		return action == MotionEvent.ACTION_UP;
	}
}
