/*
 * View state for the delay dialog. imageResId falls back to the delay drawable whenever a caller
 * omits it.
 */
package com.zendemex.features.legacy.features.hmt.ui.model

import com.zendemex.features.legacy.R

data class DelayDialogUiModel(
    val imageResId: Int = R.drawable.ic_delay_delivery,
    val title: String,
    val subTitle: String,
    val positiveButtonText: String,
    val closeButtonText: String
)
