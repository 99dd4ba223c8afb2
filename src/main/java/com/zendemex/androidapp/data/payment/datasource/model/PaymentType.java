/*
 * Holds a payment type and provider as strings, but exposes only the type.
 */
package com.zendemex.androidapp.data.payment.datasource.model;

public final class PaymentType {
	private String type;
	private String provider;
	
	public final String getType() {
		return type;
	}
}
