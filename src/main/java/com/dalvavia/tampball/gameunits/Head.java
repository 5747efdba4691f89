/*
 * A head sprite that picks its texture from its state each time it is drawn. STATE_HIT draws the
 * hit texture, STATE_NORMAL the normal texture, and STATE_DRAG or any other value the base texture
 * loaded by BaseUnit. The head is drawn unrotated and unscaled, with its position as the centre.
 */
package com.dalvavia.tampball.gameunits;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.dalvavia.tampball.util.AssetsManager;

public class Head extends BaseUnit{
	public static final int STATE_NORMAL = 0;
	public static final int STATE_DRAG   = 1;
	public static final int STATE_HIT    = 2;

	/**
	 * setState stores any int without checking it. Unknown values draw like STATE_DRAG.
	 */
	private int _curState = STATE_NORMAL;
	private Texture _headNormalTexture;
	private Texture _headHitTexture;

	public Head(AssetsManager assetsManager){
		super(assetsManager, AssetsManager.HEAD_TEXTURE);
		_headNormalTexture = assetsManager.getTexture(AssetsManager.HEAD_NORMAL_TEXTURE);
		_headHitTexture = assetsManager.getTexture(AssetsManager.HEAD_HIT_TEXTURE);
	}

	public void setState(int state){
		_curState = state;
	}

	public void draw(SpriteBatch spriteBatch){
		Texture curheadTexture = getTexture();
		switch (_curState){
			case STATE_HIT:{
				curheadTexture = _headHitTexture;
				break;
			}
			case STATE_NORMAL:{
				curheadTexture = _headNormalTexture;
				break;
			}
		}
		// The centring offset uses the base texture's half size, so the hit and normal textures
		// are centred exactly only when they match its size.
		spriteBatch.draw(
				curheadTexture,
				positionX() - halfWidth(),
				positionY() - halfHeight());
	}
}
