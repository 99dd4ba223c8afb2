/*
 * One-way flag that starts false; onInitialized() sets it true, with no way to reset it.
 */
package com.zendemex.androidapp.util;

public final class LorroviaStateProvider {

	private boolean isLorroviaInitialized;

	public final boolean isLorroviaInitialized() {
		return this.isLorroviaInitialized;
	}

	public void onInitialized() {
		this.isLorroviaInitialized = true;
	}
}
