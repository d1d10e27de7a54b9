// Stand-in of the engine's game activity: an Activity with an update thread; renders nothing.
package org.andengine.ui.activity;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class BaseGameActivity extends Activity {
	private final VertexBufferObjectManager vbom = new VertexBufferObjectManager();

	public VertexBufferObjectManager getVertexBufferObjectManager() {
		return vbom;
	}

	public void runOnUpdateThread(Runnable task) {
		new Handler(Looper.getMainLooper()).post(task);
	}
}
