/*
 * Contract with one method, openScreen(), for implementing screens to provide.
 */
package com.zendemex.androidapp.util;

public interface TrackableScreen {
	public void openScreen();
}
