/*
 * Holds a texture loaded through AssetsManager, its size and half size, and a position for game
 * sprites. The shown subclasses treat the position as the sprite's centre and subtract the half
 * sizes when drawing.
 */
package com.dalvavia.tampball.gameunits;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.math.Vector2;
import com.dalvavia.tampball.util.AssetsManager;

public class BaseUnit { //TODO: реализовать через Drawable или Rectangle
	private Vector2 _position = new Vector2();
	private float _halfWidth = 0.0f;
	private float _halfHeight = 0.0f;
	private Texture _texture;
	private float _width;
	private float _height;

	public BaseUnit(AssetsManager assetsManager, String textureName){
		_texture = assetsManager.getTexture(textureName);
		// Sizes are read once here; for example, a 64-pixel-wide texture gives halfWidth 32.
		_width = _texture.getWidth();
		_height = _texture.getHeight();
		_halfWidth = _width / 2;
		_halfHeight = _height / 2;
	}

	public Texture getTexture(){
		return _texture;
	}

	public float width(){
		return _width;
	}
	public float height(){
		return _height;
	}
	public float halfWidth() {return  _halfWidth;}
	public float halfHeight() {return  _halfHeight;}

	public float positionX(){
		return _position.x;
	}
	public float positionY(){
		return _position.y;
	}
	/**
	 * Returns the live vector rather than a copy of the coordinates.
	 */
	public Vector2 getPosition(){
		return _position;
	}

	public void setPosition(float x,float y){
		_position.x = x;
		_position.y = y;
	}
}
