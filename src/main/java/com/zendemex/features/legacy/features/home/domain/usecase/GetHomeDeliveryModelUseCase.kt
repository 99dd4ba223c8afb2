/*
 * Builds the home delivery model for one subscription week from four inputs: the week's delivery
 * date, whether plan-menu separation is allowed, the delivery status and the configured country
 * locale. observe combines the latest delivery date with the separation flag. Each pair is passed
 * through switchMap into assembleHomeDeliveryModel, which takes only the first status emission and
 * packs it with the other values. A new date or flag cancels any unfinished assembly for the
 * previous pair.
 */
package com.zendemex.features.legacy.features.home.domain.usecase

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.data.configuration.extension.toLocale
import com.zendemex.domain.delivery.deliverydate.DeliveryDateRepository
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.features.legacy.features.home.domain.models.HomeDeliveryModel
import com.zendemex.features.legacy.features.planmenuseparation.domain.usecase.IsPlanMenuSeparationAllowedUseCase
import com.zendemex.usecase.ObservableUseCase
import io.reactivex.rxjava3.core.Observable

class GetHomeDeliveryModelUseCase(
    private val configurationRepository: ConfigurationRepository,
    private val deliveryDateRepository: DeliveryDateRepository,
    private val getHomeDeliveryStatusForWeekUseCase: GetHomeDeliveryStatusForWeekUseCase,
    private val isPlanMenuSeparationAllowedUseCase: IsPlanMenuSeparationAllowedUseCase
) : ObservableUseCase<GetHomeDeliveryModelUseCase.Params, HomeDeliveryModel> {

    override fun observe(params: Params): Observable<HomeDeliveryModel> {
        // combineLatest emits nothing until both the delivery date and the separation flag have
        // emitted at least once. distinctUntilChanged drops repeated equal delivery dates so they
        // do not restart the status lookup.
        return Observable.combineLatest(
            deliveryDateRepository.getDeliveryDate(params.subscriptionId, params.weekId).distinctUntilChanged(),
            isPlanMenuSeparationAllowed(params.subscriptionId, params.weekId)
        ) { date, isAllowed -> date to isAllowed }
            .switchMap { (date, isAllowed) ->
                assembleHomeDeliveryModel(params.subscriptionId, date, params, isAllowed, date.isNextDayDelivery)
            }
    }

    private fun isPlanMenuSeparationAllowed(subscriptionId: String, weekId: String): Observable<Boolean> {
        val params = IsPlanMenuSeparationAllowedUseCase.Params(subscriptionId, weekId)
        return isPlanMenuSeparationAllowedUseCase.observe(params)
    }

    class Params(
        val subscriptionId: String,
        val weekId: String
    )

    private fun assembleHomeDeliveryModel(
        activeSubId: String,
        deliveryDate: DeliveryDate,
        params: Params,
        isChooseMealsButtonVisible: Boolean,
        isNextDayDelivery: Boolean
    ): Observable<HomeDeliveryModel> {
        /**
         * firstOrError takes one status per date, so later status changes are not followed unless
         * the date or flag emits again. A status stream that completes without emitting fails with
         * an error.
         */
        return getHomeDeliveryStatusForWeekUseCase.observe(
            GetHomeDeliveryStatusForWeekUseCase.Params(activeSubId, deliveryDate.id)
        )
            .firstOrError()
            .map { homeDeliveryStatus ->
                HomeDeliveryModel(
                    params.weekId,
                    activeSubId,
                    homeDeliveryStatus,
                    configurationRepository.country.toLocale(),
                    isChooseMealsButtonVisible,
                    isNextDayDelivery
                )
            }
            .toObservable()
    }
}
