/*
 * Fixed set of four check-in options, declared in this order.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.checkin.models;

public enum DeliveryCheckInOption {
	WENT_WELL, PROBLEM_DELIVERY, PROBLEM_INGREDIENTS, OTHER
}
