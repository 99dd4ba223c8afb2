package com.zendemex.androidapp.ui.flows.subscription.overview.menu.preview

import com.zendemex.domain.menu.editable.IsSeamlessOneOffEnabledUseCase
import com.zendemex.domain.subscription.CheckSoldOutUseCase
import com.zendemex.domain.subscription.GetSubscriptionUseCase
import com.zendemex.domain.subscription.repository.model.Subscription
import io.reactivex.rxjava3.core.Single

class GetPreviewDataStep2(
    private val getSubscriptionUseCase: GetSubscriptionUseCase,
    private val checkSoldOutUseCase: CheckSoldOutUseCase,
    private val isSeamlessOneOffEnabledUseCase: IsSeamlessOneOffEnabledUseCase
) {

    /**
     * zip waits for all three singles and fails as soon as any of them fails, so one error drops
     * the whole preview stage.
     */
    fun build(params: Params): Single<PreviewDataStep2> = Single.zip(
            getSubscriptionUseCase.build(
                GetSubscriptionUseCase
                    .Params(params.subscriptionId)
            ).firstOrError(),
            checkSoldOutUseCase.build(
                CheckSoldOutUseCase.Params(
                    subscriptionId = params.subscriptionId,
                    weekId = params.weekId,
                    recipeId = params.recipeId
                )
            ),
            isSeamlessOneOffEnabledUseCase.build(
                IsSeamlessOneOffEnabledUseCase.Params(
                    subscriptionId = params.subscriptionId, weekId = params.weekId
                )
            )
        ) { subscription: Subscription,
            soldOut: CheckSoldOutUseCase.Result,
            seamlessOneOffEnabled: Boolean
            ->
            PreviewDataStep2(
                subscription = subscription,
                isSoldOut = soldOut != CheckSoldOutUseCase.Result.Available,
                isSeamlessOneOffEnabled = seamlessOneOffEnabled
            )
        }

    data class PreviewDataStep2(
        val subscription: Subscription,
        val isSoldOut: Boolean,
        val isSeamlessOneOffEnabled: Boolean
    )

    /**
     * The field order differs from Step1's Params, so build it with named arguments.
     */
    data class Params(
        val recipeId: String,
        val weekId: String,
        val subscriptionId: String
    )
}
