/*
 * Decides at startup whether a cancelled subscriber should see the reactivation web view, and for
 * which subscription id. Three Singles run in order: the cancellation check, then the startup
 * flag, then the reactivation subscription lookup. Each step runs only if the one before it
 * returned true. An error anywhere in the chain becomes Disabled instead of failing the stream.
 */
package com.zendemex.domain.reactivation.usecase

import com.zendemex.usecase.UseCase

import io.reactivex.rxjava3.core.Single

import kotlin.Unit

class ShouldLaunchReactivationWebViewOnStartupUseCase(
    private val isSubscriptionCancelledUseCase: IsSubscriptionCancelledUseCase,
    private val getReactivationSubscriptionUseCase: GetReactivationSubscriptionUseCase,
    private val isReactivationWebViewOnStartupEnabledUseCase: IsReactivationWebViewOnStartupEnabledUseCase,
) : UseCase<Unit, ShouldLaunchReactivationWebViewOnStartupUseCase.Result> {

    sealed class Result {
        data class Enabled(val subscriptionId: String) : Result()
        data object Disabled : Result()
    }

    override fun get(params: Unit): Single<Result> =
        isSubscriptionCancelledUseCase.get(Unit)
            .flatMap { isCanceled ->
                if (isCanceled) {
                    isReactivationWebViewOnStartupEnabledUseCase.get(Unit)
                        .flatMap { isEnabled ->
                            if (isEnabled) {
                                // Params() is built with its defaults, and the looked-up
                                // subscription's id is carried in Enabled.
                                getReactivationSubscriptionUseCase.get(GetReactivationSubscriptionUseCase.Params())
                                    .map { reactivationSubscriptionResult -> Result.Enabled(reactivationSubscriptionResult.id) }
                            } else {
                                Single.just(Result.Disabled)
                            }
                        }
                } else {
                    // When the subscription is not cancelled, the flag and the lookup use cases
                    // are never called.
                    Single.just(Result.Disabled)
                }
            }.onErrorReturnItem(Result.Disabled)
}
