/*
 * Renderer stand-in: plays the GL thread's part for libGDX's Android backend under Robolectric,
 * which has no GPU and never hands GLSurfaceView a surface. It brings the surface, sizes it and
 * draws frames, each after advancing Robolectric's clock by 1/60 s, with a GL10 that answers an
 * OpenGL ES 2.0 version. It draws nothing.
 */
package com.dalvavia.tampball.renderer;

import java.lang.reflect.Proxy;
import java.time.Duration;

import javax.microedition.khronos.opengles.GL10;

import org.robolectric.shadows.ShadowSystemClock;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidGraphics;

public class GlThread {
	public static final Duration FRAME = Duration.ofNanos(1000000000L / 60);

	public static final GL10 STAND_IN_GL = (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(),
			new Class<?>[] { GL10.class },
			(proxy, method, args) -> method.getName().equals("glGetString")
					? ((Integer) args[0] == GL10.GL_VERSION ? "OpenGL ES 2.0" : "stand-in") : null);

	private final AndroidGraphics _graphics;
	private volatile boolean _pausing;

	public GlThread(AndroidApplication application) {
		_graphics = (AndroidGraphics) application.getGraphics();
	}

	/**
	 * The surface comes and gets its size; the first size runs the game's create().
	 */
	public void surface(int width, int height) {
		_graphics.onSurfaceCreated(STAND_IN_GL, null);
		_graphics.onSurfaceChanged(STAND_IN_GL, width, height);
	}

	public void frames(int count) {
		for (int i = 0; i < count; i++) {
			ShadowSystemClock.advanceBy(FRAME);
			_graphics.onDrawFrame(STAND_IN_GL);
		}
	}

	/**
	 * Runs the activity's pause, in which libGDX waits for frames from the GL thread, while
	 * another thread draws them.
	 */
	public void whilePausing(Runnable pause) throws InterruptedException {
		_pausing = true;
		Thread thread = new Thread(() -> {
			while (_pausing) {
				_graphics.onDrawFrame(STAND_IN_GL);
				try {
					Thread.sleep(5);
				} catch (InterruptedException e) {
					return;
				}
			}
		});
		thread.start();
		pause.run();
		_pausing = false;
		thread.join();
	}
}
