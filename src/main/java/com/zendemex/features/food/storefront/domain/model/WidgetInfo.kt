/*
 * Pairs widget content with a required flag and a random per-instance key.
 */
package com.zendemex.features.food.storefront.domain.model

import com.zendemex.core.food.storefront.widget.domain.WidgetContentInfo
import java.util.UUID

data class WidgetInfo(
    val isRequired: Boolean,
    val content: WidgetContentInfo,
) {
    /**
     * Declared in the body, so equals and hashCode ignore it, and each copy draws a fresh random
     * key.
     */
    val key: Int = UUID.randomUUID().hashCode()
}
