/*
 * Handles a request to reload plan sizes by loading the subscription and its product options
 * together, then mapping them into reactivation options for the plan type currently selected in
 * the state. It emits one intent that expands the plan size section with every mapped option. When
 * any plan size is among those options, it emits a second intent that selects one of them. Both
 * the subscription id and the plan type are read from the state passed to processIntent. A failure
 * anywhere in the chain becomes an Error intent.
 */
package com.zendemex.androidapp.ui.flows.subscription.settings.reactivation.middlewares

import com.zendemex.androidapp.data.subscription.datasource.model.ProductOptions
import com.zendemex.androidapp.data.subscription.datasource.model.Subscription
import com.zendemex.androidapp.domain.repository.SubscriptionRepository
import com.zendemex.androidapp.platform.model.CollectionOfItems
import com.zendemex.androidapp.ui.flows.subscription.settings.reactivation.mapper.PlanSizeOptionsMapper
import com.zendemex.androidapp.ui.flows.subscription.settings.reactivation.mapper.PlanSizeOptionsMapper.Params
import com.zendemex.androidapp.ui.flows.subscription.settings.reactivation.models.ReactivationUiModel
import com.zendemex.androidapp.ui.flows.subscription.settings.reactivation.models.ReactivationUiModel.Option
import com.zendemex.androidapp.ui.flows.subscription.settings.reactivation.models.ReactivationUiModel.PlanSizeOption
import com.zendemex.androidapp.ui.flows.subscription.settings.reactivation.redesigned.ReactivationIntents
import com.zendemex.androidapp.ui.flows.subscription.settings.reactivation.redesigned.ReactivationIntents.ExpandPlanSizeSection
import com.zendemex.androidapp.ui.flows.subscription.settings.reactivation.redesigned.ReactivationIntents.PlanSizeOptionSelected
import com.zendemex.androidapp.ui.flows.subscription.settings.reactivation.redesigned.ReactivationIntents.ReloadPlanSizeOptions
import com.zendemex.androidapp.ui.flows.subscription.settings.reactivation.redesigned.ReactivationState
import com.zendemex.base.presentation.BaseMiddleware
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.BiFunction

class ReloadPlanSizeMiddleWare(
    private val planSizeOptionsMapper: PlanSizeOptionsMapper,
    private val subscriptionRepository: SubscriptionRepository,
) : BaseMiddleware<ReloadPlanSizeOptions, ReactivationIntents, ReactivationState>() {

    /**
     * Class token of the only intent type this middleware processes.
     */
    override fun getFilterType() = ReloadPlanSizeOptions::class.java

    override fun processIntent(intent: ReloadPlanSizeOptions, state: ReactivationState): Observable<ReactivationIntents> {
        // Zip subscribes to both requests and maps only once each has produced a value; if either
        // fails, the whole chain fails. firstOrError takes just the first subscription emission,
        // and it errors if that stream completes without emitting.
        return Single.zip(
                subscriptionRepository.getSubscription(state.subscriptionId.toString()).firstOrError(),
                subscriptionRepository.getProductOptions(state.subscriptionId.toString(), null),
                BiFunction { subscription: Subscription, items: CollectionOfItems<ProductOptions> ->
                    planSizeOptionsMapper.apply(
                        Params(
                            state.selectedPlanType.handle,
                            subscription,
                            items.items
                        )
                    )
                }
            )
            .flatMapObservable { options: List<Option> ->
                val planSizeOptions = options.filterIsInstance<PlanSizeOption>()
                // With no PlanSizeOption among the options, only the expand intent is sent and
                // nothing is selected.
                if (planSizeOptions.isNotEmpty()) {
                    // Keep the currently selected plan size, otherwise preselect the first one
                    val selectedOption =
                        planSizeOptions.firstOrNull { it.isSelected }
                            ?: planSizeOptions.first()
                    // Emitted in this order, expand first. For options [A, B] where only B is
                    // selected, this sends ExpandPlanSizeSection([A, B]) and then
                    // PlanSizeOptionSelected(B). If neither is selected, A is chosen.
                    Observable.just(
                        ExpandPlanSizeSection(options),
                        PlanSizeOptionSelected(selectedOption)
                    )
                } else {
                    Observable.just(ExpandPlanSizeSection(options))
                }
            }
    }

    /**
     * Wraps any throwable from the chain in an Error intent.
     */
    override fun getErrorHandler(throwable: Throwable): ReactivationIntents = ReactivationIntents.Error(throwable)
}
