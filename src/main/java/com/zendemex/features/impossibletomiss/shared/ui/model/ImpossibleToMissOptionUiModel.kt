package com.zendemex.features.impossibletomiss.shared.ui.model

import androidx.annotation.DrawableRes
import com.zendemex.core.deliverycheckin.domain.model.DeliveryCheckInOption

/**
 * UI model for an option inside the Impossible To Miss scene.
 *
 * @property title The title of the option.
 * @property resourceId The resource ID (icon) of the option.
 * @property option [DeliveryCheckInOption] parameters
 */
data class ImpossibleToMissOptionUiModel(
    val title: String,
    @DrawableRes val resourceId: Int,
    val option: DeliveryCheckInOption,
)
