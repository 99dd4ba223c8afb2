/*
 * Builds the header model for one subscription and delivery date by merging four reactive sources:
 * the banner, the toolbar info, the available actions and a per-week feature flag. The toolbar and
 * the actions each start from the delivery-date stream and switch to a dependent stream whenever
 * the date changes, so a new date disposes the earlier inner subscription. Banner and action
 * failures are replaced with fallback values. A toolbar failure is only logged and still reaches
 * the combined stream. The flag then decides whether the edit button stays in the actions shown.
 */
package com.zendemex.features.legacy.ui.flows.deliveryheader.usecase

import com.zendemex.deliverystatus.api.domain.model.DeliveryStatus
import com.zendemex.domain.delivery.GetDeliveryDateUseCase
import com.zendemex.domain.delivery.edit.EditDeliveryButtonInfo
import com.zendemex.domain.delivery.status.GetDeliveryStatusUseCase
import com.zendemex.features.legacy.ui.flows.deliveryheader.banner.model.DeliveryBanner
import com.zendemex.features.legacy.ui.flows.deliveryheader.banner.usecase.GetDeliveryBannerUseCase
import com.zendemex.features.legacy.ui.flows.deliveryheader.model.DeliveryActionsInfo
import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.navigation.toolbar.DeliveryToolbarInfo
import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.navigation.toolbar.GetDeliveryToolbarInfoUseCase
import com.zendemex.features.menuviewinterface.ui.feature.editdeliveryheader.MenuViewInterfaceEditDeliveryHeaderFeature
import com.zendemex.food.menu.api.WeekId
import com.zendemex.usecase.ObservableUseCase

import io.reactivex.rxjava3.core.Observable

import timber.log.Timber

class GetDeliveryHeaderInfoUseCase(
    private val getDeliveryDateUseCase: GetDeliveryDateUseCase,
    private val getDeliveryBannerUseCase: GetDeliveryBannerUseCase,
    private val getDeliveryToolbarInfoUseCase: GetDeliveryToolbarInfoUseCase,
    private val getDeliveryStatusUseCase: GetDeliveryStatusUseCase,
    private val getDeliveryActionsUseCase: GetDeliveryActionsUseCase,
    private val menuViewInterfaceEditDeliveryHeaderFeature: MenuViewInterfaceEditDeliveryHeaderFeature
) : ObservableUseCase<GetDeliveryHeaderInfoUseCase.Params, DeliveryHeaderInfo> {

    /**
     * combineLatest emits nothing until all four sources have emitted at least once; after that,
     * each emission from any source rebuilds the header from the latest values.
     * distinctUntilChanged drops rebuilds equal to the previous header, and an unrecovered error
     * from any source, such as the toolbar, ends the whole stream.
     */
    override fun observe(params: Params): Observable<DeliveryHeaderInfo> = Observable.combineLatest(
        getDeliveryBanner(params),
        getDeliveryToolbarInfo(params),
        getDeliveryActions(params),
        menuViewInterfaceEditDeliveryHeaderFeature.isEnabledForWeek(params.weekId)
    ) { navigationBanner, deliveryToolbarInfo, deliveryActions, enabled ->
        DeliveryHeaderInfo(
            deliveryBanner = navigationBanner,
            deliveryToolbarInfo = deliveryToolbarInfo,
            deliveryActionsInfo = getFinalDeliveryAction(deliveryActions, enabled)
        )
    }.distinctUntilChanged()

    /**
     * When the Menu View Interface edit delivery header feature is enabled for the week,
     * the edit delivery button is hidden from the delivery actions.
     */
    private fun getFinalDeliveryAction(
        deliveryActions: DeliveryActionsInfo,
        isMenuViewInterfaceComponentEnabled: Boolean
    ): DeliveryActionsInfo =
        if (isMenuViewInterfaceComponentEnabled && deliveryActions is DeliveryActionsInfo.WithActions) {
            // Only the WithActions case is rebuilt with the edit button cleared; any other actions
            // value is returned unchanged even when the flag is true.
            deliveryActions.copy(
                editDeliveryButtonInfo = EditDeliveryButtonInfo.None
            )
        } else deliveryActions

    /**
     * A failing banner source is replaced by a single DeliveryBanner.None, so the header shows no
     * banner instead of failing, and no further banners arrive after that.
     */
    private fun getDeliveryBanner(params: Params) = getDeliveryBannerUseCase.observe(
        GetDeliveryBannerUseCase.Params(
            subscriptionId = params.subscriptionId,
            deliveryDateId = params.deliveryDateId
        )
    )
        .onErrorResumeNext { Observable.just(DeliveryBanner.None) }

    /**
     * Equal consecutive dates are dropped before switchMap, so the toolbar query is not restarted
     * for a repeated date. Errors are only logged, not recovered, so they propagate to observe.
     */
    private fun getDeliveryToolbarInfo(params: Params): Observable<DeliveryToolbarInfo> =
        getDeliveryDateUseCase.observe(
            GetDeliveryDateUseCase.Params(
                subscriptionId = params.subscriptionId,
                deliveryDateId = params.deliveryDateId
            )
        )
            .distinctUntilChanged()
            .switchMap { deliveryDate ->
                getDeliveryToolbarInfoUseCase.observe(
                    GetDeliveryToolbarInfoUseCase.Params(
                        subscriptionId = params.subscriptionId, deliveryDate = deliveryDate
                    )
                )
            }
            .doOnError { Timber.tag("GetDeliveryHeaderInfoUC").e(it, "Failed to load Delivery Toolbar Info") }

    /**
     * The fallback sits inside switchMap, so a failed actions query becomes NoActions for the
     * current status only and the outer status stream keeps running. Errors from getDeliveryStatus
     * itself are not caught here.
     */
    private fun getDeliveryActions(params: Params): Observable<DeliveryActionsInfo> =
        getDeliveryStatus(params)
            .switchMap { deliveryStatus ->
                getDeliveryActionsUseCase.observe(
                    GetDeliveryActionsUseCase.Params(
                        subscriptionId = params.subscriptionId,
                        deliveryDateId = params.deliveryDateId,
                        deliveryStatus = deliveryStatus
                    )
                ).doOnError { Timber.tag("GetDeliveryHeaderInfoUC").e(it, "Failed to load Delivery Actions") }
                    .onErrorResumeNext { Observable.just(DeliveryActionsInfo.NoActions) }
            }

    /**
     * This opens its own subscription to the delivery-date use case, separate from the one in
     * getDeliveryToolbarInfo, so each observe call observes that use case twice.
     */
    private fun getDeliveryStatus(params: Params): Observable<DeliveryStatus> =
        getDeliveryDateUseCase
            .observe(GetDeliveryDateUseCase.Params(subscriptionId = params.subscriptionId, deliveryDateId = params.deliveryDateId))
            .distinctUntilChanged()
            .switchMap { deliveryDate ->
                getDeliveryStatusUseCase.observe(
                    GetDeliveryStatusUseCase.Params(
                        subscriptionId = params.subscriptionId, deliveryDate = deliveryDate
                    )
                )
            }

    companion object {}

    data class Params(
        val subscriptionId: String,
        val deliveryDateId: String
    ) {
        /**
         * Declared in the class body, weekId takes no part in the data class's equals, hashCode or
         * copy; it is built once per Params on first access and reuses deliveryDateId as the id.
         */
        val weekId: WeekId by lazy {
            WeekId(
                id = deliveryDateId,
                subscriptionId = subscriptionId
            )
        }
    }
}
