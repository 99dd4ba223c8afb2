/*
 * Identifies one referral to resend, with its id sent under the JSON key "customerReferral".
 */
package com.zendemex.androidapp.data.freefood.datasource.model;

import com.google.gson.annotations.SerializedName;

public final class ResendHelloshareRequest {
	@SerializedName("customerReferral")
	private long referralId;
}
