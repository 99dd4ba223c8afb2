package com.zendemex.core.hellofriends.domain.model.translation

/**
 * @property cta call to action button label
 */
data class ManualCreditTranslation(
    val cta: String,
)
