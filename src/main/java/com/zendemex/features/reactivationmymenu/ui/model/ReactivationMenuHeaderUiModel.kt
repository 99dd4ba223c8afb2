/*
 * Combines the reactivation section's display model with a flag that tells whether the global
 * reactivation button is enabled.
 */
package com.zendemex.features.reactivationmymenu.ui.model

import com.zendemex.base.presentation.model.UiModel
import com.zendemex.core.reactivationsection.ui.model.ReactivationSectionUiModel

data class ReactivationMenuHeaderUiModel(
    val isGlobalReactivationButtonEnabled: Boolean,
    val uiModel: ReactivationSectionUiModel
) : UiModel
