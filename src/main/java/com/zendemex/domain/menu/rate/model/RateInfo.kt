/*
 * Holds the rate items built for one week's menu.
 */
package com.zendemex.domain.menu.rate.model

data class RateInfo(
    val rateItems: List<RateItem>
)
