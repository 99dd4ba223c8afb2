/*
 * Models addons as either hidden, or shown with a category string and a count.
 */
package com.zendemex.food.editableordersummary.domain.model

sealed class AddonsStatus {
    data object Hide : AddonsStatus()
    data class Show(
        val category: String,
        val count: Int
    ) : AddonsStatus()
}
