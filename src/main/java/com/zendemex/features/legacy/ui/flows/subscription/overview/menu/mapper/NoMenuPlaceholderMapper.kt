/*
 * Builds the placeholder for a week with no menu. It holds a fixed title and description looked up
 * through StringProvider, plus an edit-delivery button model that EditDeliveryButtonMapper
 * produces from the info's editDeliveryButtonInfo.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.menu.mapper

import com.zendemex.features.legacy.ui.flows.deliveryheader.actions.edit.EditDeliveryButtonMapper
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.models.NoMenuPlaceholderUiModel
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.nomenu.NoMenuInfo
import com.zendemex.localisation.StringProvider

class NoMenuPlaceholderMapper(
    private val editDeliveryButtonMapper: EditDeliveryButtonMapper,
    private val stringProvider: StringProvider,
) {

    /**
     * Only the button model depends on the input; the title and description are the same for every
     * NoMenuInfo.
     */
    fun toModel(info: NoMenuInfo) = NoMenuPlaceholderUiModel(
        title = stringProvider.getString(STRING_PROVIDER_KEY_NO_MENU_TITLE),
        description = stringProvider.getString(STRING_PROVIDER_KEY_NO_MENU_DESCRIPTION),
        editDeliveryButtonUiModel = editDeliveryButtonMapper.apply(info.editDeliveryButtonInfo),
    )

    companion object {
        private const val STRING_PROVIDER_KEY_NO_MENU_TITLE =
            "myMenu.noMenu.title"
        private const val STRING_PROVIDER_KEY_NO_MENU_DESCRIPTION =
            "myMenu.noMenu.description"
    }
}
