/*
 * Runs the playing screen of a ball-juggling game. Each frame draws a gradient sky, scrolls tiled
 * cloud and fence textures by the ball's horizontal shift, and moves a head sprite to the touch
 * point. While a round runs, updateState advances the timers, the bird and the ball, and a
 * head-ball contact redirects the ball and banks the in-air score. touchDown starts a round, and
 * stopGame ends it when time runs out, the level's target is met or the ball falls off the bottom.
 * resize and render use the camera and game units that show creates.
 */
package com.dalvavia.tampball.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Vector2;
import com.dalvavia.tampball.IActivityRequestHandler;
import com.dalvavia.tampball.gameunits.Ball;
import com.dalvavia.tampball.gameunits.Bird;
import com.dalvavia.tampball.gameunits.Head;
import com.dalvavia.tampball.util.AssetsManager;

public class GameScreen implements Screen, InputProcessor { 
	/**
	 * Round length in seconds; the HUD counts down from this using whole elapsed seconds.
	 */
	private static final int ROUND_TIME = 60;
	private static final int TEXT_POS_CENTER = 0;
	private static final int TEXT_POS_TOP_LEFT = 1;
	private static final int TEXT_POS_TOP_RIGHT = 2;
	
	/**
	 * Shared layout used only to measure text width so drawText can centre or right-align a
	 * string.
	 */
	private static GlyphLayout _glyphLayout = new GlyphLayout();
	
	private OrthographicCamera _camera; 
	private final SpriteBatch _spriteBatch = new SpriteBatch();

	private ShapeRenderer _shapeRenderer = new ShapeRenderer();
	private Texture _cloudsTexture, _fenceTexture, _smallBallTexture;
	
	/**
	 * In the background rect these go to the bottom corners and BG_END_COLOR to the top corners,
	 * so the sky darkens upward.
	 */
	private final Color BG_START_COLOR = new Color(0.5f, 0.75f, 1, 1f);
	private final Color BG_END_COLOR = new Color(0.3f, 0.4f, 1f, 1f);
			
	private Bird _bird = null;
	private Ball _ball = null; 
	private Head _head = null;

	private Sound _ballKick, _gameOver, _birdKick;
	
	private BitmapFont _font;
	private AssetsManager _assetsManager;
	private IActivityRequestHandler _requestHandler;
	
	private float _roundTimePassed = 0;
	
	/**
	 * Defaults for level 1; setLevel overwrites all four, and _levelUpPoints is always level * 200
	 * after that.
	 */
	private int _curLevel = 1, _levelUpPoints = 200, _birdInterval = 15, _birdFlyTime = 12;
	
	/**
	 * _multScore is picked in render from where the ball sits relative to the screen, so
	 * updateState always uses the previous frame's value.
	 */
	private float _lastBirdSecondsPassed = 0, _multScore = 1;
	private int _totalRoundScore = 0;
	/**
	 * Grows while the ball flies and moves into _totalRoundScore only on a head kick; stopGame
	 * discards any unbanked amount.
	 */
	private float _ballInAirScore = 0;
	/**
	 * Non-null only between touchDown and touchUp; holds the head position from before the current
	 * frame's move, giving the kick force.
	 */
	private Vector2 _headPreviousPosition = null;

	/**
	 * _isGameFinished makes the next touchDown reset to level 1 instead of keeping the earned
	 * level.
	 */
	private boolean _isRoundStarted = false, _isGameFinished = false;
	
	/**
	 * Loads only sounds and font here; textures and game units come later in show, from the
	 * AssetsManager created here.
	 */
	public GameScreen(IActivityRequestHandler requestHandler) {
		_ballKick = Gdx.audio.newSound(Gdx.files.internal("sound/ball_kick.mp3"));
		_gameOver = Gdx.audio.newSound(Gdx.files.internal("sound/GameOver.mp3"));
		_birdKick = Gdx.audio.newSound(Gdx.files.internal("sound/bird_kick.mp3"));

		_font = new BitmapFont(Gdx.files.internal("font.fnt"), false);
		_assetsManager = new AssetsManager();

		_requestHandler = requestHandler;
	}
	
