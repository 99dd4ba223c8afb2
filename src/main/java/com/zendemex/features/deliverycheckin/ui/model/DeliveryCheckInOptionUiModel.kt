/*
 * Pairs a domain check-in option with its title and resource id, so the option itself can be
 * handed back unchanged.
 */
package com.zendemex.features.deliverycheckin.ui.model

import com.zendemex.core.deliverycheckin.domain.model.DeliveryCheckInOption
import com.zendemex.base.presentation.model.UiModel

data class DeliveryCheckInOptionUiModel(
    val title: String,
    val resourceId: Int,
    val option: DeliveryCheckInOption
) : UiModel
