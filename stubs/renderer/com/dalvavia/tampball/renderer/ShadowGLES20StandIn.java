/*
 * Renderer stand-in: answers the GLES20 queries that libGDX's Android backend makes and
 * Robolectric's own shadow leaves at 0. Every shader compiles and links; nothing is drawn, but
 * the textures that the frames bind to draw with are noted.
 */
package com.dalvavia.tampball.renderer;

import android.opengl.GLES20;

import java.nio.IntBuffer;
import java.util.HashSet;
import java.util.Set;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;
import org.robolectric.shadows.ShadowGLES20;

@Implements(GLES20.class)
public class ShadowGLES20StandIn extends ShadowGLES20 {
	/**
	 * Handles of the textures bound since the last clear: what the frames drew.
	 */
	public static final Set<Integer> BOUND_TEXTURES = new HashSet<>();

	@Implementation
	protected static void glBindTexture(int target, int texture) {
		BOUND_TEXTURES.add(texture);
	}

	@Implementation
	protected static void glGetShaderiv(int shader, int pname, IntBuffer params) {
		params.put(params.position(), pname == GLES20.GL_COMPILE_STATUS ? 1 : 0);
	}

	@Implementation
	protected static void glGetProgramiv(int program, int pname, IntBuffer params) {
		params.put(params.position(), pname == GLES20.GL_LINK_STATUS ? 1 : 0);
	}

	@Implementation
	protected static String glGetString(int name) {
		return "";
	}

	@Resetter
	public static void reset() {
		BOUND_TEXTURES.clear();
	}
}
