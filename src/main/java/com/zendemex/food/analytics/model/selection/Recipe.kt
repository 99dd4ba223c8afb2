/*
 * Immutable selection entry of id, quantity and ItemType, with value equality over all three
 * fields.
 */
package com.zendemex.food.analytics.model.selection

import com.zendemex.food.analytics.ItemType

data class Recipe(
    val id: String,
    val quantity: Int,
    val itemType: ItemType
)
