/*
 * Describes one freebie: its id, the recipient's first name and email, an attached coupon, expiry
 * and timestamps, and whether it can be resent.
 */
package com.zendemex.androidapp.data.freefood.datasource.model;

import java.util.Date;

public final class Freebie {
	private long id;
	private String referredFirstname;
	private String email;
	private Coupon coupon;
	private Date expiresAt;
	private Date createdAt;
	private Date updatedAt;
	private boolean eligibleForResend;
	
	public final long getId() {
		return id;
	}
	
	public final String getReferredFirstname() {
		return referredFirstname;
	}
	
	public final String getEmail() {
		return email;
	}
	
	public final Coupon getCoupon() {
		return coupon;
	}
	
	/**
	 * Returns the stored Date itself, so a caller that mutates it changes this freebie.
	 */
	public final Date getExpiresAt() {
		return expiresAt;
	}
}
