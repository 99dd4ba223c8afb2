/*
 * Holds an order's id, its order lines and its shipping address, with getters only for the lines
 * and the address.
 */
package com.zendemex.androidapp.data.orders.datasource.model;

import com.zendemex.androidapp.data.customer.model.CustomerAddress;

import java.util.List;

public final class Order {
	private List<OrderLines> orderLines;
	private CustomerAddress shippingAddress;
	private String id;
	
	/**
	 * Returns the stored list directly, so changes a caller makes to it affect this order.
	 */
	public final List<OrderLines> getOrderLines() {
		return orderLines;
	}
	
	public final CustomerAddress getShippingAddress() {
		return shippingAddress;
	}
}
