/*
 * Groups the query values a repository request needs to fetch seasonal products.
 */
package com.zendemex.features.seasonalbox.domain.model

data class SeasonalBoxRequestParams(
    val countryCode: String,
    val isStateActive: Boolean,
    val tags: String,
    val productsToConsume: String,
    val configuration: String
)
