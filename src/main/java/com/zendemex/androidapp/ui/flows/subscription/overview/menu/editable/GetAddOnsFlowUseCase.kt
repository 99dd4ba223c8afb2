/*
 * Decides which addon editing path follows a quantity change, reading only the view-mode flag of
 * the shared MenuModeState and the given Params.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.editable

import com.zendemex.androidapp.ui.flows.subscription.overview.menu.mymenu.MenuModeState

import io.reactivex.rxjava3.core.Single

class GetAddOnsFlowUseCase(private val menuModeState: MenuModeState) {

    fun build(params: Params): Single<AddOnsFlow> {
        // For example, isDecreasing false with newQuantity 1 gives true, and newQuantity 2 gives
        // false.
        val isGoToTwoStepFlow = !params.isDecreasing && params.newQuantity == 1
        // The branches are checked in order, so outside view mode NONE wins even when mega addons
        // could open.
        return when {
            menuModeState.isViewMode.not() -> Single.just(AddOnsFlow.NONE)
            params.canOpenMegaAddons -> Single.just(AddOnsFlow.OPEN_MEGA_ADDONS)
            isGoToTwoStepFlow -> Single.just(AddOnsFlow.GO_TO_TWO_STEP_FLOW)
            else -> Single.just(AddOnsFlow.ENABLE_EDIT_MODE)
        }
    }

    enum class AddOnsFlow {
        OPEN_MEGA_ADDONS,
        GO_TO_TWO_STEP_FLOW,
        ENABLE_EDIT_MODE,
        NONE
    }

    data class Params(
        val canOpenMegaAddons: Boolean,
        val isDecreasing: Boolean,
        val newQuantity: Int
    )
}
