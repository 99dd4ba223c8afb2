package com.zendemex.features.loyaltychallenge.data.mapper

import com.zendemex.core.loyaltychallenge.domain.model.DynamicTranslation
import com.zendemex.features.loyaltychallenge.data.model.DynamicTranslationRaw

/**
 * Turns the translation key the backend sent for one text slot into its domain form; a missing or
 * blank key becomes NotAvailable.
 */
class DynamicTranslationMapper {
    internal fun apply(dynamicTranslationRaw: DynamicTranslationRaw): DynamicTranslation {
        val key = dynamicTranslationRaw.key
        return if (key.isNullOrBlank()) {
            DynamicTranslation.NotAvailable
        } else {
            DynamicTranslation.Available(key)
        }
    }
}
