// Stand-in of the engine's board: lays cells in columns of the given rows; draws nothing.
package org.andengine.c.a;

import android.content.Context;
import org.andengine.entity.Entity;

public class k extends Entity {
	private final int rows, cellWidth, cellHeight, spaceX, spaceY;

	public k(Context context, float x, float y, int rows, int cellWidth, int cellHeight, int spaceX, int spaceY) {
		super(x, y);
		this.rows = rows;
		this.cellWidth = cellWidth;
		this.cellHeight = cellHeight;
		this.spaceX = spaceX;
		this.spaceY = spaceY;
	}

	public void addCell(Entity cell) {
		int column = children.size() / rows, row = children.size() % rows;
		cell.setPosition(column * (cellWidth + spaceX), row * (cellHeight + spaceY));
		attachChild(cell);
		width = (column + 1) * cellWidth + column * spaceX;
		height = Math.min(children.size(), rows) * (cellHeight + spaceY) - spaceY;
	}
}
