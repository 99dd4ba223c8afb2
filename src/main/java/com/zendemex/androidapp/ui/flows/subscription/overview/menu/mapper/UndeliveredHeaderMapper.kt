/*
 * Supplies header models for two collapsible sections, undelivered items and unselected meals.
 * Each section has an "open" text and a "close" text.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.mapper

import com.zendemex.androidapp.ui.flows.subscription.overview.menu.models.UndeliveredHeaderUiModel
import com.zendemex.i18n.StringProvider

class UndeliveredHeaderMapper(private val stringProvider: StringProvider) {
    /**
     * The "show" variants use the open text and never show the icon. The "hide" variants use the
     * close text and let the caller decide on the icon.
     */
    fun getShowUndeliveredHeaderModel(): UndeliveredHeaderUiModel.Undelivered =
        UndeliveredHeaderUiModel.Undelivered(
            text = stringProvider.getString("myDeliveries.undelivered.open"),
            showIcon = false
        )

    fun getHideUndeliveredHeaderModel(showIcon: Boolean): UndeliveredHeaderUiModel.Undelivered =
        UndeliveredHeaderUiModel.Undelivered(
            text = stringProvider.getString("myDeliveries.undelivered.close"),
            showIcon = showIcon
        )

    fun getShowUnselectedMealsHeaderModel(): UndeliveredHeaderUiModel.Unselected =
        UndeliveredHeaderUiModel.Unselected(
            text = stringProvider.getString("myDeliveries.unselected.open"),
            showIcon = false
        )

    fun getHideUnselectedMealsHeaderModel(showIcon: Boolean): UndeliveredHeaderUiModel.Unselected =
        UndeliveredHeaderUiModel.Unselected(
            text = stringProvider.getString("myDeliveries.unselected.close"),
            showIcon = showIcon
        )
}
