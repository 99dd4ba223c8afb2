/*
 * Builds the footer list item for a delivered week by looking up two localised strings by key;
 * each call to invoke constructs a new model.
 */
package com.zendemex.features.pastdeliveries.ui.cookitweek

import com.zendemex.features.pastdeliveries.ui.PastDeliveriesCookItListItemUiModelProvider
import com.zendemex.features.pastdeliveries.ui.cookitweek.model.PastDeliveriesCookItListItemUiModel
import com.zendemex.localisation.StringProvider

class DefaultPastDeliveriesCookItListItemUiModelProvider(
    private val stringProvider: StringProvider,
) : PastDeliveriesCookItListItemUiModelProvider {
    override fun invoke(): PastDeliveriesCookItListItemUiModel {
        // with puts stringProvider in scope so both getString calls resolve against it; the
        // resolved message also serves as the model's list id.
        return with(stringProvider) {
            PastDeliveriesCookItListItemUiModel(
                message = getString("pastDeliveries.deliveredWeekFooter.message"),
                buttonText = getString("pastDeliveries.rate.title")
            )
        }
    }
}
