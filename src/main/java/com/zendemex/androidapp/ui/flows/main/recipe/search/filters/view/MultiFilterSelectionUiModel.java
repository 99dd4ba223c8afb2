/*
 * UI model for a multi-selection filter entry that exposes a single getInitial string.
 */
package com.zendemex.androidapp.ui.flows.main.recipe.search.filters.view;

import com.zendemex.base.presentation.model.UiModel;

public interface MultiFilterSelectionUiModel extends UiModel {

    String getInitial();
}
