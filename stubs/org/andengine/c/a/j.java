// Stand-in of the engine's text line: texts and icons one after another; draws nothing.
package org.andengine.c.a;

import org.andengine.d.a.a.a.a.a.k;
import org.andengine.e.d.a;
import org.andengine.entity.Entity;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class j extends Entity {
	private final Font font;
	private final VertexBufferObjectManager vbom;

	public j(Font font, float x, float y, VertexBufferObjectManager vbom) {
		super(x, y);
		this.font = font;
		this.vbom = vbom;
	}

	public void addText(String text) {
		addText(text, null);
	}

	public void addText(String text, a color) {
		Text t = new Text(width, 0, font, text, text.length(), null, vbom);
		t.color = color;
		add(t);
	}

	public void addSprite(k region) {
		add(new Sprite(width, 0, region, vbom));
	}

	private void add(Entity item) {
		attachChild(item);
		width += item.getWidth();
		height = Math.max(height, item.getHeight());
	}
}
