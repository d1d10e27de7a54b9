// Stand-in of the engine's text: its string, colour and size by its font; draws nothing.
package org.andengine.entity.text;

import org.andengine.e.d.a;
import org.andengine.entity.Entity;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Text extends Entity {
	private final Font font;
	private CharSequence text;
	public a color;

	public Text(float x, float y, Font font, CharSequence text, int maxLength, TextOptions options,
			VertexBufferObjectManager vbom) {
		super(x, y);
		this.font = font;
		setText(text);
	}

	public void setText(CharSequence text) {
		this.text = text;
		width = text.length() * font.size * 5 / 8f;
		height = font.size;
	}

	public CharSequence getText() {
		return text;
	}
}
