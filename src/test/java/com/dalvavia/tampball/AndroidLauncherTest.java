package com.dalvavia.tampball;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.glutils.FileTextureData;
import com.dalvavia.tampball.renderer.GlThread;
import com.dalvavia.tampball.screens.GameScreen;
import com.dalvavia.tampball.util.AssetsManager;
import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp")
public class AndroidLauncherTest {
	@Test
	public void startShowsTheGameWithTheBannerAtTheBottom() {
		AndroidLauncher launcher = Robolectric.buildActivity(AndroidLauncher.class).setup().get();
		GlThread glThread = new GlThread(launcher);
		glThread.surface(480, 800);
		glThread.frames(1);
		shadowOf(Looper.getMainLooper()).idle();

		GameScreen screen = (GameScreen) ((Game) launcher.getApplicationListener()).getScreen();
		AdView adView = launcher._adView;
		View layout = (View) adView.getParent();
		assertEquals(View.VISIBLE, adView.getVisibility());
		assertEquals(launcher.getString(R.string.app_ad_unit_id), ReflectionHelpers.getField(adView, "_adUnitId"));
		assertEquals(layout.getHeight(), adView.getBottom());
		assertEquals(layout.getWidth(), adView.getWidth());
		AssetsManager assets = ReflectionHelpers.getField(screen, "_assetsManager");
		Texture ball = assets.getTexture(AssetsManager.BALL_TEXTURE);
		assertEquals("480_800/ball.png", ((FileTextureData) ball.getTextureData()).getFileHandle().path());
	}
}
