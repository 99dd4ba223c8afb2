/*
 * Turns a nullable translation key into domain content, falling back to None carrying the field
 * name when the key is null or blank.
 */
package com.zendemex.features.loyaltychallenge.data.mapper

import com.zendemex.core.loyaltychallenge.domain.model.LoyaltyChallengeTranslationContent

class LoyaltyChallengeTranslationContentMapper {
    fun apply(item: Params) = when {
        item.key.isNullOrBlank() -> LoyaltyChallengeTranslationContent.None(item.fieldName)
        else -> LoyaltyChallengeTranslationContent.Key(item.key)
    }

    data class Params(val key: String?, val fieldName: String)
}
