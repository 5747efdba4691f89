package com.dalvavia.tampball;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.MotionEvent;

import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.badlogic.gdx.utils.IntArray;
import com.dalvavia.tampball.gameunits.Ball;
import com.dalvavia.tampball.renderer.GlThread;
import com.dalvavia.tampball.renderer.ShadowGLES20StandIn;
import com.dalvavia.tampball.screens.GameScreen;
import com.dalvavia.tampball.util.AssetsManager;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

/**
 * Starts the game as a player does, from the launcher, with the renderer stand-in playing the GL
 * thread's part: the surface comes at the screen's size and a first frame is drawn.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp")
public abstract class LauncherTestCase {
	protected ActivityController<AndroidLauncher> _controller;
	protected AndroidLauncher _launcher;
	protected GlThread _glThread;
	protected GameScreen _screen;
	protected Ball _ball;

	@Before
	public void start() {
		_controller = Robolectric.buildActivity(AndroidLauncher.class).setup();
		_launcher = _controller.get();
		_glThread = new GlThread(_launcher);
		DisplayMetrics metrics = _launcher.getResources().getDisplayMetrics();
		_glThread.surface(metrics.widthPixels, metrics.heightPixels);
		_glThread.frames(1);
		idle();
		_screen = (GameScreen) ((Game) _launcher.getApplicationListener()).getScreen();
		_ball = field("_ball");
	}

	protected void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * A touch on the game view, at screen coordinates (y grows downward).
	 */
	protected void touch(int action, float x, float y) {
		MotionEvent event = MotionEvent.obtain(0, 0, action, x, y, 0);
		((AndroidGraphics) _launcher.getGraphics()).getView().dispatchTouchEvent(event);
		event.recycle();
	}

	protected void tap(float x, float y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		touch(MotionEvent.ACTION_UP, x, y);
		_glThread.frames(1);
	}

	protected <T> T field(String name) {
		return ReflectionHelpers.getField(_screen, name);
	}

	protected void setField(String name, Object value) {
		ReflectionHelpers.setField(_screen, name, value);
	}

	/**
	 * How often the screen's sound in the given field has played.
	 */
	protected int played(String soundField) {
		return ReflectionHelpers.<IntArray>getField(field(soundField), "streamIds").size;
	}

	/**
	 * Whether the frames since the last clear of the stand-in's bound textures drew this one.
	 */
	protected boolean drawn(String textureName) {
		AssetsManager assets = field("_assetsManager");
		return ShadowGLES20StandIn.BOUND_TEXTURES.contains(assets.getTexture(textureName).getTextureObjectHandle());
	}
}
