/*
 * Builds the account header for a signed-in customer from CustomerInfo: the first and last name
 * joined by one space (for example "Ana" and "Ruiz" give "Ana Ruiz"), the avatar letters, and
 * three localized label/value pairs for boxes, credits and freebies.
 */
package com.zendemex.androidapp.ui.flows.main.settings.mappers

import com.zendemex.androidapp.ui.flows.main.settings.AccountHeaderUiModel
import com.zendemex.androidapp.ui.flows.main.settings.CustomerInfo
import com.zendemex.androidapp.ui.flows.main.settings.LabelValueUiModel
import com.zendemex.i18n.StringProvider

class AccountHeaderUiModelMapper(
    private val stringProvider: StringProvider
) {

    /**
     * Always returns the Valid variant; boxes received and freebies are turned into text with
     * toString(), while creditAmount is passed through as it is.
     */
    fun apply(item: CustomerInfo): AccountHeaderUiModel {
        return AccountHeaderUiModel.Valid(
            "${item.customerFirstName} ${item.customerLastName}",
            item.avatarLetters,
            LabelValueUiModel.Valid(
                stringProvider.getString("settings.label.boxes"),
                item.customerBoxesReceived.toString()
            ),
            LabelValueUiModel.Valid(
                stringProvider.getString("settings.label.credits"),
                item.creditAmount
            ),
            LabelValueUiModel.Valid(
                stringProvider.getString("settings.label.freebies"),
                item.amountOfFreebies.toString()
            )
        )
    }

}
