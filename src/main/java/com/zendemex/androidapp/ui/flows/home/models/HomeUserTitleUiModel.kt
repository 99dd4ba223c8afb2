/*
 * Pairs a subscription id with its user title, which defaults to HXDUserTitle.UiModel.EMPTY when
 * none is given.
 */
package com.zendemex.androidapp.ui.flows.home.models

import com.zendemex.base.presentation.model.UiModel
import com.zendemex.design.component.HXDUserTitle

data class HomeUserTitleUiModel(
    val subscriptionId: String,
    val title: HXDUserTitle.UiModel = HXDUserTitle.UiModel.EMPTY
) : UiModel
