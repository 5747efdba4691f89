/*
 * Lets the game ask for the banner ad to be shown or hidden without referring to Android classes;
 * AndroidLauncher implements it.
 */
package com.dalvavia.tampball;

public interface IActivityRequestHandler {

	public void showAds(boolean show);

}
