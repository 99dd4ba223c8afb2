/*
 * Builds the onboarding screen model from localised strings, adding one icon, title and
 * description item for each enabled feature flag. toModel fills the item list through the private
 * addItem extension, which looks up both strings in the StringProvider and pairs them with the
 * icon. Every visible text therefore comes from a translation key.
 */
package com.zendemex.feature.editdelivery.onboarding.ui.mapper

import com.zendemex.feature.editdelivery.R
import com.zendemex.feature.editdelivery.onboarding.ui.model.OnboardingUiModel
import com.zendemex.localisation.StringProvider

class OnboardingMapper(private val stringProvider: StringProvider) {

    /**
     * Items always appear in the same order: skip week, change date, resize, donation. For
     * example, showSkipWeek=true, showChangeDate=false, showResize=true and showDonation=false
     * give two items, skip week then resize. With all flags false the list is empty, while the
     * title, subtitle and button text are still filled.
     */
    fun toModel(
        showSkipWeek: Boolean,
        showChangeDate: Boolean,
        showResize: Boolean,
        showDonation: Boolean
    ) = OnboardingUiModel(
        title = stringProvider.getString("mydeliveries.manageweek.onboarding.new.title"),
        subtitle = stringProvider.getString("mydeliveries.manageweek.onboarding.new.description"),
        items = buildList<OnboardingUiModel.EditDeliveryOnboardingItemUiModel> {
            if (showSkipWeek) {
                addItem(
                    R.drawable.ic_box_closed_crossed_outline_40,
                    "mydeliveries.manageweek.onboarding.new.skipweek",
                    "mydeliveries.manageweek.onboarding.new.skipdescription"
                )
            }
            if (showChangeDate) {
                addItem(
                    R.drawable.ic_box_closed_clock_outline_40,
                    "mydeliveries.manageweek.onboarding.new.changeday",
                    "mydeliveries.manageweek.onboarding.new.changedaydescription"
                )
            }
            if (showResize) {
                addItem(
                    R.drawable.ic_box_open_outline_40,
                    "mydeliveries.manageweek.onboarding.new.changesize",
                    "mydeliveries.manageweek.onboarding.new.changesizedescription"
                )
            }
            if (showDonation) {
                addItem(
                    R.drawable.ic_hand_heart_outline_40,
                    "mydeliveries.manageweek.onboarding.new.donation",
                    "mydeliveries.manageweek.onboarding.new.donationdescription"
                )
            }
        },
        buttonText = stringProvider.getString("mydeliveries.manageweek.onboarding.new.confirm")
    )

    /**
     * This is an extension on the list being built, so the calls inside buildList can append
     * without naming the list. It uses stringProvider from the enclosing mapper.
     */
    private fun MutableList<OnboardingUiModel.EditDeliveryOnboardingItemUiModel>.addItem(
        icon: Int,
        titleKey: String,
        descriptionKey: String
    ) {
        add(
            OnboardingUiModel.EditDeliveryOnboardingItemUiModel(
                title = stringProvider.getString(titleKey),
                description = stringProvider.getString(descriptionKey),
                iconId = icon
            )
        )
    }

    companion object
}