	/**
	 * Needs _camera sized by resize. With height 1920, level 1 gives gravity -(3+24) = -27, and
	 * the cap -48 is hit at level 8. Bird interval is 16 - 2*level up to level 6 (14 s at level 1,
	 * 4 s at level 6), and flight time is two seconds less; higher levels keep the level-6 values.
	 */
	private void setLevel(int level) {
		_curLevel = level;
		_levelUpPoints = level * 200;
		
		int gravity = -(level * 3 + (int)(_camera.viewportHeight / 80));
		if (gravity < -_camera.viewportHeight / 40) {
			gravity = (int) (-_camera.viewportHeight / 40);
		}
		
		Ball.setGravity(gravity);
		
		if (level <= 6) {
			_birdInterval = 16 - level * 2;
			_birdFlyTime = _birdInterval - 2;
		} 
	}	
	
	@Override
	public void show() {
		// Viewport size stays unset until resize assigns the window size in pixels.
		_camera = new OrthographicCamera();
		_camera.translate(0, 0);
		
		_smallBallTexture = _assetsManager.getTexture(AssetsManager.SMALL_BALL_TEXTURE);
		_cloudsTexture = _assetsManager.getTexture(AssetsManager.CLOUDS_TEXTURE);
		_fenceTexture = _assetsManager.getTexture(AssetsManager.FENCE_TEXTURE);
		_bird = new Bird(_assetsManager);
		_head = new Head(_assetsManager);
		_ball = new Ball(_assetsManager);
		
		// Routes touch events to this screen's touchDown and touchUp.
		Gdx.input.setInputProcessor(this);
	}

