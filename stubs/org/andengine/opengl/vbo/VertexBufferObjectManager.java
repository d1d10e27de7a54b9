// Stand-in of the engine's vertex buffer manager; holds nothing.
package org.andengine.opengl.vbo;

public class VertexBufferObjectManager {
}
