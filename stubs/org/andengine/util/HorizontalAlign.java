// Stand-in of the engine's horizontal alignment.
package org.andengine.util;

public enum HorizontalAlign {
	CENTER
}
