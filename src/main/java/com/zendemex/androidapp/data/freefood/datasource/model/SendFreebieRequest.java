/*
 * Describes one freebie email to send; MultiFreebieRequest sends a list of these under "freebies".
 */
package com.zendemex.androidapp.data.freefood.datasource.model;

import com.google.gson.annotations.SerializedName;

public final class SendFreebieRequest {
	@SerializedName("id")
	private long freebieId;
	/**
	 * The field name differs from the JSON key referredFirstname, which matches the field name in
	 * Freebie.
	 */
	@SerializedName("referredFirstname")
	private String name;
	@SerializedName("email")
	private String email;
	@SerializedName("subject")
	private String subject;
	@SerializedName("message")
	private String message;
}
