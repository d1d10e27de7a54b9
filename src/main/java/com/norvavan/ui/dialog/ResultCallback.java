package com.norvavan.ui.dialog;

public interface ResultCallback {
	// Tells the dialog's caller what the dialog ended with: the button that ended it.
	void onResult(Object result);
}
