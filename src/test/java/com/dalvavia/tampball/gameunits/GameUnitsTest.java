/*
 * Checks three game units on their own, using the launcher's loaded assets: the bird's flight and
 * fall, the ball's capped fall, and the order of animation frames.
 */
package com.dalvavia.tampball.gameunits;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.dalvavia.tampball.LauncherTestCase;
import com.dalvavia.tampball.util.AnimationWrapper;
import com.dalvavia.tampball.util.AssetsManager;

import org.junit.Test;

public class GameUnitsTest extends LauncherTestCase {
	@Test
	public void birdFliesRisesAwayOrFallsWhenHit() {
		Bird bird = new Bird(field("_assetsManager"));
		// With these arguments, x drops from 400 to 350 in half a second, and the bird has stopped
		// flying by 1.1 s.
		bird.init(true, 400, 700, 0, 100, 300, 1);
		bird.update(0.5f, 800);
		assertEquals(350, bird.positionX(), 0.01);
		bird.update(0.6f, 800);
		assertFalse(bird.isBirdFly());
		bird.update(0.1f, 800);
		assertEquals(730, bird.positionY(), 0.01);
		bird.update(0.5f, 800);
		bird.update(1, 800);
		assertEquals(230, bird.positionX(), 0.01);

		bird.init(false, 0, 100, 0, 100, 300, 1);
		bird.birdHit();
		bird.update(0.1f, 800);
		assertEquals(70, bird.positionY(), 0.01);
		bird.update(0.5f, 800);
		bird.update(1, 800);
		assertEquals(60, bird.positionX(), 0.01);
	}

	@Test
	public void ballFallsNoFasterThanGravity() {
		Ball ball = new Ball(field("_assetsManager"));
		Ball.setGravity(-10);
		ball.setPosition(100, 500);
		ball.setVelocity(5, -50);
		// x goes from 100 to 105 and y from 500 to 490, so each update adds the velocity itself,
		// after y's -50 is capped at the gravity of -10.
		ball.updateState(0.1f);
		assertEquals(-10, ball.getVelocity().y, 0);
		assertEquals(105, ball.positionX(), 0);
		assertEquals(490, ball.positionY(), 0);
	}

	@Test
	public void animationGoesRowByRowAndLoops() {
		AssetsManager assets = field("_assetsManager");
		Texture sheet = assets.getTexture(AssetsManager.BIRD_ANIMATION);
		int frameWidth = sheet.getWidth() / 4, frameHeight = sheet.getHeight() / 2;
		AnimationWrapper animation = new AnimationWrapper(sheet, 2, 4, 0.05f);
		// The first 0.01 s keeps the running time inside a frame, so after i steps of 0.05 s frame
		// i shows: for example, i 5 is at column 1, row 1, and i 8 is back at the start.
		animation.getCurFrame(0.01f);
		for (int i = 1; i <= 8; i++) {
			TextureRegion frame = animation.getCurFrame(0.05f);
			assertEquals(i % 4 * frameWidth, frame.getRegionX());
			assertEquals(i % 8 / 4 * frameHeight, frame.getRegionY());
			assertEquals(frameWidth, frame.getRegionWidth());
		}
	}
}
