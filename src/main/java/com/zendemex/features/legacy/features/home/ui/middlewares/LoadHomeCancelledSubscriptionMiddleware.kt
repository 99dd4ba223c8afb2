/*
 * Turns a LoadCancelledSubscription intent into intents that show or hide the
 * cancelled-subscription section, the future menu and the reactivation tips. It observes the
 * subscription whose id is in the current state. For a canceled subscription it maps a
 * reactivation section model to a UI model and emits a show intent plus load intents for the
 * future menu and the tips, whose intent types LoadHomeFutureMenuMiddleware and
 * LoadReactivationTipMiddleware declare as their filter types. Otherwise it emits three hide
 * intents.
 */
package com.zendemex.features.legacy.features.home.ui.middlewares

import com.zendemex.base.navigation.route.ReactivationWebViewRoute
import com.zendemex.base.presentation.mvi.BaseMviMiddleware
import com.zendemex.core.reactivationsection.domain.usecase.GetReactivationSectionModelUseCase
import com.zendemex.core.reactivationsection.ui.mapper.ReactivationSectionMapper
import com.zendemex.domain.subscription.usecase.GetSubscriptionUseCase
import com.zendemex.features.legacy.features.home.ui.models.HomeIntents
import com.zendemex.features.legacy.features.home.ui.models.HomeState
import io.reactivex.rxjava3.core.Observable

internal class LoadHomeCancelledSubscriptionMiddleware(
    private val getSubscriptionUseCase: GetSubscriptionUseCase,
    private val getReactivationSectionModelUseCase: GetReactivationSectionModelUseCase,
    private val reactivationSectionMapper: ReactivationSectionMapper
) : BaseMviMiddleware<HomeIntents.Internal.LoadCancelledSubscription, HomeIntents, HomeState>() {

    override fun getFilterType() = HomeIntents.Internal.LoadCancelledSubscription::class.java

    /**
     * The stream keeps emitting as long as the subscription stream does, with each emission
     * checked again for cancellation. The tips flags and list come from the intent's segment, not
     * from state.
     */
    override fun processIntent(
        intent: HomeIntents.Internal.LoadCancelledSubscription,
        state: HomeState
    ): Observable<HomeIntents> = getSubscriptionUseCase.observe(
        params = GetSubscriptionUseCase.Params(
            subscriptionId = state.subscriptionId
        )
    ).switchMap { subscription ->
        if (subscription.isCanceled) {
            // Each emission of the subscription stream starts an inner reactivation stream, and
            // switchMap disposes earlier inner streams, so only the latest subscription produces
            // show intents.
            getReactivationSectionModelUseCase.observe(
                params = GetReactivationSectionModelUseCase.Params(
                    subscription = subscription,
                    caller = ReactivationWebViewRoute.ScreenEntryPoint.HOME.label,
                    webViewToolbarName = ReactivationWebViewRoute.ScreenEntryPoint.HOME
                )
            )
                .map { reactivationSectionMapper.apply(it) }
                .flatMap {
                    // Each reactivation model emission yields these three intents in this order:
                    // the section with its UI model first, then the requests to load the future
                    // menu and the tips for the same subscription.
                    Observable.just(
                        HomeIntents.Internal.CancelledSubscription.ShowCancelledSubscription(
                            subscription = subscription,
                            reactivationSectionUIModel = it
                        ),
                        HomeIntents.Internal.FutureMenu.LoadFutureMenu(subscription = subscription),
                        HomeIntents.Internal.ReactivationTips.LoadReactivationTips(
                            isTipsEnabled = intent.segment.tipsEnabled,
                            tips = intent.segment.tipsList
                        )
                    )
                }
        } else {
            // The explicit HomeIntents type argument makes this branch an Observable<HomeIntents>
            // like the canceled branch, so both branches fit switchMap's single result type.
            Observable.just<HomeIntents>(
                HomeIntents.Internal.CancelledSubscription.HideCancelledSubscription,
                HomeIntents.Internal.FutureMenu.HideFutureMenu,
                HomeIntents.Internal.ReactivationTips.HideReactivationTips
            )
        }
    }

    /**
     * Errors from either use case become a generic error intent carrying the throwable.
     */
    override fun getErrorHandler(throwable: Throwable): HomeIntents = HomeIntents.Error(throwable)
}
