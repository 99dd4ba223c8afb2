package com.zendemex.core.hellofriends.domain.model.translation

/**
 * Model Translation object that represents the Sharing Panel Success content.
 *
 * @property title title label value
 * @property description description label value
 * @property primaryCta primary Call To Action label value
 */
data class SharingPanelSuccessTranslation(
    val title: String,
    val description: String,
    val primaryCta: String,
)
