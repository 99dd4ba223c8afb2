/*
 * A data class holding one optional image URL, null by default.
 */
package com.zendemex.data.configuration.model.feature

data class FeatureIntro(
    private var imageURL: String? = null
)
