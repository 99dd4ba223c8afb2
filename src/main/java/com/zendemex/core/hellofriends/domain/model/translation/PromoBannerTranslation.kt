package com.zendemex.core.hellofriends.domain.model.translation

/**
 * @property title promo banner title
 * @property description promo banner description
 */
data class PromoBannerTranslation(
    val title: String,
    val description: String,
)
