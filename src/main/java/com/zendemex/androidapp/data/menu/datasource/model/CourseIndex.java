/*
 * Immutable holder of a single integer course index, fixed at construction.
 */
package com.zendemex.androidapp.data.menu.datasource.model;

public final class CourseIndex {
	private final int index;
	
	public CourseIndex(int index) {
		this.index = index;
	}

	public final int getIndex() {
		return this.index;
	}
}
