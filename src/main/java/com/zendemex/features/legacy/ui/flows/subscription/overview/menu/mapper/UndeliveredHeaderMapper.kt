/*
 * Builds the localised header rows that open or close the undelivered and unselected-meals
 * sections of the menu list. Each pair of methods returns one UndeliveredHeaderUiModel subtype.
 * The open variants always pass false for the divider, while the close variants take it from the
 * caller.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.menu.mapper

import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.models.UndeliveredHeaderUiModel
import com.zendemex.localisation.StringProvider

public class UndeliveredHeaderMapper(
    private val stringProvider: StringProvider
) {

    /**
     * The title comes from the undelivered open key, and the divider is always false.
     */
    public fun getShowUndeliveredHeaderModel(): UndeliveredHeaderUiModel.Undelivered {
        return UndeliveredHeaderUiModel.Undelivered(
            stringProvider.getString(UNDELIVERED_OPEN),
            false
        )
    }

    /**
     * This is the same subtype as the open header, but with the close text and a caller-chosen
     * divider; the row's id is its title, so the id changes along with this text.
     */
    public fun getHideUndeliveredHeaderModel(showDivider: Boolean): UndeliveredHeaderUiModel.Undelivered {
        return UndeliveredHeaderUiModel.Undelivered(
            stringProvider.getString(UNDELIVERED_CLOSE),
            showDivider
        )
    }

    public fun getShowUnselectedMealsHeaderModel(): UndeliveredHeaderUiModel.Unselected {
        return UndeliveredHeaderUiModel.Unselected(
            stringProvider.getString(UNSELECTED_OPEN),
            false
        )
    }

    /**
     * Mirrors getHideUndeliveredHeaderModel for the unselected-meals section.
     */
    public fun getHideUnselectedMealsHeaderModel(showDivider: Boolean): UndeliveredHeaderUiModel.Unselected {
        return UndeliveredHeaderUiModel.Unselected(
            stringProvider.getString(UNSELECTED_CLOSE),
            showDivider
        )
    }

    public companion object {
        private const val UNDELIVERED_OPEN = "myDeliveries.undelivered.open"
        private const val UNDELIVERED_CLOSE = "myDeliveries.undelivered.close"
        private const val UNSELECTED_OPEN = "myDeliveries.unselected.open"
        private const val UNSELECTED_CLOSE = "myDeliveries.unselected.close"
    }
}
