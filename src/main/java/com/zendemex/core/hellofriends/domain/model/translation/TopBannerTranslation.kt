package com.zendemex.core.hellofriends.domain.model.translation

/**
 * @property title top banner title
 * @property description top banner description
 */
data class TopBannerTranslation(
    val title: String,
    val description: String,
)
