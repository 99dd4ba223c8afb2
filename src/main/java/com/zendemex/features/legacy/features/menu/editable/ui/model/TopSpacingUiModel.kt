package com.zendemex.features.legacy.features.menu.editable.ui.model

import androidx.annotation.DimenRes
import com.zendemex.features.legacy.R

/**
 * Spacing placed at the top of a list of items.
 * [sizeId] is the dimension resource of the space to add.
 * */

data class TopSpacingUiModel(
    @DimenRes val sizeId: Int = R.dimen.spacing_none
) : SpacingUiModel
