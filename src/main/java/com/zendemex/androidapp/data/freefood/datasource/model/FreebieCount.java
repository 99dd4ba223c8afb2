/*
 * Immutable wrapper around a single freebie count, set once in the constructor.
 */
package com.zendemex.androidapp.data.freefood.datasource.model;

public final class FreebieCount {
	private final int count;
	
	public FreebieCount(int count) {
		this.count = count;
	}
	
	public final int getCount() {
		return count;
	}
}
