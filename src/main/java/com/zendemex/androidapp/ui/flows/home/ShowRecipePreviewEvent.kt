/*
 * Single-use event carrying recipe preview data; equality defers to SingleEvent, while the hash
 * mixes the data with the consumed flag.
 */
package com.zendemex.androidapp.ui.flows.home

import com.zendemex.androidapp.ui.flows.mvibase.SingleEvent

data class ShowRecipePreviewEvent(private val data: HomeRecipePreviewData) : SingleEvent<HomeRecipePreviewData>(data) {

    override fun equals(other: Any?): Boolean = super.equals(other)

    override fun hashCode(): Int = data.hashCode() * 31 + isConsumed.hashCode()
}
