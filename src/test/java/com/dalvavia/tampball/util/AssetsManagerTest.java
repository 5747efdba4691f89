/*
 * Checks that textures load from the folder named for the screen size, which is set here to 1080
 * by 1920 instead of LauncherTestCase's 480 by 800.
 */
package com.dalvavia.tampball.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.glutils.FileTextureData;
import com.dalvavia.tampball.LauncherTestCase;

import org.junit.Test;
import org.robolectric.annotation.Config;

@Config(qualifiers = "w1080dp-h1920dp")
public class AssetsManagerTest extends LauncherTestCase {
	@Test
	public void texturesComeFromTheFolderForTheScreen() {
		AssetsManager assets = field("_assetsManager");
		Texture bird = assets.getTexture(AssetsManager.BIRD_ANIMATION);
		assertEquals("1080_1920/bird.png", ((FileTextureData) bird.getTextureData()).getFileHandle().path());
		// Asking for a texture that was never loaded gives null rather than failing.
		assertNull(assets.getTexture("never_loaded.png"));
	}
}
