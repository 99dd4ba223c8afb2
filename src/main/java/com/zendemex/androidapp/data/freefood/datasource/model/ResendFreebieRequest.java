/*
 * Carries the name, email, subject and message for resending a freebie, and each field is
 * serialized under the JSON key of the same name.
 */
package com.zendemex.androidapp.data.freefood.datasource.model;

import com.google.gson.annotations.SerializedName;

public final class ResendFreebieRequest {
	@SerializedName("name")
	private String name;
	@SerializedName("email")
	private String email;
	@SerializedName("subject")
	private String subject;
	@SerializedName("message")
	private String message;
}
