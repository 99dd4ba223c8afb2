/*
 * Immutable plans screen state, built by the factory, copied by the reducer and rendered by the
 * fragment; items holds the recycler view's models.
 */
package com.zendemex.androidapp.ui.flows.main.shop.plans

import com.zendemex.androidapp.ui.flows.main.shop.plans.model.PlansRevampWebPlansPageUiModel
import com.zendemex.base.presentation.State
import com.zendemex.base.presentation.model.UiModel

data class PlansRevampState(
    val plansButtonText: String,
    val toolbarTitle: String,
    val webPlansPage: PlansRevampWebPlansPageUiModel,
    val items: List<UiModel>
) : State
