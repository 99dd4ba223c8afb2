/*
 * Turns a CustomerInfo into the valid account header model: the display name, the avatar letters
 * as given, and three label and value rows for boxes, credit and freebies, each label taken from
 * the localized strings.
 */
package com.zendemex.features.legacy.ui.flows.main.settings.mappers

import com.zendemex.features.legacy.ui.flows.main.settings.AccountHeaderUiModel
import com.zendemex.features.legacy.ui.flows.main.settings.CustomerInfo
import com.zendemex.features.legacy.ui.flows.main.settings.LabelValueUiModel
import com.zendemex.localisation.StringProvider

class AccountHeaderUiModelMapper(
    private val stringProvider: StringProvider
) {
    fun apply(item: CustomerInfo): AccountHeaderUiModel {
        // The names are joined as they are, with one space and no trimming, so "Ana" and "Lee"
        // give "Ana Lee".
        val combinedName = "${item.customerFirstName} ${item.customerLastName}"

        return AccountHeaderUiModel.Valid(
            fullName = combinedName,
            avatarLetters = item.avatarLetters,
            boxesModel = getBoxModel(item.customerBoxesReceived),
            creditModel = getCreditModel(item.creditAmount),
            freebiesModel = getFreebieModel(item.amountOfFreebies)
        )
    }

    private fun getBoxModel(customerBoxesReceived: Int) = LabelValueUiModel.Valid(
        label = stringProvider.getString("settings.label.boxes"),
        value = customerBoxesReceived.toString()
    )

    /**
     * The credit amount is already a string and is shown unchanged, so any formatting must be done
     * before it reaches this mapper.
     */
    private fun getCreditModel(creditAmount: String) = LabelValueUiModel.Valid(
        label = stringProvider.getString("settings.label.credits"),
        value = creditAmount
    )

    /**
     * Only null hides the freebies row by returning EMPTY; zero is still a valid row, so 0
     * freebies shows the value "0".
     */
    private fun getFreebieModel(amountOfFreebies: Int?) = when (amountOfFreebies) {
        null -> LabelValueUiModel.EMPTY
        else -> LabelValueUiModel.Valid(
            label = stringProvider.getString("settings.label.freebies"),
            value = amountOfFreebies.toString()
        )
    }
}
