/*
 * Wraps several hello-share send requests so that Gson writes them under the JSON key "referrals".
 */
package com.zendemex.androidapp.data.freefood.datasource.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class MultiHelloshareRequest {
	@SerializedName("referrals")
	private List<SendHelloshareRequest> requests;
}
