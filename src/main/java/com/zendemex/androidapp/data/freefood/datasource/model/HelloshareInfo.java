/*
 * Holds the remaining credit as a float and a list of referral entries; the getter returns the
 * stored list, not a copy.
 */
package com.zendemex.androidapp.data.freefood.datasource.model;

import java.util.List;

public final class HelloshareInfo {
	private float creditLeft;
	private List<Helloshare> customerReferrals;
	
	public final float getCreditLeft() {
		return creditLeft;
	}
	
	public final List<Helloshare> getCustomerReferrals() {
		return customerReferrals;
	}
}
