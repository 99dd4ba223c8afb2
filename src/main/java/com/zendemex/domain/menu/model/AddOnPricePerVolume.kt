/*
 * Price of an add-on for a given quantity of a unit.
 */
package com.zendemex.domain.menu.model

data class AddOnPricePerVolume(
    val unit: String,
    val quantity: Int,
    val price: Int
)
