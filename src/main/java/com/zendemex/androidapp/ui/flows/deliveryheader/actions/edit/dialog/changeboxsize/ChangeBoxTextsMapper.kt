/*
 * Builds the localized texts of the change-box-size dialog from string keys and inserts the
 * formatted delivery date into the description.
 */
package com.zendemex.androidapp.ui.flows.deliveryheader.actions.edit.dialog.changeboxsize

import com.zendemex.calendar.DateTimeUtils
import com.zendemex.i18n.StringProvider

class ChangeBoxTextsMapper(
    private val dateTimeUtils: DateTimeUtils,
    private val stringProvider: StringProvider
) {
    fun apply(deliveryDate: String): ChangeBoxUiModel.Texts {
        // The arguments are positional, so their order must match the parameter order of the Texts
        // constructor.
        return ChangeBoxUiModel.Texts(
            stringProvider.getString("mydeliveries.manageweek.changesize.title"),
            stringProvider.getString("mydeliveries.manageweek.changesize.peoplenumber"),
            stringProvider.getString("mydeliveries.manageweek.changesize.recipesnumber"),
            stringProvider.getString("mydeliveries.manageweek.changesize.cancel"),
            stringProvider.getString("mydeliveries.manageweek.changesize.confirm"),
            createDescriptionText(deliveryDate),
        )
    }

    private fun createDescriptionText(deliveryDate: String): String {
        // Turns the zoned ISO-style delivery timestamp into a short weekday, day and month label,
        // then String.replace substitutes every [DATE] token with it.
        val format = dateTimeUtils.reformatDate(deliveryDate, "yyyy-MM-dd'T'HH:mm:ssZ", "EEE, dd MMM")
        return stringProvider.getString("mydeliveries.manageweek.changesize.description")
            .replace("[DATE]", format)
    }
}