	@Override
	public void render(float delta) {	
        
		_shapeRenderer.begin(ShapeRenderer.ShapeType.Filled);
		_shapeRenderer.rect(0, 0, _camera.viewportWidth, _camera.viewportHeight, BG_START_COLOR, BG_START_COLOR, BG_END_COLOR, BG_END_COLOR);		
		_shapeRenderer.end();

		if (_isRoundStarted) {
			// Input y grows downward, so it is flipped to the camera's upward y.
			if (Gdx.input.isTouched()) {		
				// Saved before the head moves, so updateState sees this frame's head displacement.
				if (_headPreviousPosition != null) {
					_headPreviousPosition.set(_head.positionX(), _head.positionY());
				}
				
				_head.setPosition(Gdx.input.getX(), _camera.viewportHeight - Gdx.input.getY());
	
				// Near either quarter-width edge the world scrolls by one screen width per second,
				// e.g. 1080 px wide at 60 fps gives 18 px per frame.
				float shiftSize = _camera.viewportWidth * delta;
				float edge = _camera.viewportWidth / 4;
				
				if (_head.positionX() < edge) {
					_ball.setShiftX(_ball.getShiftX() + shiftSize);
				} else if (_camera.viewportWidth - _head.positionX() < edge) {
					_ball.setShiftX(_ball.getShiftX() - shiftSize);
				}
				
				// The bird takes the same shift so it scrolls together with the ball and scenery.
				_bird.setShiftX(_ball.getShiftX());
			}
	
			updateState(delta);
		}

		_spriteBatch.begin();

		// Clouds move at a quarter of the shift for parallax; the fence moves at full shift.
		drawContinuousTexture(_cloudsTexture, _camera.viewportHeight - _cloudsTexture.getHeight(), 0.25f);
		drawContinuousTexture(_fenceTexture, 0, 1);
		
		// If any part of the ball is on screen the multiplier is 1. Otherwise it is 2 above the
		// screen, 3 past a top corner, or 4 off a side, and an icon is pinned to that edge. A ball
		// below the bottom inside the width matches no branch, so no icon is drawn and the
		// multiplier keeps its last value.
		if (_ball.positionX() + _ball.halfWidth() > 0 && _ball.positionX() - _ball.halfWidth() < _camera.viewportWidth &&
		    _ball.positionY() - _ball.halfHeight() < _camera.viewportHeight && _ball.positionY() + _ball.halfHeight() > 0) {
				_multScore = 1;
				_ball.draw(_spriteBatch);
		} else {
			int smallBallSize = _smallBallTexture.getWidth();
			Vector2 smallBallPos = null;
			if (_ball.positionX() > 0 && _ball.positionX() < _camera.viewportWidth && _ball.positionY() > _camera.viewportHeight) {
				_multScore = 2;
				smallBallPos = new Vector2(_ball.positionX() - smallBallSize/2, _camera.viewportHeight - smallBallSize);
			} else if (_ball.positionX() < 0 && _ball.positionY() > _camera.viewportHeight) {
				_multScore = 3;
				smallBallPos = new Vector2(0, _camera.viewportHeight - smallBallSize);
			} else if (_ball.positionX() < 0 && _ball.positionY() < _camera.viewportHeight) {
				_multScore = 4;
				smallBallPos = new Vector2(0, _ball.positionY() - smallBallSize/2);
			} else if (_ball.positionX() > _camera.viewportWidth && _ball.positionY() > _camera.viewportHeight) {
				_multScore = 3;
				smallBallPos = new Vector2(_camera.viewportWidth - smallBallSize, _camera.viewportHeight - smallBallSize);
			} else if (_ball.positionX() > _camera.viewportWidth && _ball.positionY() < _camera.viewportHeight) {
				_multScore = 4;
				smallBallPos = new Vector2(_camera.viewportWidth - smallBallSize, _ball.positionY() - smallBallSize/2);
			}
			
			//Draw ball 'icon' if ball is outside the screen
			if (smallBallPos != null) {
				_spriteBatch.draw(_smallBallTexture, smallBallPos.x, smallBallPos.y);
			}
		}
		
		_head.draw(_spriteBatch);
		
		if (_isRoundStarted) {			
			_bird.draw(_spriteBatch, delta);
			
			if (_bird.isBirdFly()) {
				// Shows the bonus a bird hit adds, just under the bird.
				_font.draw(_spriteBatch, "200", _bird.positionX(), _bird.positionY() - _bird.halfHeight());
			}
		} 
	
		//Choosing text scale
		float textScale = _camera.viewportHeight / 1920;
		// Text scales against a 1920 px reference height, e.g. a 960 px screen gives scale 0.5 and
		// 10 px spacing.
		float textSpacing = 20*textScale;
		_font.getData().setScale(textScale);
		float lineHeight = _font.getLineHeight();	
		
		_font.setColor(Color.YELLOW);		
		if (_isRoundStarted) {
			drawText(String.format("Level: %d", _curLevel), TEXT_POS_TOP_RIGHT, 1, 2, textSpacing, lineHeight);	
			drawText(String.format("%d", ROUND_TIME - (int)_roundTimePassed), TEXT_POS_TOP_RIGHT, 2, 2, textSpacing, lineHeight);
			drawText(String.format("Points: %d", _totalRoundScore), TEXT_POS_TOP_LEFT, 1, 2, textSpacing, lineHeight);	
			// Shows the unbanked in-air score and the current multiplier, e.g. "350 x2".
			drawText(String.format("%d %s%d", (int)_ballInAirScore, "x", (int)_multScore), TEXT_POS_TOP_LEFT, 2, 2, textSpacing, lineHeight);
		} else {
			if (!_isGameFinished) {
				drawText(String.format("Level %d", _curLevel), TEXT_POS_CENTER, 1, 3, textSpacing, lineHeight);	
				drawText(String.format("Collect %d points", _levelUpPoints), TEXT_POS_CENTER, 2, 3, textSpacing, lineHeight);
				drawText("to get to the next level!", TEXT_POS_CENTER, 3, 3, textSpacing, lineHeight);	
			} else {
				drawText("Game over!", TEXT_POS_CENTER, 1, 4, textSpacing, lineHeight);	
				drawText(String.format("Your level: %d", _curLevel), TEXT_POS_CENTER, 3, 4, textSpacing, lineHeight);
				drawText("Touch screen to restart!", TEXT_POS_CENTER, 4, 4, textSpacing, lineHeight);
			}
		}
		
		_spriteBatch.end();
	}
	
