/*
 * Describes one hello-share email to send; MultiHelloshareRequest sends a list of these under
 * "referrals".
 */
package com.zendemex.androidapp.data.freefood.datasource.model;

import com.google.gson.annotations.SerializedName;

public final class SendHelloshareRequest {
	@SerializedName("name")
	private String name;
	@SerializedName("email")
	private String email;
	@SerializedName("subject")
	private String subject;
	@SerializedName("message")
	private String message;
	/**
	 * The referral code is sent under the JSON key partnerCode, not under its Java field name.
	 */
	@SerializedName("partnerCode")
	private String referralCode;
}
