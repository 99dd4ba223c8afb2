/*
 * Immutable pairing of a quantity with its total price, compared by value so it can serve as a set
 * element or a map key.
 */
package com.zendemex.androidapp.data.menu.datasource.model;

import com.google.gson.annotations.SerializedName;

public final class QuantityOption {
	private final int quantity;
	/**
	 * Gson reads and writes this field under the JSON key totalAmount.
	 */
	@SerializedName("totalAmount")
	private final int totalPrice;
	
	public QuantityOption(int quantity, int totalPrice) {
		this.quantity = quantity;
		this.totalPrice = totalPrice;
	}
	
	public final int getQuantity() {
		return quantity;
	}
	
	public final int getTotalPrice() {
		return totalPrice;
	}
	
	/**
	 * Equal only when both quantity and totalPrice match; the same reference returns true at once,
	 * and null or any other type returns false.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this != obj) {
			if (obj instanceof QuantityOption) {
				QuantityOption other = (QuantityOption)obj;
				if (this.quantity == other.quantity && this.totalPrice == other.totalPrice) {
					return true;
				}
			}
			return false;
		} else {
			return true;
		}
	}
	
	@Override
	public int hashCode() {
		// Mixes both fields with the multiplier 31, consistent with equals: quantity 2 and price
		// 1000 give 2*31+1000 = 1062.
		int result = Integer.hashCode(this.quantity);
		result = result * 31 + Integer.hashCode(this.totalPrice);
		return result;
	}
	
	@Override
	public String toString() {
		return "QuantityOption(quantity=" + this.quantity + ", totalPrice=" + this.totalPrice + ")";
	}
}
