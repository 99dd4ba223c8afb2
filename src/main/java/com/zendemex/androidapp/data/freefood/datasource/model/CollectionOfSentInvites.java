/*
 * Holds a generic list of items that Gson reads from the JSON key "success".
 */
package com.zendemex.androidapp.data.freefood.datasource.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class CollectionOfSentInvites<T> {

	@SerializedName("success")
	private List<T> items;
}
