/*
 * Holds the banners shown under one section header, together with a subscription id.
 */
package com.zendemex.features.reactivationhome.ui.model.uimodels

data class ReactivationBannersSectionUiModel(
    private val subscriptionId: String,
    val banners: List<ReactivationBannerUi>,
    val sectionHeaderUiModel: SectionHeaderUiModel,
) {
    companion object {
        val EMPTY = ReactivationBannersSectionUiModel(
            subscriptionId = "",
            banners = emptyList(),
            sectionHeaderUiModel = SectionHeaderUiModel.EMPTY,
        )
    }
}
