package com.dalvavia.tampball;

import com.dalvavia.tampball.screens.GameScreen;

/**
 * The libGDX application: hands the banner switch to the play screen and shows it.
 */
public class Game extends com.badlogic.gdx.Game {
	private IActivityRequestHandler _requestHandler;

	public Game(IActivityRequestHandler requestHandler) {
		_requestHandler = requestHandler;
	}

	@Override
	public void create() {
		setScreen(new GameScreen(_requestHandler));
	}
}
