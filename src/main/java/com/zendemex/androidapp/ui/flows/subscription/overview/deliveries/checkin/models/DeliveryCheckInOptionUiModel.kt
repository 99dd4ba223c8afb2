/*
 * Holds one check-in option as displayed: its resolved title, its drawable id and the enum value
 * it came from.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.checkin.models

import androidx.annotation.DrawableRes
import com.zendemex.base.presentation.model.UiModel

data class DeliveryCheckInOptionUiModel(
    val title: String,
    @DrawableRes val resourceId: Int,
    val option: DeliveryCheckInOption
) : UiModel
