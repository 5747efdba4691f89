/*
 * A bird that flies across the screen horizontally, then rises away when its flight time runs out,
 * or spins and falls when hit. init moves it from NONE to FLY. update turns FLY into END after
 * _birdFlyTime seconds, and birdHit turns any state into HIT. Leaving the screen vertically resets
 * it to NONE through clearState. update moves the bird, and draw advances the animation and the
 * HIT rotation, so both need the frame's delta.
 */
package com.dalvavia.tampball.gameunits;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.dalvavia.tampball.util.AnimationWrapper;
import com.dalvavia.tampball.util.AssetsManager;

public class Bird extends BaseUnit {
	private static final int STATE_NONE = 0;
	private static final int STATE_FLY = 1;
	private static final int STATE_HIT = 2;
	private static final int STATE_END = 3;
	/**
	 * Static, so each init call sets the flight time for every bird.
	 */
	private static int _birdFlyTime = 8;
	private float _birdSpeed = 0.0f;
	private int _state = STATE_NONE;
	private float _shiftX = 0.0f;  // Смещение вместе с фоном
	private float _flyTime = 0.0f; // Время полета
	private int _endFlySpeed = 400;
	private float _rotation = 0.0f; // Угол поворота
	private boolean _clockwise = false; // Вращение по часовой стрелке?
	private boolean _isFromRightToLeft = false; //Полет справа налево?
	private AnimationWrapper _birdAnimation;

	public Bird(AssetsManager assetsManager){
		super(assetsManager, AssetsManager.BIRD_HIT);
		_birdAnimation = new AnimationWrapper(
				assetsManager.getTexture(AssetsManager.BIRD_ANIMATION),
				2,
				4,
				0.05f);
	}

	public void draw(SpriteBatch spriteBatch, float delta){
		// Nothing is drawn in STATE_NONE.
		if(_state == STATE_FLY || _state == STATE_END){
			TextureRegion currentFrame = _birdAnimation.getCurFrame(delta);
			// Uses the animation frame's own size, not the BaseUnit size of the hit texture. The
			// frame is flipped horizontally when flying right to left.
			spriteBatch.draw(
					currentFrame.getTexture(),
					positionX() - currentFrame.getRegionWidth()/2,
					positionY() - currentFrame.getRegionHeight()/2,
					currentFrame.getRegionWidth(),
					currentFrame.getRegionHeight(),
					currentFrame.getRegionX(),
					currentFrame.getRegionY(),
					currentFrame.getRegionWidth(),
					currentFrame.getRegionHeight(),
					_isFromRightToLeft,
					false);
		} else if(_state == STATE_HIT) {
			// Обновление угла поворота птицы
			// Rotation advances here, not in update, at 360 degrees per second of the delta passed
			// to draw.
			_rotation += (_clockwise ? 1.0f : -1.0f) * (360.0f * delta);
			// Что бы не было бесконечного роста
			if(_rotation >= 360.0f || _rotation <= -360.0f)
			{
				_rotation %= 360.0f;
			}
			spriteBatch.draw(getTexture(),
					positionX() - halfWidth(),
					positionY() - halfHeight(),
					halfWidth(),
					halfHeight(),
					width(),
					height(),
					1,
					1,
					_rotation,
					0,
					0,
					(int)width(),
					(int)height(),
					_isFromRightToLeft,
					false);
		}
	}

	/**
	 * clearState runs first, so each launch gets a new random start angle and spin direction
	 * before the other fields are set.
	 */
	public void init(boolean fromRightToLeft, float x, float y, float shiftX, int birdSpeed, int endFlySpeed, int birdFlyTime){
		clearState();
		_state = STATE_FLY;
		_birdSpeed = birdSpeed;
		_shiftX = shiftX;
		_endFlySpeed = endFlySpeed;
		_birdFlyTime = birdFlyTime;
		_isFromRightToLeft = fromRightToLeft;
		setPosition(x, y);
	}

	public void clearState(){
		_flyTime = 0.0f;
		// The start angle lies in 0 to 180 degrees, and the spin direction is chosen with equal
		// chance.
		_rotation = (float)Math.random() * 180.0f;
		_clockwise = Math.random() < 0.5;
		_state = STATE_NONE;
		_shiftX = 0.0f;
		_birdSpeed = 0.0f;
		_endFlySpeed = 400;
		_isFromRightToLeft = false;
	}

	public boolean isBirdFly(){
		return _state == STATE_FLY;
	}

	public void birdHit(){
		_state = STATE_HIT;
	}

	public void setShiftX(float value){
		_shiftX = value;
	}

	@Override
	public float positionX(){
		return super.positionX() + _shiftX;
	}

	public void update(float delta, float screenSizeY){
		if (_state == STATE_NONE) {
			return;
		}

		if(_state == STATE_FLY){
			// Flight time accumulates only while flying, so HIT and END do not add to it.
			_flyTime += delta;
		}
		switch(_state){
			case STATE_FLY:{
				// The horizontal speed is the same in all three moving states; only the vertical
				// motion differs. HIT falls and END rises at _endFlySpeed, for example 400 times
				// 0.02 equals 8 units per update.
				setPosition(super.positionX() + (_isFromRightToLeft ? -1 : 1) * (_birdSpeed * delta), positionY());
				break;
			}
			case STATE_HIT:{
				setPosition(super.positionX() + (_isFromRightToLeft ? -1 : 1) * (_birdSpeed * delta), positionY() - _endFlySpeed * delta);
				break;
			}
			case STATE_END:{
				setPosition(super.positionX() + (_isFromRightToLeft ? -1 : 1) * (_birdSpeed * delta), positionY() + _endFlySpeed * delta);
				break;
			}
		}
		if(_state == STATE_FLY)
		{
			// With _birdFlyTime 8, the eighth second of flight switches to END, and the rising
			// motion starts on the next update.
			if(_flyTime >= _birdFlyTime){
				_state = STATE_END;
			}
		}

		// Only the vertical range is checked; a bird that leaves to the left or right keeps its
		// state.
		if(positionY() > screenSizeY || positionY() < 0){
			clearState();
		}
	}
}
