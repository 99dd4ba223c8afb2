/*
 * Wraps several freebie send requests so that Gson writes them under the JSON key "freebies".
 */
package com.zendemex.androidapp.data.freefood.datasource.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class MultiFreebieRequest {
	@SerializedName("freebies")
	private List<SendFreebieRequest> requests;
}
