/*
 * Builds the manage-week onboarding screen model from four visibility flags and a new-or-old user
 * switch. toModel picks one of two private builders based on isNewUser. Both builders fill the
 * same ManageWeekOnboardingUiModel fields; they differ only in whether their string keys carry the
 * new or old segment. The four show flags are passed through unchanged, and every text field is
 * resolved through the injected StringProvider on each call.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.manageweek.onboarding

import com.zendemex.androidapp.platform.i18n.StringProvider

/**
 * stringProvider is the only state, and nothing is kept between calls, so toModel can be called
 * again with different flags to get a fresh model.
 */
class ManageWeekOnboardingMapper(
    private val stringProvider: StringProvider
) {

    fun toModel(
        isNewUser: Boolean,
        showSkipWeek: Boolean,
        showChangeDayTime: Boolean,
        showChangeBox: Boolean,
        showDonation: Boolean
    ): ManageWeekOnboardingUiModel {
        // Example: toModel(isNewUser = true, showSkipWeek = false, ...) takes the title from the
        // .new.title key and still fetches the skip-week texts, with showSkipWeek left false for
        // the view to act on.
        return if (isNewUser) {
            getModelForNewUser(showSkipWeek, showChangeDayTime, showChangeBox, showDonation)
        } else {
            getModelForOldUser(showSkipWeek, showChangeDayTime, showChangeBox, showDonation)
        }
    }

    /**
     * Makes twelve getString lookups on every call, including texts for options whose flag is
     * false; closeButtonText uses the drawer_close key, which the old-user builder shares.
     */
    private fun getModelForNewUser(
        showSkipWeek: Boolean,
        showChangeDayTime: Boolean,
        showChangeBox: Boolean,
        showDonation: Boolean
    ): ManageWeekOnboardingUiModel = ManageWeekOnboardingUiModel(
        title = stringProvider.getString("mydeliveries.manageweek.onboarding.new.title"),
        description = stringProvider.getString("mydeliveries.manageweek.onboarding.new.description"),
        showSkipWeek = showSkipWeek,
        skipWeekOptionTitle = stringProvider.getString("mydeliveries.manageweek.onboarding.new.skipweek"),
        skipWeekOptionDescription = stringProvider.getString("mydeliveries.manageweek.onboarding.new.skipdescription"),
        showChangeDayTime = showChangeDayTime,
        changeDayTimeTitle = stringProvider.getString("mydeliveries.manageweek.onboarding.new.changeday"),
        changeDayTimeDescription = stringProvider.getString("mydeliveries.manageweek.onboarding.new.changedaydescription"),
        showChangeBox = showChangeBox,
        changeBoxSizeTitle = stringProvider.getString("mydeliveries.manageweek.onboarding.new.changesize"),
        changeBoxSizeDescription = stringProvider.getString("mydeliveries.manageweek.onboarding.new.changesizedescription"),
        showDonation = showDonation,
        donationOptionTitle = stringProvider.getString("mydeliveries.manageweek.onboarding.new.donation"),
        donationOptionDescription = stringProvider.getString("mydeliveries.manageweek.onboarding.new.donationdescription"),
        buttonText = stringProvider.getString("mydeliveries.manageweek.onboarding.new.confirm"),
        closeButtonText = stringProvider.getString("drawer_close")
    )

    /**
     * Mirrors getModelForNewUser field by field, using the .old. key segment instead of .new., so
     * a field added to the UI model has to be filled in both builders.
     */
    private fun getModelForOldUser(
        showSkipWeek: Boolean,
        showChangeDayTime: Boolean,
        showChangeBox: Boolean,
        showDonation: Boolean
    ): ManageWeekOnboardingUiModel = ManageWeekOnboardingUiModel(
        title = stringProvider.getString("mydeliveries.manageweek.onboarding.old.title"),
        description = stringProvider.getString("mydeliveries.manageweek.onboarding.old.description"),
        showSkipWeek = showSkipWeek,
        skipWeekOptionTitle = stringProvider.getString("mydeliveries.manageweek.onboarding.old.skipweek"),
        skipWeekOptionDescription = stringProvider.getString("mydeliveries.manageweek.onboarding.old.skipdescription"),
        showChangeDayTime = showChangeDayTime,
        changeDayTimeTitle = stringProvider.getString("mydeliveries.manageweek.onboarding.old.changeday"),
        changeDayTimeDescription = stringProvider.getString("mydeliveries.manageweek.onboarding.old.changedaydescription"),
        showChangeBox = showChangeBox,
        changeBoxSizeTitle = stringProvider.getString("mydeliveries.manageweek.onboarding.old.changesize"),
        changeBoxSizeDescription = stringProvider.getString("mydeliveries.manageweek.onboarding.old.changesizedescription"),
        showDonation = showDonation,
        donationOptionTitle = stringProvider.getString("mydeliveries.manageweek.onboarding.old.donation"),
        donationOptionDescription = stringProvider.getString("mydeliveries.manageweek.onboarding.old.donationdescription"),
        buttonText = stringProvider.getString("mydeliveries.manageweek.onboarding.old.confirm"),
        closeButtonText = stringProvider.getString("drawer_close")
    )

}
