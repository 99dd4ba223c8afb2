/*
 * Holds the texts and per-option visibility flags for the manage-week onboarding screen as filled
 * by ManageWeekOnboardingMapper, with each option given a show flag followed by its title and
 * description.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.manageweek.onboarding

import com.zendemex.androidapp.presentation.model.UiModel

class ManageWeekOnboardingUiModel(
    val title: String,
    val description: String,
    val showSkipWeek: Boolean,
    val skipWeekOptionTitle: String,
    val skipWeekOptionDescription: String,
    val showChangeDayTime: Boolean,
    val changeDayTimeTitle: String,
    val changeDayTimeDescription: String,
    val showChangeBox: Boolean,
    val changeBoxSizeTitle: String,
    val changeBoxSizeDescription: String,
    val showDonation: Boolean,
    val donationOptionTitle: String,
    val donationOptionDescription: String,
    val buttonText: String,
    val closeButtonText: String
) : UiModel
