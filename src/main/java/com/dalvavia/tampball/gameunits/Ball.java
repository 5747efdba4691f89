/*
 * A spinning ball that falls under a gravity value shared by all balls. updateState advances the
 * rotation and the vertical velocity, then moves the stored position by the velocity. draw renders
 * the texture rotated about its centre at the shifted x. The stored x excludes _shiftX, which is
 * added only when positionX is read.
 */
package com.dalvavia.tampball.gameunits;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector2;
import com.dalvavia.tampball.util.AssetsManager;

public class Ball extends BaseUnit {
	/**
	 * Static, so setGravity affects every ball. The same value also serves as the lower limit for
	 * the vertical velocity.
	 */
	private static int _gravity = -30;
	private Vector2 _ballVelocity = new Vector2();
	private float _ballRotation = 0.0f; // Угол поворота шара
	private boolean _clockwise = false; // Вращается шар по часовой стрелке или против
	private float _shiftX = 0.0f;

	public Ball(AssetsManager assetsManager){
		super(assetsManager, AssetsManager.BALL_TEXTURE);
	}

	public void updateState(float delta) {
		// Обновление угла поворота шара
		// Spins 60 degrees per second. The sign depends on _clockwise.
		_ballRotation += (_clockwise ? 1.0f : -1.0f) * (60.0f * delta);
		if(_ballRotation >= 360.0f || _ballRotation <= -360.0f)
		{
			// The Java remainder keeps the sign: 365 becomes 5 and -370 becomes -10.
			_ballRotation %= 360.0f;
		}
		// The velocity is a per-update displacement, not per second. With the default -30 and a
		// delta of 0.016, y velocity drops by 0.48 each update.
		_ballVelocity.y += _gravity * delta;
		// The floor equals _gravity, so with -30 the ball never moves down more than 30 units in
		// one update.
		if (_ballVelocity.y < _gravity)
			_ballVelocity.y = _gravity;
		// Uses super.positionX() so _shiftX is not written into the stored position. The velocity
		// is added without multiplying by delta.
		setPosition(super.positionX() + _ballVelocity.x, positionY() + _ballVelocity.y);
	}

	public static void setGravity(int gravity){
		_gravity = gravity;
	}

	public static int getGravity(){
		return _gravity;
	}

	public float getShiftX(){
		return _shiftX;
	}

	public void setShiftX(float value){
		_shiftX = value;
	}

	/**
	 * Returns the live vector, so changes made by the caller move the ball.
	 */
	public Vector2 getVelocity(){
		return _ballVelocity;
	}

	public void setVelocity(float x,float y){
		_ballVelocity.set(x, y);
	}

	public void setClockwise(boolean value){
		_clockwise = value;
	}

	@Override
	public float positionX(){
		return super.positionX() + _shiftX;
	}

	public void draw(SpriteBatch spriteBatch){
		// The origin is set to the half sizes, so rotation happens about the centre and the
		// position acts as the centre.
		spriteBatch.draw(getTexture(),
				positionX() - halfWidth(),
				positionY() - halfHeight(),
				halfWidth(),
				halfHeight(),
				width(),
				height(),
				1,
				1,
				_ballRotation,
				0,
				0,
				(int)width(),
				(int)height(),
				false,
				false);
	}
}
