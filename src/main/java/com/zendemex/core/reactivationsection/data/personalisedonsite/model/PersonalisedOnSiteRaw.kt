/*
 * Gson-mapped response whose nested attributes carry one flag saying whether an on-site offer
 * should be shown.
 */
package com.zendemex.core.reactivationsection.data.personalisedonsite.model

import com.google.gson.annotations.SerializedName

data class PersonalisedOnSiteRaw(
    @SerializedName("attributes")
    val attributes: PersonalisedOnSiteAttributes
) {
    data class PersonalisedOnSiteAttributes(
        @SerializedName("shouldShowOnSiteOffer")
        val shouldShowOnSiteOffer: Boolean
    )
}
