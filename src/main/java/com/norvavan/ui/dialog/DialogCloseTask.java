/*
 * A Runnable that takes a dialog out of its parent entity when it runs.
 */
package com.norvavan.ui.dialog;

public class DialogCloseTask implements Runnable {
	private final BaseDialog dialog;

	public DialogCloseTask(BaseDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void run() {
		dialog.detachSelf();
	}
}
