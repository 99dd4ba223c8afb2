/*
 * Builds the placeholder for a delivery that has no menu: a fixed title and description from
 * string keys, plus an edit-delivery button built by EditDeliveryButtonMapper from the button info
 * in NoMenuInfo.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.mapper

import com.zendemex.androidapp.ui.flows.deliveryheader.actions.edit.EditDeliveryButtonMapper
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.models.NoMenuPlaceholderUiModel
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.nomenu.NoMenuInfo
import com.zendemex.i18n.StringProvider

class NoMenuPlaceholderMapper(
    private val editDeliveryButtonMapper: EditDeliveryButtonMapper,
    private val stringProvider: StringProvider
) {
    fun toModel(info: NoMenuInfo): NoMenuPlaceholderUiModel {
        val title = stringProvider.getString("myMenu.noMenu.title")
        val description = stringProvider.getString("myMenu.noMenu.description")
        // Only the button depends on info; the title and description are the same on every call.
        val editDeliveryButtonUiModel = editDeliveryButtonMapper.apply(info.editDeliveryButtonInfo)
        return NoMenuPlaceholderUiModel(
            title = title,
            description = description,
            editDeliveryButtonUiModel = editDeliveryButtonUiModel
        )
    }
}
