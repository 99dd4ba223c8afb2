/*
 * One-shot effects for the plans screen; the single effect carries the web plans page for the
 * fragment to open.
 */
package com.zendemex.androidapp.ui.flows.main.shop.plans

import com.zendemex.androidapp.ui.flows.main.shop.plans.model.PlansRevampWebPlansPageUiModel
import com.zendemex.base.presentation.Effect

sealed class PlansRevampEffect : Effect {
    data class ShowWebPlansPageEffect(val webPlansPage: PlansRevampWebPlansPageUiModel) : PlansRevampEffect()
}
