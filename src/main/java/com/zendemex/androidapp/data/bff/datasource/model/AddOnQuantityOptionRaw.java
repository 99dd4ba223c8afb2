/*
 * Gson-mapped value that holds an add-on's quantity and its total amount, read from the JSON keys
 * "quantity" and "totalAmount". Equality, hashing and the text form all use both fields.
 */
package com.zendemex.androidapp.data.bff.datasource.model;

import com.google.gson.annotations.SerializedName;

/**
 * Raw quantity option of an add-on: a quantity and its total amount.
 */
public final class AddOnQuantityOptionRaw {

	@SerializedName(value = "quantity")
	private int quantity;
	@SerializedName(value = "totalAmount")
	private int totalAmount;

	public final int getQuantity() {
		return this.quantity;
	}

	public final int getTotalAmount() {
		return this.totalAmount;
	}

	public boolean equals(Object other) {
		if (this != other) {
			if (other instanceof AddOnQuantityOptionRaw) {
				AddOnQuantityOptionRaw raw = (AddOnQuantityOptionRaw) other;
				if (this.quantity == raw.quantity && this.totalAmount == raw.totalAmount) {
					return true;
				}
			}

			return false;
		} else {
			return true;
		}
	}

	public int hashCode() {
		// Integer.hashCode returns the value itself, so the result is quantity*31+totalAmount; for
		// example, quantity 2 and totalAmount 500 give 62+500=562. Objects that are equal always
		// share a hash.
		return Integer.hashCode(this.quantity) * 31 + Integer.hashCode(this.totalAmount);
	}

	public String toString() {
		return "AddOnQuantityOptionRaw(quantity=" + this.quantity + ", totalAmount=" + this.totalAmount + ")";
	}
}
