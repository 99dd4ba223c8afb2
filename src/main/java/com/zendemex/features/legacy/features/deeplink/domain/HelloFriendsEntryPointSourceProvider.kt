/*
 * Returns a copy of the parameter map, leaving the input unchanged, with missing entry-point
 * fields filled in from UTM values.
 */
package com.zendemex.features.legacy.features.deeplink.domain

import com.zendemex.design.extensions.isNotNullAndNotBlank

object HelloFriendsEntryPointSourceProvider {

    fun getEntryPointSource(params: Map<String, String>): Map<String, String> =
        params.toMutableMap().apply {
            val origin = params["origin"]
            val type = params["type"]
            val utmMedium = params["utm_medium"]
            val utmCampaign = params["utm_campaign"]
            val utmSource = params["utm_source"]

            // For example, utm_medium=email and utm_campaign=spring with no origin give origin
            // "email|spring", while a non-blank origin is kept.
            if (origin.isNullOrBlank() && utmMedium.isNotNullAndNotBlank() && utmCampaign.isNotNullAndNotBlank()) {
                put("origin", "$utmMedium|$utmCampaign")
            }

            // type falls back to utm_source only when type is null or blank.
            if (type.isNullOrBlank() && utmSource.isNotNullAndNotBlank()) {
                put("type", "$utmSource")
            }
        }
}
