/*
 * One-shot event that wraps NoDeliveryPreviewData; its hash starts from the data's own hash and
 * folds in the consumed flag.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.nodelivery

import com.zendemex.androidapp.ui.flows.mvibase.SingleEvent

class ShowRecipePreview(private val data: NoDeliveryPreviewData) : SingleEvent<NoDeliveryPreviewData>(data) {

    override fun equals(other: Any?): Boolean {
        return super.equals(other)
    }

    override fun hashCode(): Int {
        var result = data.hashCode()
        // For a data hash h, an unconsumed event hashes to 31h + 1237 and a consumed one to 31h +
        // 1231, since these are the Boolean hashes on the JVM.
        result = result * 31 + isConsumed.hashCode()
        return result
    }

    override fun toString(): String {
        return "ShowRecipePreview(data=$data)"
    }
}