	/**
	 * line is a 1-based row counted from the top. For centred text the block of totalLines rows is
	 * centred vertically: with lineHeight 60, spacing 20 and 3 lines the block is 240 high, row 1
	 * sits at height/2+120 and row 2 at height/2+40.
	 */
	private void drawText(String text, int position, int line, int totalLines, float textSpacing, float lineHeight) {
		switch (position) {
			case TEXT_POS_CENTER:
				float totalHeight = totalLines*(textSpacing + lineHeight);
				float topLineY =  _camera.viewportHeight/2 + totalHeight/2;
				
				_glyphLayout.setText(_font, text);
				_font.draw(_spriteBatch, text, _camera.viewportWidth/2 - _glyphLayout.width/2,
						                       topLineY - (line-1)*(textSpacing + lineHeight));
				break;
				
			case TEXT_POS_TOP_LEFT:
				// Row 1 lands at viewportHeight - textSpacing, and each further row is
				// lineHeight+textSpacing lower.
				_font.draw(_spriteBatch, text, textSpacing, _camera.viewportHeight - line*(textSpacing + lineHeight) + lineHeight);
				break;
				
			case TEXT_POS_TOP_RIGHT:
				_glyphLayout.setText(_font, text);
				_font.draw(_spriteBatch, text, _camera.viewportWidth - _glyphLayout.width - textSpacing,
						                       _camera.viewportHeight - line*(textSpacing + lineHeight) + lineHeight);
				break;

			default:
				break;
		}
		
	}
	
	/**
	 * Round-ending checks run first. A round that ends here moves nothing else this frame. Both a
	 * loss and a level-up play the same sound before stopGame.
	 */
	private void updateState(float delta) {		
		Vector2 force = null, newDirection = null;
		_roundTimePassed += delta;
		
		if (_roundTimePassed >= ROUND_TIME && _totalRoundScore < _levelUpPoints) {
			_gameOver.play();
			_isGameFinished = true;
			stopGame();
		} else if (_totalRoundScore >= _levelUpPoints) {			
			_gameOver.play();
			setLevel(_curLevel + 1);
			stopGame();
		} else {
		
			_lastBirdSecondsPassed += delta;
			
			if (_lastBirdSecondsPassed >= _birdInterval) {
				
				// The bird starts at a random height within the top quarter, lowered by half its
				// own height.
				float flyRangeY = _camera.viewportHeight/4;
				float flyY = _camera.viewportHeight - flyRangeY + (float)Math.random() * flyRangeY - _bird.halfHeight();
	
				int birdSpeed = (int)(_camera.viewportWidth/5);
				
				// A coin flip launches the bird from just past the left or right visible edge. The
				// x is offset by -shift so the start is off screen whatever the scroll.
				if (getRandomBool()) {
					float flyX = -_ball.getShiftX() - (_bird.width() * 2);
					
					_bird.init(false,
							   flyX,
							   flyY,
							   _ball.getShiftX(),
							   birdSpeed,
							   birdSpeed * 3,
							   _birdFlyTime);
				} else {
					float flyX = -_ball.getShiftX() + _camera.viewportWidth + (_bird.width() * 2);
					
					_bird.init(true,
							   flyX,
							   flyY, 
							   _ball.getShiftX(),
							   birdSpeed,
							   birdSpeed * 3,
							   _birdFlyTime);
				}
				
				_lastBirdSecondsPassed = 0;
			}
	
			_bird.update(delta, _camera.viewportHeight);	
			
			if (_bird.isBirdFly()) {
				double ballToBirdDist = Math.hypot(_bird.positionX() - _ball.positionX(),
												  _bird.positionY() - _ball.positionY());
				
				// Circle test: the bird is hit when the centre distance is at most the sum of
				// half-widths, adding 200 to the unbanked score.
				if (ballToBirdDist <= _bird.halfWidth() + _ball.halfWidth()) {
					_bird.birdHit();
					_birdKick.play();
					
					_ballInAirScore += 200;				
				}
			}
	
			// E.g. speed 600, multiplier 2 and delta 1/60 add 20 points, using the velocity from
			// before this frame's move.
			_ballInAirScore += _multScore * delta * _ball.getVelocity().len(); 
			_ball.updateState(delta);
			
			double headToBallDist = Math.hypot(_head.positionX() - _ball.positionX(),
											   _head.positionY() - _ball.positionY());
					
			// Head states: 2 - ball is close, 1 - screen touched, 0 - idle
			if (headToBallDist < _head.width() + _ball.width() / 2f) {
				_head.setState(Head.STATE_HIT);
			} else if (Gdx.input.isTouched()) {
				_head.setState(Head.STATE_DRAG);
			} else {
				_head.setState(Head.STATE_NORMAL);
			}
				
			if (headToBallDist <= _head.halfWidth() + _ball.halfWidth()) {
				_ballKick.play();
				
				newDirection = new Vector2(_ball.positionX() - _head.positionX(), _ball.positionY() - _head.positionY());			
				// With no touch the ball keeps 80% of its speed.
				float forceMult = 0.8f;
				
				//If head is touched we really moving some upward velocity to ball
				if (_headPreviousPosition != null) {
					force = new Vector2(_head.positionX() - _headPreviousPosition.x, _head.positionY() - _headPreviousPosition.y);
					// Because of the sign factor this adds |force.y| * delta, so moving up or down
					// both strengthen the kick, e.g. 30 px at delta 1/60 adds 0.5, giving 1.3.
					forceMult += force.y * delta * (force.y > 0 ? 1 : -1);			
				}
				
				// A ball straight above the head would bounce vertically forever, so x gets a
				// random nudge in [0, 1).
				if (newDirection.x == 0) {
					newDirection.x += Math.random();
				}
					
				newDirection.nor().scl(_ball.getVelocity().len() * forceMult);
									
				// Speed is capped at twice |gravity|, e.g. 54 when gravity is -27.
				if (newDirection.len() > Math.abs(Ball.getGravity()*2)) {
					newDirection.nor().scl(Math.abs(Ball.getGravity()*2));
				}
	
				_ball.setVelocity(newDirection.x, newDirection.y);
				
				// Puts the ball outside the head along the kick direction, past contact distance
				// by height/20, so the next frame does not kick again.
				newDirection.nor().scl(_head.halfWidth() + _ball.halfWidth() + _camera.viewportHeight/20).add(_head.getPosition());
				_ball.setPosition(newDirection.x - _ball.getShiftX(), newDirection.y);
			
				// Compound assignment truncates the float in-air score into the int total.
				_totalRoundScore += _ballInAirScore;
				_ballInAirScore = 0;
				
				_ball.setClockwise(getRandomBool());
			}
			
			// The round is lost once the ball is a full ball width below the bottom edge.
			if (_ball.positionY() < -_ball.width()) {
				_gameOver.play();
				_isGameFinished = true;
				stopGame();
			}
		}
	}
	
