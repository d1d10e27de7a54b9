// Stand-in of the engine's text options; the alignment is not drawn.
package org.andengine.entity.text;

import org.andengine.util.HorizontalAlign;

public class TextOptions {
	public TextOptions(HorizontalAlign align) {
	}
}
