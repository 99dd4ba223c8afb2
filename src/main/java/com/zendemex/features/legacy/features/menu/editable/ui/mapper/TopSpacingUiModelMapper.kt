/*
 * Maps TopSpacingInfo to TopSpacingUiModel, ignoring the input, so every call returns a new
 * default model.
 */
package com.zendemex.features.legacy.features.menu.editable.ui.mapper

import com.zendemex.features.legacy.features.menu.editable.domain.model.TopSpacingInfo
import com.zendemex.features.legacy.features.menu.editable.ui.model.TopSpacingUiModel
import com.zendemex.usecase.Mapper

class TopSpacingUiModelMapper : Mapper<TopSpacingInfo, TopSpacingUiModel> {

    override fun apply(input: TopSpacingInfo): TopSpacingUiModel = TopSpacingUiModel()
}
