/*
 * Wraps the list of rate items as a single value.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.menu.rate.model

data class RateInfo(val rateItems: List<RateItem>)
