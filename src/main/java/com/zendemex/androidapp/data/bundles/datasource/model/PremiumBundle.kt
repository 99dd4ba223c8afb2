/*
 * Plain data holder for a premium bundle; every field has a default.
 */
package com.zendemex.androidapp.data.bundles.datasource.model

data class PremiumBundle(
    private val customerId: Long = 0,
    val totalMeals: Int = 0,
    val deliveredMeals: Int = 0,
    private val purchasedDate: String = "",
    val expiryDate: String = ""
)
