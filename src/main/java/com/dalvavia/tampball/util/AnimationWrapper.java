/*
 * Cuts a sprite sheet into an equal grid of frames and plays them as a looping animation whose
 * clock advances by the delta passed to each frame request.
 */
package com.dalvavia.tampball.util;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class AnimationWrapper {
    private Texture _spriteSheet;
    private Animation<TextureRegion> _animation;
    private float _stateTime;

    public AnimationWrapper(Texture img, int rows, int cols, float frameTime){
        _spriteSheet = img;
        // Cell size uses integer division, so a 100-pixel-wide sheet with 3 cols gives 33-pixel
        // cells and drops the leftover pixel.
        TextureRegion[][] cells = TextureRegion.split(_spriteSheet,
                _spriteSheet.getWidth() / cols,
                _spriteSheet.getHeight() / rows);

        TextureRegion[] frames = new TextureRegion[cols * rows];
        int index = 0;
        for(int i = 0; i < rows; i++){
            for (int j = 0; j < cols; j++){
                // Frames run row by row, left to right, so cell [1][0] of a 2x3 grid becomes frame
                // 3.
                frames[index++] = cells[i][j];
            }
        }
        _animation = new Animation<TextureRegion>(frameTime, frames);
        _stateTime = 0;
    }

    public TextureRegion getCurFrame(float delta){
        // Time accumulates on every call, so calling this twice per render plays twice as fast.
        _stateTime += delta;
        return _animation.getKeyFrame(_stateTime, true);
    }
}