	/**
	 * Tiles a texture across the screen around a centred copy offset by shift*deltaScale. With
	 * width 1080, a 512 texture and zero shift, baseX is 284: fromLeft = round(284/512) = 1 draws
	 * copies at -228 and -740, and fromRight = round(284/512) = 1 draws copies at 796 and 1308.
	 * Each loop draws one more copy than its count.
	 */
	private void drawContinuousTexture(Texture texture, float baseY, float deltaScale) {
		int fromLeft = 0, fromRight = 0;
		int width = texture.getWidth();
		
		float baseX = _camera.viewportWidth/2 - texture.getWidth()/2f + _ball.getShiftX() * deltaScale; 
		
		if (baseX > 0 && baseX < _camera.viewportWidth) {
			fromLeft = Math.round(baseX / width);	
			fromRight = Math.round((_camera.viewportWidth - baseX - width)/width);	
		} else if (baseX < 0) {
			fromRight = Math.round((-baseX + _camera.viewportWidth)/width);	
		} else if (baseX > _camera.viewportWidth) {
			fromLeft = Math.round(baseX / width);	
		}

		_spriteBatch.draw(texture, baseX, baseY);
		
		for (int i = 0; i <= fromLeft && baseX > 0; ++i) {
			_spriteBatch.draw(texture, baseX - width - i*width, baseY);
		}
			
		for (int i = 0; i <= fromRight && baseX < _camera.viewportWidth; ++i) {
			_spriteBatch.draw(texture, width + baseX + i*width, baseY);
		}
	}
	
	private boolean getRandomBool() {
		return Math.random() < 0.5;
	}
	
