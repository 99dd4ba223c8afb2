/*
 * Turns a click on a recipe in the ultimate-unpause menu into a single ShowRecipePreview intent.
 * The intent is built from the clicked recipe id plus the delivery date and subscription ids held
 * in the current state. It reacts only to OnRecipeClick and wraps failures in an Error intent.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.ultimateunpause.middlewares

import com.zendemex.androidapp.ui.flows.subscription.overview.menu.nodelivery.NoDeliveryPreviewData
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.preview.action.PreviewActionButtonInfo
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.ultimateunpause.UltimateUnpauseIntents
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.ultimateunpause.UltimateUnpauseState
import com.zendemex.base.presentation.BaseMiddleware
import io.reactivex.rxjava3.core.Observable

class OpenRecipeUltimateUnpauseMiddleware :
    BaseMiddleware<UltimateUnpauseIntents.OnRecipeClick, UltimateUnpauseIntents, UltimateUnpauseState>() {
    override fun getFilterType(): Class<out UltimateUnpauseIntents.OnRecipeClick> =
        UltimateUnpauseIntents.OnRecipeClick::class.java

    override fun getErrorHandler(throwable: Throwable) = UltimateUnpauseIntents.Error(throwable)

    override fun processIntent(
        intent: UltimateUnpauseIntents.OnRecipeClick,
        state: UltimateUnpauseState
    ) = getRecipePreviewIntent(state, intent)

    private fun getRecipePreviewIntent(
        state: UltimateUnpauseState,
        click: UltimateUnpauseIntents.OnRecipeClick
    ): Observable<UltimateUnpauseIntents> =
        Observable.just(
            UltimateUnpauseIntents.ShowRecipePreview(
                NoDeliveryPreviewData(
                    state.deliveryDateId,
                    click.recipeId,
                    state.subscriptionId,
                    PreviewActionButtonInfo.None
                )
            )
        )
}
