/*
 * An empty Scene subclass, used as the activity's only scene.
 */
package com.norvavan.stars;

import org.andengine.entity.scene.Scene;

public class ScreenMain extends Scene {
}
