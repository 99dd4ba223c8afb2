/*
 * Formats the original extra cost for strikethrough display, appending " / " and content when
 * content is given.
 */
package com.zendemex.food.surcharge.ui.mapper

import com.zendemex.data.configuration.model.Country
import com.zendemex.domain.menu.extension.formatPrice

class OriginalExtraCostMapper {

    fun map(
        country: Country,
        originalPrice: Int,
        displayStrikethrough: Boolean,
        content: String? = null
    ): String = when {
        // A zero price yields an empty string even when strikethrough is on.
        !displayStrikethrough || originalPrice == 0 -> ""
        content != null -> "${country.formatPrice(originalPrice)} / $content"
        else -> country.formatPrice(originalPrice)
    }
}
