/*
 * Loads what the edit-delivery onboarding dialog should show for a week and turns it into a single
 * InitialDataLoaded or LoadInitialDataError event. fetchDeliveryDateAndFeatureInfo runs the
 * delivery-date and feature-info requests and joins their results. execute maps that pair through
 * OnboardingMapper: the delivery date decides the skip-week item, and the feature info decides the
 * other three.
 */
package com.zendemex.feature.editdelivery.onboarding.ui.middleware

import com.zendemex.core.editdelivery.domain.model.EditDeliveryFeatureInfo
import com.zendemex.core.editdelivery.domain.usecase.GetEditDeliveryFeatureInfoUseCase
import com.zendemex.domain.delivery.GetDeliveryDateUseCase
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.feature.editdelivery.onboarding.ui.mapper.OnboardingMapper
import com.zendemex.feature.editdelivery.onboarding.ui.model.OnboardingCommand
import com.zendemex.feature.editdelivery.onboarding.ui.model.OnboardingEvent
import com.zendemex.food.menu.api.WeekId
import com.zendemex.base.presentation.tea.SimpleMiddleware
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.BiFunction

class OnboardingLoadInitialDataMiddleware(
    private val getEditDeliveryFeatureInfoUseCase: GetEditDeliveryFeatureInfoUseCase,
    private val getDeliveryDateUseCase: GetDeliveryDateUseCase,
    private val onboardingMapper: OnboardingMapper
) : SimpleMiddleware<OnboardingCommand.LoadInitialData, OnboardingEvent.Internal> {

    /**
     * Any failure in either request or in the mapper becomes LoadInitialDataError rather than an
     * error signal. The returned Observable therefore emits exactly one event and then completes.
     */
    override fun execute(command: OnboardingCommand.LoadInitialData): Observable<OnboardingEvent.Internal> {
        return fetchDeliveryDateAndFeatureInfo(command.weekId)
            .map<OnboardingEvent.Internal> { pair ->
                val (deliveryDate, featureInfo) = pair
                val contentModel = onboardingMapper.toModel(
                    showSkipWeek = deliveryDate.isPausableAndEditable,
                    showChangeDate = featureInfo.reschedule,
                    showResize = featureInfo.resize,
                    showDonation = featureInfo.donate
                )
                OnboardingEvent.Internal.InitialDataLoaded(contentModel)
            }
            .onErrorResumeNext { Single.just(OnboardingEvent.Internal.LoadInitialDataError) }
            .toObservable()
    }

    private fun fetchDeliveryDateAndFeatureInfo(weekId: WeekId): Single<Pair<DeliveryDate, EditDeliveryFeatureInfo>> {
        // firstOrError takes only the first delivery date the stream emits and then ends the
        // subscription. A stream that completes without emitting becomes an error, and so becomes
        // LoadInitialDataError.
        val deliveryDateInfo = getDeliveryDateUseCase
            .observe(
                GetDeliveryDateUseCase.Params(
                    subscriptionId = weekId.subscriptionId,
                    deliveryDateId = weekId.id
                )
            )
            .firstOrError()

        val editDeliveryFeatureInfo = getEditDeliveryFeatureInfoUseCase.get(Unit)

        // zip subscribes to both sources and waits for both values. If either fails, the other is
        // disposed and the error passes on to execute.
        return Single.zip(deliveryDateInfo, editDeliveryFeatureInfo, BiFunction { t1, t2 -> t1 to t2 })
    }
}
