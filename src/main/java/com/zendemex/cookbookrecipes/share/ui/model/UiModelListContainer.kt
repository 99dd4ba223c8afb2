package com.zendemex.cookbookrecipes.share.ui.model

import com.zendemex.base.presentation.model.UiModel

/**
 * Implemented by presenters that hold the list of UI models shown on screen.
 */
interface UiModelListContainer {
    val uiModelList: MutableList<UiModel>
}
