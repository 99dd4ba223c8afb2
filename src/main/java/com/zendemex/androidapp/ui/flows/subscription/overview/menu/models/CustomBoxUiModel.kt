/*
 * A plain UiModel with an image, a title and a green-line flag; not being a data class, its
 * instances compare by reference.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.models

import com.zendemex.base.presentation.model.UiModel

class CustomBoxUiModel(
    val image: String,
    val title: String,
    val isShowGreenLine: Boolean
) : UiModel
