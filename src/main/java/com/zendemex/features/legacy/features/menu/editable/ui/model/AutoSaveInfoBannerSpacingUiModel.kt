/*
 * A single stateless spacing item, implementing SpacingUiModel, shared as one instance.
 */
package com.zendemex.features.legacy.features.menu.editable.ui.model

data object AutoSaveInfoBannerSpacingUiModel : SpacingUiModel
