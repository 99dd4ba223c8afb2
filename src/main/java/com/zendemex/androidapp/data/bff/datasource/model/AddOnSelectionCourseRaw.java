/*
 * Gson-mapped value carrying one course index from the JSON key "index". Two instances are equal
 * exactly when their indexes match, and the hash is the index itself.
 */
package com.zendemex.androidapp.data.bff.datasource.model;

import com.google.gson.annotations.SerializedName;

/**
 * Raw selected course of an add-on, identified by its index.
 */
public final class AddOnSelectionCourseRaw {

	@SerializedName(value = "index")
	private int index;

	public final int getIndex() {
		return this.index;
	}

	public boolean equals(Object other) {
		// The same instance returns true at once, while null or any other type falls through to
		// false.
		if (this != other) {
			if (other instanceof AddOnSelectionCourseRaw) {
				AddOnSelectionCourseRaw raw = (AddOnSelectionCourseRaw) other;
				if (this.index == raw.index) {
					return true;
				}
			}

			return false;
		} else {
			return true;
		}
	}

	public int hashCode() {
		return Integer.hashCode(this.index);
	}

	public String toString() {
		return "AddOnSelectionCourseRaw(index=" + this.index + ")";
	}
}
