/*
 * Builds the greeting shown to a customer whose plan is deactivated. The headline string works as
 * a format pattern with the first name as its argument, and the subtitle is a fixed localized
 * string.
 */
package com.zendemex.features.reactivationhome.ui.mapper

import com.zendemex.features.reactivationhome.ui.model.uimodels.ReactivationGreetingsUiModel
import com.zendemex.localisation.StringProvider

class ReactivationHomeGreetingsMapper(private val stringProvider: StringProvider) {
    /**
     * If the headline pattern has no format specifier, the extra argument is ignored and the name
     * does not appear.
     */
    fun apply(customerFirstName: String): ReactivationGreetingsUiModel = ReactivationGreetingsUiModel(
        title = String.format(stringProvider.getString("home.greeting.headline"), customerFirstName),
        subtitle = stringProvider.getString("home.greetings.subtitle.deactivated"),
    )

    companion object
}
