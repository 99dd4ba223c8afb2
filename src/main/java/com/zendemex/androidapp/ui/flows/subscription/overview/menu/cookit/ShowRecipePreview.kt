/*
 * Wraps recipe preview data in a single-use event for the UI.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.cookit

import com.zendemex.androidapp.ui.flows.mvibase.SingleEvent

data class ShowRecipePreview(
    private val data: CookItRecipePreviewData
) : SingleEvent<CookItRecipePreviewData>(data) {
    /**
     * Equality defers to SingleEvent instead of comparing the private payload field.
     */
    override fun equals(other: Any?): Boolean = super.equals(other)

    override fun hashCode(): Int = data.hashCode() * 31 + isConsumed.hashCode()
}
