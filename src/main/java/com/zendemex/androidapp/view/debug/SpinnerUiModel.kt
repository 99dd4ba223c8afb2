/*
 * Holds a spinner row's label and its text color resource.
 */
package com.zendemex.androidapp.view.debug

import androidx.annotation.ColorRes

data class SpinnerUiModel(
    val state: String,
    @ColorRes val colorId: Int
)
