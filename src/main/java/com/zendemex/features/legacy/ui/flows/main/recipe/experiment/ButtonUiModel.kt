package com.zendemex.features.legacy.ui.flows.main.recipe.experiment

import com.zendemex.base.presentation.model.UiModel

/**
 * The call-to-action item shown after the recipes on the blocked recipe archive.
 */
internal data class ButtonUiModel(val text: String) : UiModel
