/*
 * Builds the initial UI model for the donate-box screen from localised strings looked up by fixed
 * keys.
 */
package com.zendemex.feature.editdelivery.donatebox.ui.mapper

import com.zendemex.feature.editdelivery.donatebox.ui.model.DonateBoxUiModel
import com.zendemex.localisation.StringProvider

class DonateBoxUiModelMapper(private val stringProvider: StringProvider) {

    /**
     * Each call asks the string provider again and returns a new model. The terms-and-conditions
     * section always starts collapsed, because isTncExpanded is set to false.
     */
    fun apply(): DonateBoxUiModel {
        return DonateBoxUiModel(
            title = stringProvider.getString("mydeliveries.manageweek.donate.yourgenerosity"),
            description = stringProvider.getString("mydeliveries.manageweek.donate.donatethisbox"),
            cancelButtonText = stringProvider.getString("mydeliveries.manageweek.donate.cancel"),
            donateButtonText = stringProvider.getString("mydeliveries.manageweek.donate.donatebox"),
            tncText = stringProvider.getString("mydeliveries.manageweek.donate.byclicking"),
            toggleTncText = stringProvider.getString("mydeliveries.manageweek.donate.termsconditions"),
            isTncExpanded = false
        )
    }

    companion object
}
