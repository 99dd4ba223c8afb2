package com.zendemex.androidapp.ui.flows.subscription.overview.menu.models;

import com.zendemex.base.presentation.model.UiModel;

/** Represents a divider for the normal addon category */
public final class NormalAddonCategoryDividerUiModel implements UiModel {}
