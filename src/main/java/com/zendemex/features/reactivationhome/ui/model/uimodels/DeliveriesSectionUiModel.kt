/*
 * Pairs a section header with the coming-up-next menu.
 */
package com.zendemex.features.reactivationhome.ui.model.uimodels

data class DeliveriesSectionUiModel(
    val sectionHeaderUiModel: SectionHeaderUiModel,
    val comingUpNextMenuUiModel: ComingUpNextMenuUiModel,
) {
    companion object {
        /**
         * Built from each part's own EMPTY, so data-class equality with it holds whenever both
         * parts equal their EMPTY.
         */
        val EMPTY = DeliveriesSectionUiModel(
            sectionHeaderUiModel = SectionHeaderUiModel.EMPTY,
            comingUpNextMenuUiModel = ComingUpNextMenuUiModel.EMPTY,
        )
    }
}
