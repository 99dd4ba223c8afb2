/*
 * Builds the placeholder model shown when a delivery has no menu. The title and description come
 * from fixed string keys. The button info is first translated from the domain type into the
 * delivery header's own button type and then passed to the header's button mapper, so the
 * placeholder reuses the header's button model.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.menu.nomenu.mapper

import com.zendemex.androidapp.ui.flows.deliveryheader.actions.edit.EditDeliveryButtonMapper
import com.zendemex.domain.delivery.edit.EditDeliveryButtonInfo
import com.zendemex.domain.delivery.header.actions.edit.EditDeliveryButtonInfo as HeaderEditDeliveryButtonInfo
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.nomenu.NoMenuInfo
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.nomenu.model.NoMenuPlaceholderUiModel
import com.zendemex.localisation.StringProvider

class NoMenuPlaceholderMapper(
    private val editDeliveryButtonMapper: EditDeliveryButtonMapper,
    private val stringProvider: StringProvider
) {

    /**
     * Only the button model depends on info; the two strings are looked up again on every call.
     */
    fun toModel(info: NoMenuInfo) =
        NoMenuPlaceholderUiModel(
            title = stringProvider.getString("myMenu.noMenu.title"),
            description = stringProvider.getString("myMenu.noMenu.description"),
            editDeliveryButtonUiModel = editDeliveryButtonMapper.apply(info.editDeliveryButtonInfo.toHeaderInfo())
        )

    /**
     * The button mapper reads the delivery header's copy of the button info; EditDelivery is its
     * ManageWeek.
     */
    private fun EditDeliveryButtonInfo.toHeaderInfo(): HeaderEditDeliveryButtonInfo = when (this) {
        // The when is an expression with no else branch, so it must cover every subtype, and a new
        // domain case will not compile until it is mapped here.
        EditDeliveryButtonInfo.DeliveryCheckIn -> HeaderEditDeliveryButtonInfo.DeliveryCheckIn
        EditDeliveryButtonInfo.Unskip -> HeaderEditDeliveryButtonInfo.Unskip
        EditDeliveryButtonInfo.None -> HeaderEditDeliveryButtonInfo.None
        is EditDeliveryButtonInfo.EditDelivery -> HeaderEditDeliveryButtonInfo.ManageWeek(showBadge)
    }

    companion object

}
