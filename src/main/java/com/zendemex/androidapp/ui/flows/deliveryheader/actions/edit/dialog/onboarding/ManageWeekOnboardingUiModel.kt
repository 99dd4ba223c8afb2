/*
 * Holds the resolved texts and flags for the onboarding dialog, with each option's Boolean placed
 * before its title and description. The mapper fills it positionally, so reordering the String
 * parameters silently swaps content.
 */
package com.zendemex.androidapp.ui.flows.deliveryheader.actions.edit.dialog.onboarding

import com.zendemex.base.presentation.model.UiModel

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
