/*
 * Wraps the coming-up-next menu card in a deliveries section that has a localized header. The
 * injected menu mapper builds the card itself, so this class adds only the section title and the
 * shared "more" action text.
 */
package com.zendemex.features.reactivationhome.ui.mapper

import com.zendemex.core.reactivationfuturemenu.domain.model.ComingUpNextMenuModel
import com.zendemex.features.reactivationhome.ui.model.uimodels.DeliveriesSectionUiModel
import com.zendemex.features.reactivationhome.ui.model.uimodels.SectionHeaderUiModel
import com.zendemex.localisation.StringProvider

class DeliveriesSectionUiModelMapper(
    private val comingUpNextMenuUiModelMapper: ComingUpNextMenuUiModelMapper,
    private val stringProvider: StringProvider,
) {
    /**
     * Passes the whole domain model on to the menu mapper. Nothing here reads its fields.
     */
    fun apply(comingUpNextMenuModel: ComingUpNextMenuModel): DeliveriesSectionUiModel {
        return DeliveriesSectionUiModel(
            sectionHeaderUiModel =
                SectionHeaderUiModel(
                    title = stringProvider.getString("reactivation.home.section.deliveries"),
                    actionButtonText = stringProvider.getString("reactivation.home.section.more"),
                ),
            comingUpNextMenuUiModel = comingUpNextMenuUiModelMapper.apply(comingUpNextMenuModel),
        )
    }

    companion object
}
