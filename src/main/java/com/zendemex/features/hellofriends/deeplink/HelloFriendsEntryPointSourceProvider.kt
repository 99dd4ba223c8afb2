/*
 * Fills missing origin and type entries in a deep link's query map from its UTM parameters,
 * returning a new map so the caller's map is left untouched and any non-blank origin or type is
 * kept as given.
 */
package com.zendemex.features.hellofriends.deeplink

import com.zendemex.design.extensions.isNotNullAndNotBlank

object HelloFriendsEntryPointSourceProvider {

    fun getEntryPointSource(params: Map<String, String>): Map<String, String> {

        val entrypointSource = params.toMutableMap()

        val origin = params["origin"]
        val entryPointType = params["type"]
        val medium = params["utm_medium"]
        val campaign = params["utm_campaign"]
        val source = params["utm_source"]

        // For example, utm_medium=email and utm_campaign=spring with no origin yield origin
        // email|spring, and both parts must be non-blank.
        if (origin.isNullOrBlank() &&
            medium.isNotNullAndNotBlank() &&
            campaign.isNotNullAndNotBlank()
        ) entrypointSource["origin"] = "$medium|$campaign"

        if (entryPointType.isNullOrBlank() &&
            source.isNotNullAndNotBlank()
        ) entrypointSource["type"] = source.toString()

        return entrypointSource
    }
}
