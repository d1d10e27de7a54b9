package com.norvavan.ui.dialog;

import org.andengine.opengl.d.d.d;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

// The extra cell of the main screen: reports its pick to the dialog's caller and closes the dialog.
public class BoardCellExtra extends CloseButton {
	public BoardCellExtra(SettingsDialog dialog, float x, float y, d region, VertexBufferObjectManager vbom) {
		super(dialog, x, y, region, vbom, dialog.callback);
	}
}
