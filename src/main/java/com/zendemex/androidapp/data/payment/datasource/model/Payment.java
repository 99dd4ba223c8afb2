/*
 * Describes a stored payment method: id, type, method, provider, token, details, active flag and
 * creation date. Gson maps the keys is_active and created_at onto the camelCase fields.
 */
package com.zendemex.androidapp.data.payment.datasource.model;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public final class Payment {
	private Integer id;
	private Type type;
	private String method;
	private String provider;
	private String token;
	private PaymentDetails details;
	@SerializedName("is_active")
	private Boolean isActive;
	@SerializedName("created_at")
	private Date createdAt;
	
	public final Integer getId() {
		return id;
	}
	
	public final Type getType() {
		return type;
	}
	
	public final PaymentDetails getDetails() {
		return details;
	}
	
	/**
	 * The JSON values paypal, sepa and credit_card map to these constants; Gson leaves type null
	 * for any other value.
	 */
	public static enum Type {
		@SerializedName("paypal")
		PAYPAL,
		@SerializedName("sepa")
		SEPA,
		@SerializedName("credit_card")
		CREDITCARD;

		private Type() {
		}
	}
}
