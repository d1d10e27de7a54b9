/*
 * The music switch owns its knob as a child sprite. Each touch release flips the state, moves the
 * knob and stores the new state under STAR_MUSIC in the shared preferences. It then relabels the
 * caller's text as ON or OFF in the current language. The starting state comes from the caller and
 * is not read from the preferences here.
 */
package com.norvavan.ui.dialog;

import com.norvavan.stars.Language;
import com.norvavan.ui.util.Prefs;
import org.andengine.d.a.a.a.a.a.k;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

// The music switch: the knob sits at the track's right end when on, at its left end when off.
public class MusicToggleButton extends Sprite {
	private final BaseDialog dialog;
	private final Sprite knob;
	private final Text label;
	private boolean on;

	public MusicToggleButton(BaseDialog dialog, float x, float y, k track, k knob, VertexBufferObjectManager vbom,
			float knobScale, boolean on, Text label) {
		super(x, y, track, vbom);
		this.dialog = dialog;
		this.knob = new Sprite(0, 0, knob, vbom);
		this.knob.setScale(knobScale);
		this.label = label;
		this.on = on;
		attachChild(this.knob);
		// Placed only after the on state is set, so the first position matches that state.
		placeKnob();
	}

	private void placeKnob() {
		// E.g. a 100-wide track with a 64-wide knob puts the knob at x 36 when on and 0 when off;
		// y centres it vertically.
		knob.setPosition(on ? getWidth() - knob.getWidth() : 0, (getHeight() - knob.getHeight()) / 2);
	}

	@Override
	public boolean onAreaTouched(TouchEvent event, float x, float y) {
		if (event.isActionUp()) {
			on = !on;
			placeKnob();
			// The dialog's activity serves as the Context for the shared preferences.
			Prefs.putBoolean(dialog.activity, "STAR_MUSIC", on);
			boolean english = Language.current == "English";
			label.setText(on ? (english ? "ON" : "开") : (english ? "OFF" : "关"));
		}
		return true;
	}
}
