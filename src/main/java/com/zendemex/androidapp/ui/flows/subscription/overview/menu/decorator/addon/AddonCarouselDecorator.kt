/*
 * Inserts one addon carousel into a menu list that is being built, and only when addon info is
 * present. The carousel's title, subtitle and items all come from AddonCategoryMapper. Its
 * position is set by doWithSafeFirst, which is matched against PreferenceHeaderUiModel entries.
 * Because MutableList.add(index, element) shifts the existing element to the right, the carousel
 * lands just ahead of the model found at that index.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.decorator.addon

import com.zendemex.androidapp.extension.doWithSafeFirst
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.mapper.AddonCategoryMapper
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.model.AddOnEditableMenuInfo
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.models.AddOnCarouselListUiModel
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.models.PreferenceHeaderUiModel
import com.zendemex.base.presentation.model.UiModel

internal class AddonCarouselDecorator(private val addonCategoryMapper: AddonCategoryMapper) {

    fun decorate(
        currentModelsList: MutableList<UiModel>,
        addOnEditableMenuInfoList: List<AddOnEditableMenuInfo>
    ) {
        // With an empty list the caller's list is left untouched, so no header-only carousel
        // appears.
        if (addOnEditableMenuInfoList.isEmpty()) return

        val addonCarouselListUiModel = AddOnCarouselListUiModel(
            title = addonCategoryMapper.getHeaderTitle(),
            subTitle = addonCategoryMapper.getHeaderSubtitle(),
            addonsList = addonCategoryMapper.toList(
                data = addOnEditableMenuInfoList,
                shouldShowOutOfStockLabelIfAddOnNotAvailable = true
            )
        )

        // The carousel is inserted only at an index that doWithSafeFirst hands over for a
        // PreferenceHeaderUiModel, so a list with no such header gets no carousel.
        currentModelsList.doWithSafeFirst(
            predicate = { typedModel -> typedModel is PreferenceHeaderUiModel },
            function = { index -> currentModelsList.add(index, addonCarouselListUiModel) }
        )
    }

}
