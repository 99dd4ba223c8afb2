/*
 * Runs the demand-steering screen. loadInitialData fetches the warning for a week, maps it to
 * Warning content and stores the subscription id and permanent-switch eligibility. unskipDelivery
 * calls the unskip action and, on success, either dismisses or loads the delivery date and emits
 * Success content. Every state goes out through one BehaviorSubject, so a late subscriber first
 * gets the latest state. The last content is cached so that loading and error states can show it
 * again. loadInitialData must have produced a warning before unskipDelivery runs with
 * requireSuccess true.
 */
package com.zendemex.features.demandsteering.viewmodel

import com.zendemex.delivery.actions.api.data.UnskipDeliveryAction
import com.zendemex.domain.delivery.GetDeliveryDateUseCase
import com.zendemex.features.demandsteering.domain.usecase.GetWarningDemandSteering
import com.zendemex.features.demandsteering.ui.mapper.DemandSuccessUiModelMapper
import com.zendemex.features.demandsteering.ui.mapper.DemandWarningUiModelMapper
import com.zendemex.features.demandsteering.ui.model.DemandSteeringState
import com.zendemex.rx.extensions.addTo
import com.zendemex.rx.extensions.withDefaultSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.subjects.BehaviorSubject

internal class DemandSteeringViewModel(
    private val getDeliveryDateUseCase: GetDeliveryDateUseCase,
    private val getWarningDemandSteering: GetWarningDemandSteering,
    private val unskipDeliveryAction: UnskipDeliveryAction,
    private val mapper: DemandWarningUiModelMapper,
    private val successMapper: DemandSuccessUiModelMapper,
) {

    /**
     * Set only when a warning is mapped, and null until then. showSuccessIfRequired throws if it
     * is still null.
     */
    private var subscriptionId: String? = null
    private var isPermanentSwitchEligible: Boolean = false

    private val _states = BehaviorSubject.create<DemandSteeringState>()
    val states: Observable<DemandSteeringState> = _states

    /**
     * Content last shown on screen. Loading and error states emit it again so the screen keeps its
     * current view.
     */
    private var content: DemandSteeringState.Content = DemandSteeringState.Content.None
    private val compositeDisposable = CompositeDisposable()

    fun loadInitialData(weekId: String) {
        _states.onNext(DemandSteeringState(loading = true))
        // On failure the cached content is emitted with loading off, and then the error itself is
        // passed to states.
        getWarningState(weekId)
            .withDefaultSchedulers()
            .doOnError { _states.onNext(DemandSteeringState(loading = false, content = content)) }
            .subscribe(_states::onNext, _states::onError)
            .addTo(compositeDisposable)
    }

    /**
     * With requireSuccess false, a successful unskip dismisses the screen instead of showing
     * success content.
     */
    fun unskipDelivery(weekId: String, isOneOff: Boolean, requireSuccess: Boolean = true) {
        _states.onNext(
            DemandSteeringState(
                loading = true,
                content = content,
            ),
        )

        // Here the error handler is empty, so a failed unskip only emits the cached content again
        // and states stays open.
        unskipDeliveryAction
            .unskip(weekId)
            .withDefaultSchedulers()
            .doOnError { _states.onNext(DemandSteeringState(loading = false, content = content)) }
            .subscribe({ showSuccessIfRequired(weekId, isOneOff, requireSuccess) }, { })
            .addTo(compositeDisposable)
    }

    fun dismiss() {
        _states.onNext(DemandSteeringState(dismiss = true))
    }

    fun onCleared() {
        compositeDisposable.clear()
    }

    private fun showSuccessIfRequired(weekId: String, isOneOff: Boolean, requireSuccess: Boolean) {
        if (!requireSuccess) {
            dismiss()
            return
        }

        // requireNotNull throws an IllegalArgumentException if loadInitialData has not yet mapped
        // a warning.
        val subscriptionId = requireNotNull(subscriptionId)
        getDeliveryDateUseCase.observe(
            GetDeliveryDateUseCase.Params(
                subscriptionId = subscriptionId,
                deliveryDateId = weekId,
            ),
        ).switchMap {
            // isForAllDeliveries is the inverse of isOneOff. For example, a one-off unskip
            // (isOneOff true) maps with isForAllDeliveries false.
            val model = successMapper.apply(
                isPermanentSwitch = isPermanentSwitchEligible,
                isForAllDeliveries = !isOneOff,
                deliveryDate = it,
            )

            // Cached so that any later loading or error state repeats the success view.
            content = DemandSteeringState.Content.Success(model = model)
            Observable.just(DemandSteeringState(loading = false, content = content))
        }.withDefaultSchedulers()
            .subscribe(
                _states::onNext,
                _states::onError,
            )
            .addTo(compositeDisposable)
    }

    /**
     * switchMap turns each warning emission into one state and drops any earlier inner stream.
     */
    private fun getWarningState(weekId: String): Observable<DemandSteeringState> = getWarningDemandSteering.get(weekId).switchMap {
        val model = mapper.apply(
            deliveryDate = it.deliveryDate,
            subscriptionId = it.subscriptionId,
            isPermanentSwitchEligible = it.isPermanentSwitchEligible,
            locale = it.locale,
        )

        // Kept for the success step, which reads both fields after an unskip.
        subscriptionId = it.subscriptionId
        isPermanentSwitchEligible = it.isPermanentSwitchEligible
        content = DemandSteeringState.Content.Warning(model = model)
        Observable.just(DemandSteeringState(content = content))
    }
}
