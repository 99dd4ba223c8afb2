/*
 * List item that adds top spacing, with its size given as a dimension resource id.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.menu.models

import com.zendemex.base.presentation.model.ListItemUiModel
import com.zendemex.features.legacy.R

data class TopSpacingUiModel(
    val sizeId: Int = R.dimen.spacing_none,
) : ListItemUiModel {

    /**
     * The hash covers only sizeId, so spacers of the same size get the same id.
     */
    override val id: String
        get() = this.hashCode().toString()
}
