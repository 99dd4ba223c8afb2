/*
 * Wraps the preview data as a single-use event that opens the recipe preview.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.rate

import com.zendemex.androidapp.ui.flows.mvibase.SingleEvent

class ShowRecipePreview(private val data: RateRecipePreviewData) : SingleEvent<RateRecipePreviewData>(data) {

    override fun equals(other: Any?): Boolean = super.equals(other)

    /**
     * The payload hash times 31, plus the consumed flag's hash, so the hash changes once the event
     * is consumed.
     */
    override fun hashCode(): Int = data.hashCode() * 31 + isConsumed.hashCode()

    override fun toString(): String = "ShowRecipePreview(data=$data)"
}
