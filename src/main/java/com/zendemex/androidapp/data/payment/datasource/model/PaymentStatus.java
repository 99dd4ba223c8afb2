/*
 * Wraps a payment's current status, read from the JSON key "status", where the values pending and
 * ok map to the two enum constants.
 */
package com.zendemex.androidapp.data.payment.datasource.model;

import com.google.gson.annotations.SerializedName;

public final class PaymentStatus {
	@SerializedName("status")
	private Status currentStatus;
	
	public final Status getCurrentStatus() {
		return currentStatus;
	}
	
	public static enum Status {
		@SerializedName("pending")
		PENDING,
		@SerializedName("ok")
		OK;

		private Status() {
		}
	}
}
