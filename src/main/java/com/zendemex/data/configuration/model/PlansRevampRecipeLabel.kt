/*
 * Holds a label's text plus background and foreground colours, all nullable strings defaulting to
 * null.
 */
package com.zendemex.data.configuration.model

data class PlansRevampRecipeLabel(
    private var backgroundColor: String? = null,
    private var foregroundColor: String? = null,
    private var label: String? = null
)
