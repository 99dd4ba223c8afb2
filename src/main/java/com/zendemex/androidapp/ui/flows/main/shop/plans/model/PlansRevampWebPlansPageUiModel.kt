/*
 * Pairs a url with a title and gives them value equality.
 */
package com.zendemex.androidapp.ui.flows.main.shop.plans.model

class PlansRevampWebPlansPageUiModel(
    val url: String,
    val title: String
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PlansRevampWebPlansPageUiModel) return false

        if (url != other.url) return false
        if (title != other.title) return false

        return true
    }

    /**
     * Hashes url and title with multiplier 31, matching the fields equals compares.
     */
    override fun hashCode(): Int {
        var result = url.hashCode()
        result = 31 * result + title.hashCode()
        return result
    }

    override fun toString(): String = "PlansRevampWebPlansPageUiModel(url=$url, title=$title)"
}
