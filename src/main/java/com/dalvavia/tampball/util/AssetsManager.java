/*
 * Loads a fixed set of textures synchronously, reading each file from a folder chosen by screen
 * resolution, and hands them out by file name. The constructor builds the resolver and manager,
 * registers itself as the error listener, then loads everything before returning, so getTexture
 * works as soon as construction finishes. dispose releases the manager together with the textures
 * it loaded.
 */
package com.dalvavia.tampball.util;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetDescriptor;
import com.badlogic.gdx.assets.AssetErrorListener;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.assets.loaders.TextureLoader;
import com.badlogic.gdx.assets.loaders.resolvers.InternalFileHandleResolver;
import com.badlogic.gdx.assets.loaders.resolvers.ResolutionFileResolver;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.utils.BufferUtils;

import java.nio.IntBuffer;

public class AssetsManager implements AssetErrorListener {

    /**
     * These names are the lookup keys for getTexture; the resolver prefixes them with the folder
     * of the chosen resolution.
     */
    public static String BALL_TEXTURE = "ball.png";
    public static String SMALL_BALL_TEXTURE = "small_ball.png";
    public static String HEAD_TEXTURE = "head.png";
    public static String HEAD_NORMAL_TEXTURE = "head_normal.png";
    public static String HEAD_HIT_TEXTURE =  "head_hit.png";
    public static String CLOUDS_TEXTURE =  "clouds.png";
    public static String FENCE_TEXTURE =  "fence.png";
    public static String BIRD_ANIMATION =  "bird.png";
    public static String BIRD_HIT =  "bird_hit.png";

    private AssetManager manager;

    public AssetsManager() {
        Gdx.app.setLogLevel(Application.LOG_ERROR);

        // Each entry maps a screen size to a folder name; the resolver uses the best match for the
        // current screen.
        ResolutionFileResolver.Resolution [] resolutions = {
                new ResolutionFileResolver.Resolution(480, 800, "480_800"),
                new ResolutionFileResolver.Resolution(720, 1280, "720_1280"),
                new ResolutionFileResolver.Resolution(1080, 1920, "1080_1920")
        };
        ResolutionFileResolver resolver = new ResolutionFileResolver(new InternalFileHandleResolver(), resolutions);

        manager = new AssetManager();
        manager.setLoader(Texture.class, new TextureLoader(resolver));
        // Registered before loading so that load failures are passed to error rather than thrown
        // out of finishLoading.
        manager.setErrorListener(this);

        load();
    }

    private void load() {
        Gdx.app.setLogLevel(Application.LOG_DEBUG);
        manager.load(AssetsManager.BALL_TEXTURE, Texture.class);
        manager.load(AssetsManager.SMALL_BALL_TEXTURE, Texture.class);
        manager.load(AssetsManager.HEAD_TEXTURE, Texture.class);
        manager.load(AssetsManager.HEAD_NORMAL_TEXTURE, Texture.class);
        manager.load(AssetsManager.HEAD_HIT_TEXTURE, Texture.class);
        manager.load(AssetsManager.CLOUDS_TEXTURE, Texture.class);
        manager.load(AssetsManager.FENCE_TEXTURE, Texture.class);
        manager.load(AssetsManager.BIRD_ANIMATION, Texture.class);
        manager.load(AssetsManager.BIRD_HIT, Texture.class);

        // Blocks until every queued texture has loaded or failed.
        manager.finishLoading();

    }
    public Texture getTexture(String textureName){
        // Returns null for names never queued or whose load failed, so callers must check.
        if (manager.isLoaded(textureName)){
            return manager.get(textureName, Texture.class);
        }
        return null;
    }

    public void dispose() {
        //all was disposed
        manager.dispose();
    }
    
    private void invalidateTexture(Texture texture){
        IntBuffer intBuffer = BufferUtils.newIntBuffer(1);
        intBuffer.put(0, texture.getTextureObjectHandle());
        Gdx.gl.glDeleteTextures(1, intBuffer);
    }

    @Override
    public void error(AssetDescriptor asset, Throwable throwable) {
        // Logs the failed descriptor with its cause; the remaining assets still load.
        Gdx.app.error("AssetManagerTest", "Couldn't load asset: " + asset, throwable);
    }
}
