package com.zendemex.core.hellofriends.domain.model.translation

/**
 * CDP discount scheme translations information for the Hello Share feature card.
 *
 * @property badge hello share badge content
 * @property title hello share card title content
 * @property description hello share card description content
 * @property cta call to action button content
 */
data class HelloShareCardTranslation(
    val badge: String,
    val title: String,
    val description: String,
    val cta: String,
)
