package com.zendemex.androidapp.util;

public interface TrackingScreenProvider {
	/**
	 * get the handling screen personal name
	 *
	 * @return screen name
	 */
	public String getScreenName();
}
