/*
 * Holds a card number, an IBAN and a payer email read from the JSON keys number, iban and
 * payer_email; a field stays null when its key is absent.
 */
package com.zendemex.androidapp.data.payment.datasource.model;

import com.google.gson.annotations.SerializedName;

public final class PaymentDetails {
	@SerializedName("number")
	private String cardNumber;
	@SerializedName("iban")
	private String iban;
	@SerializedName("payer_email")
	private String payerEmail;
	
	public final String getPayerEmail() {
		return payerEmail;
	}
	
	public final String getCardNumber() {
		return cardNumber;
	}
	
	public final String getIban() {
		return iban;
	}
}
