package com.zendemex.core.hellofriends.domain.model.translation

/**
 * @property cta call to action button text
 */
data class DynamicRewardTranslation(
    val cta: String,
)
