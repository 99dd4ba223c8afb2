/*
 * Gathers, for one recipe in one subscription week, the subscription and three yes/no answers at
 * once and packs them into one PreviewDataStep2. Unlike step one it returns a Single, so it either
 * emits once or fails.
 */
package com.zendemex.androidapp.domain.menu.preview

import com.zendemex.androidapp.data.subscription.datasource.model.Subscription
import com.zendemex.androidapp.domain.menu.newmealselection.IsNewMealSelectionEnabledUseCase
import com.zendemex.androidapp.domain.subscription.CheckSoldOutUseCase
import com.zendemex.androidapp.domain.subscription.GetSubscriptionUseCase
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.editable.IsSeamlessOneOffEnabledUseCase

import io.reactivex.rxjava3.core.Single

/**
 * Second step to retrieve data for preview screen.
 * Retrieve subscription, whether recipe is sold out, and whether seamless one-off
 * and new meal selection are enabled.
 */
class GetPreviewDataStep2(
    private val getSubscriptionUseCase: GetSubscriptionUseCase,
    private val checkSoldOutUseCase: CheckSoldOutUseCase,
    private val isSeamlessOneOffEnabledUseCase: IsSeamlessOneOffEnabledUseCase,
    private val isNewMealSelectionEnabledUseCase: IsNewMealSelectionEnabledUseCase
) {

    /**
     * Only the sold-out check uses recipeId. The sold-out and seamless one-off checks use weekId,
     * and every call except the new meal selection flag uses subscriptionId.
     */
    data class Params(
        val recipeId: String,
        val weekId: String,
        val subscriptionId: String
    )

    data class PreviewDataStep2(
        val subscription: Subscription,
        val isSoldOut: Boolean,
        val isSeamlessOneOffEnabled: Boolean,
        val isNewMealSelectionEnabled: Boolean
    )

    /**
     * Single.zip subscribes to all four sources and emits only after every one succeeds. If any
     * source fails, the combined Single fails with that error and no partial result is emitted.
     * The lambda's parameters must follow the source order.
     */
    fun build(params: Params): Single<PreviewDataStep2> = Single
        .zip(
            getSubscriptionUseCase.build(GetSubscriptionUseCase.Params(params.subscriptionId, false)),
            checkSoldOutUseCase.build(
                CheckSoldOutUseCase.Params(
                    params.subscriptionId,
                    params.weekId,
                    params.recipeId
                )
            ),
            isSeamlessOneOffEnabledUseCase.build(IsSeamlessOneOffEnabledUseCase.Params(params.subscriptionId, params.weekId)),
            isNewMealSelectionEnabledUseCase.build(Unit)
        ) { subscription, isSoldOut, isSeamlessOneOffEnabled, isNewMealSelectionEnabled ->
            PreviewDataStep2(
                subscription,
                isSoldOut,
                isSeamlessOneOffEnabled,
                isNewMealSelectionEnabled
            )
        }

}
