/*
 * Renderer stand-in: replaces Android's EGLContextImpl on the test class path, whose real
 * constructor loads GL's native code; EGL10's constants make one.
 */
package com.google.android.gles_jni;

import javax.microedition.khronos.egl.EGLContext;

public class EGLContextImpl extends EGLContext {
	long mEGLContext;

	public EGLContextImpl(long context) {
		mEGLContext = context;
	}
}
