/*
 * Starts the game through the launcher and checks what the player meets: a full-screen game with a
 * bottom banner, the banner hidden for a round and back with a new request, and disposal on
 * leaving.
 */
package com.dalvavia.tampball;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.WindowManager;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.glutils.FileTextureData;
import com.badlogic.gdx.utils.async.AsyncExecutor;
import com.dalvavia.tampball.renderer.ShadowGLES20StandIn;
import com.dalvavia.tampball.util.AssetsManager;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.concurrent.ExecutorService;

import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

public class AndroidLauncherTest extends LauncherTestCase {
	@Test
	public void startShowsTheGameWithTheBannerAtTheBottom() {
		// Clearing the bound textures before a single frame makes drawn() report that frame alone.
		ShadowGLES20StandIn.BOUND_TEXTURES.clear();
		_glThread.frames(1);

		AdView adView = _launcher._adView;
		View layout = (View) adView.getParent();
		assertTrue((_launcher.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
		assertEquals(_launcher.getString(R.string.app_ad_id), ReflectionHelpers.getStaticField(MobileAds.class, "_appId"));
		assertEquals(View.VISIBLE, adView.getVisibility());
		assertEquals(_launcher.getString(R.string.app_ad_unit_id), ReflectionHelpers.getField(adView, "_adUnitId"));
		// A bottom equal to the layout's height puts the banner against the bottom edge; the next
		// line checks that it spans the full width.
		assertEquals(layout.getHeight(), adView.getBottom());
		assertEquals(layout.getWidth(), adView.getWidth());
		AssetsManager assets = field("_assetsManager");
		Texture ball = assets.getTexture(AssetsManager.BALL_TEXTURE);
		assertEquals("480_800/ball.png", ((FileTextureData) ball.getTextureData()).getFileHandle().path());
		for (String texture : new String[] { AssetsManager.CLOUDS_TEXTURE, AssetsManager.FENCE_TEXTURE,
				AssetsManager.BALL_TEXTURE, AssetsManager.HEAD_NORMAL_TEXTURE }) {
			assertTrue(texture, drawn(texture));
		}
		assertEquals(1, (int) field("_curLevel"));
		assertEquals(200, (int) field("_levelUpPoints"));
		assertFalse(field("_isRoundStarted"));
	}

	@Test
	public void bannerHidesForARoundAndComesBackWithAFreshAd() {
		AdView adView = _launcher._adView;
		Object firstRequest = ReflectionHelpers.getField(adView, "_lastRequest");
		// The tap at y 790 of 800 starts a round; idle() runs what is queued on the main looper
		// before the banner is checked.
		tap(150, 790);
		idle();
		assertEquals(View.GONE, adView.getVisibility());

		// 120 frames of 1/60 s are two seconds without a kick, which is enough for the round to
		// end.
		_glThread.frames(120);
		idle();
		assertFalse(field("_isRoundStarted"));
		assertEquals(View.VISIBLE, adView.getVisibility());
		assertNotSame(firstRequest, ReflectionHelpers.getField(adView, "_lastRequest"));
	}

	@Test
	public void leavingDisposesTheScreen() throws InterruptedException {
		_launcher.finish();
		// libGDX's pause waits for frames, so whilePausing draws them on another thread in the
		// meantime.
		_glThread.whilePausing(() -> _controller.pause());

		// Disposal leaves no input processor, unloads the ball texture and shuts down the asset
		// loader's executor.
		assertNull(Gdx.input.getInputProcessor());
		AssetsManager assets = field("_assetsManager");
		assertNull(assets.getTexture(AssetsManager.BALL_TEXTURE));
		AsyncExecutor loader = ReflectionHelpers.getField(ReflectionHelpers.getField(assets, "manager"), "executor");
		assertTrue(ReflectionHelpers.<ExecutorService>getField(loader, "executor").isShutdown());
	}
}
