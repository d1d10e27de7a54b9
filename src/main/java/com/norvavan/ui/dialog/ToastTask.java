/*
 * A Runnable that shows its text as a short Android toast, with the dialog's activity as the
 * Context.
 */
package com.norvavan.ui.dialog;

import android.widget.Toast;

public class ToastTask implements Runnable {
	private final BaseDialog dialog;
	private final String text;

	public ToastTask(BaseDialog dialog, String text) {
		this.dialog = dialog;
		this.text = text;
	}

	@Override
	public void run() {
		Toast.makeText(dialog.activity, text, Toast.LENGTH_SHORT).show();
	}
}
