/*
 * Display rules that Gson reads and writes as the snake_case strings named in each constant's
 * SerializedName.
 */
package com.zendemex.androidapp.data.customeronboarding.model;

import com.google.gson.annotations.SerializedName;

public enum DisplayRules {
	@SerializedName("before_cutoff")
	BEFORE_CUTOFF,

	@SerializedName("between_cutoff_delivery")
	BETWEEN_CUTOFF_DELIVERY,

	@SerializedName("after_delivery")
	AFTER_DELIVERY,

	@SerializedName("rate_recipes")
	RATE_RECIPES,

	@SerializedName("mwd_voucher_last_week")
	MWD_VOUCHER_LAST_WEEK,
}