	/**
	 * Resets round state and puts the head at bottom centre and the ball near top centre. The
	 * level, _totalRoundScore and _isGameFinished are left for the caller and touchDown.
	 */
	private void stopGame() {
		_isRoundStarted = false;
		
		_ball.setVelocity(0, 0);
		_roundTimePassed = 0;
		_lastBirdSecondsPassed = 0;
		_multScore = 1;
		_ballInAirScore = 0;
		_head.setPosition(_camera.viewportWidth/2, _head.width() + 50);
		_ball.setPosition(_camera.viewportWidth/2, _camera.viewportHeight - _ball.width()*2);
		_ball.setShiftX(0);
		_head.setState(Head.STATE_NORMAL);
		_bird.clearState();
		
		_requestHandler.showAds(true);
	}
	
	/**
	 * Intersects segment p1-p2 with p3-p4 through parameters Ua and Ub along each segment. It
	 * returns null when the denominator truncates to 0 or either parameter falls outside [0, 1].
	 * E.g. (0,0)-(2,2) with (0,2)-(2,0) gives denominator -8, Ua = Ub = 0.5 and point (1,1).
	 */
	private Vector2 getIntersection(final Vector2 p1, final Vector2 p2, final Vector2 p3, final Vector2 p4) {
		Vector2 vector = null;
		
		int commonDivider = (int) ((p4.y - p3.y) * (p2.x - p1.x) - (p4.x - p3.x) * (p2.y - p1.y));

		if (commonDivider != 0) {
			float Ua = ((p4.x - p3.x)*(p1.y - p3.y) - (p4.y - p3.y)*(p1.x - p3.x))/commonDivider;
			float Ub = ((p2.x - p1.x)*(p1.y - p3.y) - (p2.y - p1.y)*(p1.x - p3.x))/commonDivider;
			
			//If vectors are intersect
            if (Ua >= 0 && Ua <= 1 && Ub >= 0 && Ub <= 1) {
            	vector = new Vector2(p1.x + (p2.x - p1.x)*Ua, p1.y + (p2.y - p1.y)*Ua);
            }
		}

		return vector;
	}
	
	/**
	 * Keyboard, scroll and mouse-move events are ignored; returning false leaves them unconsumed.
	 */
	@Override
	public boolean keyDown(int keycode) {
		return false;
	}

	@Override
	public boolean keyTyped(char character) {
		return false;
	}

	@Override
	public boolean keyUp(int keycode) {
		return false;
	}

	@Override
	public boolean scrolled(float amountX, float amountY) {
		return false;
	}
	
	@Override
	public boolean mouseMoved(int x, int y) {
		return false;
	}

	/**
	 * Any touch starts or continues a round. The score is cleared only when no round was running,
	 * and a finished game restarts at level 1.
	 */
	@Override
	public boolean touchDown(int x, int y, int pointer, int button) {	
		if (!_isRoundStarted) {
			_totalRoundScore = 0;
		}
		_requestHandler.showAds(false);
		
		_isRoundStarted = true;
		_head.setPosition(x, _camera.viewportHeight - y);	
		
		_headPreviousPosition = new Vector2();
		_headPreviousPosition.set(_head.positionX(), _head.positionY());
		
		if (_isGameFinished) {
			setLevel(1);
		}
		
		_isGameFinished = false;
		
		return false;
	}

	@Override
	public boolean touchDragged(int x, int y, int pointer) {
		return false;
	}

	@Override
	public boolean touchUp(int x, int y, int pointer, int button) {
		// Without a previous position, kicks use only the 0.8 base multiplier.
		_headPreviousPosition = null;
		return false;
	}

	@Override
	public void dispose() {
		// hide calls this, so hiding the screen releases the assets, sounds, font and renderers,
		// and detaches input.
		_assetsManager.dispose();
		_birdKick.dispose();
		_ballKick.dispose();
		_gameOver.dispose();
		_font.dispose();
		_spriteBatch.dispose();
		_shapeRenderer.dispose();
		
		Gdx.input.setInputProcessor(null);
	}
	
	/**
	 * Sets the viewport to the window's pixel size, so world units are pixels. It then resets the
	 * round and level, so every resize restarts at level 1.
	 */
	@Override
	public void resize(int width, int height) {
		_camera.viewportWidth = width;
		_camera.viewportHeight = height;
		_camera.update();
		
		stopGame();
		setLevel(1);
	}

	@Override
	public void pause() {
		
	}

	@Override
	public void resume() {
		
	}

	@Override
	public void hide() {
		dispose();
	}
}
