/*
 * Renderer stand-in: replaces Android's EGLContext on the test class path, because Robolectric
 * leaves javax.* classes uninstrumented and the real one loads EGL's native code. Its EGL has
 * one display and one config, and no GPU behind them.
 */
package javax.microedition.khronos.egl;

import java.lang.reflect.Proxy;

import javax.microedition.khronos.opengles.GL;

import com.google.android.gles_jni.EGLContextImpl;

public abstract class EGLContext {
	private static final EGLDisplay DISPLAY = new EGLDisplay() { };
	private static final EGLConfig CONFIG = new EGLConfig() { };
	private static final EGLContext CONTEXT = new EGLContextImpl(1);

	private static final EGL EGL_INSTANCE = (EGL) Proxy.newProxyInstance(EGL10.class.getClassLoader(),
			new Class<?>[] { EGL10.class }, (proxy, method, args) -> {
				switch (method.getName()) {
					case "eglGetDisplay":
						return DISPLAY;
					case "eglGetCurrentContext":
						return CONTEXT;
					case "eglChooseConfig":
						if (args[2] != null) {
							((EGLConfig[]) args[2])[0] = CONFIG;
						}
						((int[]) args[4])[0] = 1;
						return true;
					default:
						return method.getReturnType() == boolean.class ? true : null;
				}
			});

	public static EGL getEGL() {
		return EGL_INSTANCE;
	}

	/**
	 * libGDX never asks a context for its GL; the stand-in's GL10 comes with each frame.
	 */
	public GL getGL() {
		return null;
	}
}
