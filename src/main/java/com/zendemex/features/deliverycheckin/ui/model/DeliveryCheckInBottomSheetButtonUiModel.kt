/*
 * Describes one bottom-sheet button. iconResourceId falls back to -1 when no icon is given.
 */
package com.zendemex.features.deliverycheckin.ui.model

import androidx.annotation.DrawableRes

data class DeliveryCheckInBottomSheetButtonUiModel(
    @DrawableRes val iconResourceId: Int = -1,
    val title: String,
    val onClick: () -> Unit
)
