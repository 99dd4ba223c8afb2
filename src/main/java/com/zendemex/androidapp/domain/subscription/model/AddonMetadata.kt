/*
 * Carries a single group type string, which a recipe item may hold or leave null.
 */
package com.zendemex.androidapp.domain.subscription.model

data class AddonMetadata(
    val groupType: String,
)
