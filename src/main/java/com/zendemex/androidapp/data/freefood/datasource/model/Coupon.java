/*
 * Holds a coupon's code, active flag and use count; only the code and active flag have getters.
 */
package com.zendemex.androidapp.data.freefood.datasource.model;

public final class Coupon {
	private boolean isActive;
	private String code;
	private int timesUsed;
	
	public final String getCode() {
		return code;
	}
	
	public final boolean isActive() {
		return isActive;
	}
}
