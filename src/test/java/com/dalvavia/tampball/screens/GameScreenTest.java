/*
 * Plays rounds through touches and frames and checks the screen's rules: head placement, kicks
 * from a held finger, off-screen multipliers and edge scrolling, bird hits, levels, game over and
 * resize.
 */
package com.dalvavia.tampball.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;

import com.dalvavia.tampball.LauncherTestCase;
import com.dalvavia.tampball.gameunits.Ball;
import com.dalvavia.tampball.gameunits.Bird;
import com.dalvavia.tampball.gameunits.Head;
import com.dalvavia.tampball.renderer.ShadowGLES20StandIn;
import com.dalvavia.tampball.util.AssetsManager;

import org.junit.Test;

public class GameScreenTest extends LauncherTestCase {
	/**
	 * Keeps the round going without a kick: the ball is put back mid-screen every half second.
	 */
	private void keepBallUp(int seconds) {
		// Each pass is 30 frames, which is half a second at 1/60 s each.
		for (int i = 0; i < seconds * 2; i++) {
			_ball.setPosition(240, 600);
			_ball.setVelocity(0, 0);
			_glThread.frames(30);
		}
	}

	@Test
	public void touchStartsARoundWithTheHeadAtTheFinger() {
		Head head = field("_head");
		tap(300, 700);
		assertTrue(field("_isRoundStarted"));
		// Touching y 700 puts the head at 100, because screen y grows down from the top of the
		// 800-high screen while game y grows up.
		assertEquals(300, head.positionX(), 0);
		assertEquals(100, head.positionY(), 0);

		setField("_totalRoundScore", 50);
		tap(200, 600);
		assertEquals(200, head.positionX(), 0);
		assertEquals(200, head.positionY(), 0);
		assertEquals(50, (int) field("_totalRoundScore"));

		// A ball below the screen ends the round, so the next tap starts afresh from a score of 0.
		_ball.setPosition(240, -200);
		_glThread.frames(1);
		tap(200, 600);
		assertEquals(0, (int) field("_totalRoundScore"));
	}

	@Test
	public void heldFingerKicksTheFallingBallUp() {
		touch(MotionEvent.ACTION_DOWN, 240, 500);
		ShadowGLES20StandIn.BOUND_TEXTURES.clear();
		for (int i = 0; i < 90 && _ball.getVelocity().y <= 0; i++) {
			_glThread.frames(1);
		}
		assertTrue(_ball.getVelocity().y > 0);
		assertEquals(1, played("_ballKick"));
		assertTrue((int) field("_totalRoundScore") > 0);
		assertEquals(0, (float) field("_ballInAirScore"), 0);
		assertTrue(drawn(AssetsManager.HEAD_HIT_TEXTURE));

		touch(MotionEvent.ACTION_UP, 240, 500);
		// Put down at x 150, away from the ball at x 240, the finger kicks nothing: the plain head
		// shows and the ball falls.
		_ball.setPosition(240, 640);
		_ball.setVelocity(0, 0);
		touch(MotionEvent.ACTION_DOWN, 150, 500);
		ShadowGLES20StandIn.BOUND_TEXTURES.clear();
		_glThread.frames(30);
		assertTrue(drawn(AssetsManager.HEAD_TEXTURE));
		_glThread.frames(30);
		assertTrue(_ball.getVelocity().y < 0);
		assertEquals(1, played("_ballKick"));
	}

	@Test
	public void edgesScrollAndTheBallAboveTheScreenScoresDouble() {
		tap(240, 790);
		_ball.setPosition(240, 1000);
		ShadowGLES20StandIn.BOUND_TEXTURES.clear();
		_glThread.frames(2);
		// Above the 800-high screen the multiplier is 2; above a corner it is 3, and beside a side
		// it is 4.
		assertEquals(2, (float) field("_multScore"), 0);
		assertTrue(drawn(AssetsManager.SMALL_BALL_TEXTURE));
		float[][] cornersAndSides = { { -100, 1000, 3 }, { -100, 400, 4 }, { 600, 1000, 3 }, { 600, 400, 4 } };
		for (float[] place : cornersAndSides) {
			_ball.setPosition(place[0], place[1]);
			_glThread.frames(2);
			assertEquals(place[2], (float) field("_multScore"), 0);
		}

		_ball.setPosition(240, 600);
		// A finger near the left edge makes the shift grow, and moving it to the right edge brings
		// the shift back down.
		touch(MotionEvent.ACTION_DOWN, 50, 790);
		_glThread.frames(10);
		float leftShift = _ball.getShiftX();
		assertTrue(leftShift > 0);
		touch(MotionEvent.ACTION_MOVE, 430, 790);
		_glThread.frames(10);
		assertTrue(_ball.getShiftX() < leftShift);
	}

	@Test
	public void ballHitsTheBirdForTwoHundred() {
		Bird bird = field("_bird");
		tap(150, 790);
		keepBallUp(14);
		assertTrue(bird.isBirdFly());
		ShadowGLES20StandIn.BOUND_TEXTURES.clear();
		_glThread.frames(1);
		assertTrue(drawn(AssetsManager.BIRD_ANIMATION));

		_ball.setVelocity(0, 0);
		// Subtracting the ball's shift from the bird's x sets the ball on the bird, so the next
		// frame counts a hit.
		_ball.setPosition(bird.positionX() - _ball.getShiftX(), bird.positionY());
		float scoreBefore = field("_ballInAirScore");
		_glThread.frames(1);
		assertFalse(bird.isBirdFly());
		assertEquals(1, played("_birdKick"));
		assertTrue((float) field("_ballInAirScore") >= scoreBefore + 200);
		float hitY = bird.positionY();
		_glThread.frames(1);
		assertTrue(bird.positionY() < hitY);
	}

	@Test
	public void targetPointsLevelUp() {
		tap(150, 790);
		int gravity = Ball.getGravity();
		// 200 points meet level 1's target, so one frame ends the round but not the game, sets the
		// next target to 400 and makes gravity more negative.
		setField("_totalRoundScore", 200);
		_glThread.frames(1);
		assertFalse(field("_isRoundStarted"));
		assertFalse(field("_isGameFinished"));
		assertEquals(2, (int) field("_curLevel"));
		assertEquals(400, (int) field("_levelUpPoints"));
		assertTrue(Ball.getGravity() < gravity);
	}

	@Test
	public void fallOrTimeOutEndsTheGame() {
		setField("_curLevel", 3);
		tap(150, 790);
		// At level 3, two seconds without a kick end the game, and the next tap restarts at level
		// 1 with no score.
		_glThread.frames(120);
		assertTrue(field("_isGameFinished"));
		assertEquals(1, played("_gameOver"));
		tap(150, 790);
		assertEquals(1, (int) field("_curLevel"));
		assertEquals(0, (int) field("_totalRoundScore"));

		// Keeping the ball up for a whole minute ends the game as well.
		keepBallUp(60);
		assertTrue(field("_isGameFinished"));
		assertEquals(2, played("_gameOver"));
	}

	@Test
	public void resizeRestartsAtLevelOne() {
		setField("_curLevel", 3);
		tap(150, 790);
		_glThread.surface(720, 1280);
		assertFalse(field("_isRoundStarted"));
		assertEquals(1, (int) field("_curLevel"));
		// At level 1 gravity is -(3 + height / 80), so the new height of 1280 gives -(3 + 16) =
		// -19.
		assertEquals(-(3 + 1280 / 80), Ball.getGravity());
	}
}
