/*
 * Builds the ManageWeekOnboardingUiModel for the manage-week onboarding dialog by resolving each
 * text through the StringProvider by key and passing the four option flags through unchanged.
 * toModel is the only public entry, and it always delegates to the new-user builder, so there is
 * no other branch.
 */
package com.zendemex.androidapp.ui.flows.deliveryheader.actions.edit.dialog.onboarding

import com.zendemex.i18n.StringProvider

class ManageWeekOnboardingMapper(
    private val stringProvider: StringProvider
) {
    /**
     * Callers get the same strings every time; only the four flags vary between calls.
     */
    fun toModel(
        showSkipWeek: Boolean,
        showChangeDayTime: Boolean,
        showChangeBox: Boolean,
        showDonation: Boolean
    ): ManageWeekOnboardingUiModel {
        return getModelForNewUser(
            showSkipWeek, showChangeDayTime, showChangeBox, showDonation
        )
    }

    /**
     * Arguments are positional and most are Strings, so their order must match the
     * ManageWeekOnboardingUiModel constructor exactly, or texts land in the wrong fields with no
     * compile error. The close text comes from the key "drawer_close", outside the onboarding key
     * prefix.
     */
    private fun getModelForNewUser(
        showSkipWeek: Boolean,
        showChangeDayTime: Boolean,
        showChangeBox: Boolean,
        showDonation: Boolean
    ) = ManageWeekOnboardingUiModel(
        stringProvider.getString("mydeliveries.manageweek.onboarding.new.title"),
        stringProvider.getString("mydeliveries.manageweek.onboarding.new.description"),
        showSkipWeek,
        stringProvider.getString("mydeliveries.manageweek.onboarding.new.skipweek"),
        stringProvider.getString("mydeliveries.manageweek.onboarding.new.skipdescription"),
        showChangeDayTime,
        stringProvider.getString("mydeliveries.manageweek.onboarding.new.changeday"),
        stringProvider.getString("mydeliveries.manageweek.onboarding.new.changedaydescription"),
        showChangeBox,
        stringProvider.getString("mydeliveries.manageweek.onboarding.new.changesize"),
        stringProvider.getString("mydeliveries.manageweek.onboarding.new.changesizedescription"),
        showDonation,
        stringProvider.getString("mydeliveries.manageweek.onboarding.new.donation"),
        stringProvider.getString("mydeliveries.manageweek.onboarding.new.donationdescription"),
        stringProvider.getString("mydeliveries.manageweek.onboarding.new.confirm"),
        stringProvider.getString("drawer_close")
    )
}
