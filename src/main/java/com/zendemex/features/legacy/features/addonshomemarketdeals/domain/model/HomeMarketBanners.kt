/*
 * Plain data for one market banner: display texts, background colour and image, badge, category
 * and week id.
 */
package com.zendemex.features.legacy.features.addonshomemarketdeals.domain.model

data class HomeMarketBanners(
    val title: String,
    val subTitle: String,
    val backgroundColor: String,
    val backgroundImage: String,
    val badge: String,
    val category: String,
    val weekId: String,
)
