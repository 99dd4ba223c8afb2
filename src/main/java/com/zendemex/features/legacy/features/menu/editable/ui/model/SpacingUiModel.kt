/*
 * Marker for spacing list items, each taking its id from its own hashCode.
 */
package com.zendemex.features.legacy.features.menu.editable.ui.model

import com.zendemex.base.presentation.model.ListItemUiModel

sealed interface SpacingUiModel : ListItemUiModel {

    override val id: String get() = hashCode().toString()
}
