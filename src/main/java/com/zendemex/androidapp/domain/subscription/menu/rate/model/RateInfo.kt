/*
 * Holds the list of rated recipe items as one value.
 */
package com.zendemex.androidapp.domain.subscription.menu.rate.model

data class RateInfo(
    val rateItems: List<RateItem>,
)
