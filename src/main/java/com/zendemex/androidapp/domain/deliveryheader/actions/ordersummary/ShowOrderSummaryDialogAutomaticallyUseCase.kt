/*
 * Emits whether the order summary dialog should open by itself for one subscription and week. The
 * value is true only while the summary is available and the onboarding repository reports no
 * "ORDER_SUMMARY_DIALOG_DISPLAYED" completed task.
 */
package com.zendemex.androidapp.domain.deliveryheader.actions.ordersummary

import com.zendemex.androidapp.data.customeronboarding.CustomerOnboardingRepository
import com.zendemex.androidapp.data.customeronboarding.model.CompletedTask

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.BiFunction

class ShowOrderSummaryDialogAutomaticallyUseCase(
    private val getOrderSummaryAvailableUseCase: GetOrderSummaryAvailableUseCase,
    private val customerOnboardingRepository: CustomerOnboardingRepository,
) {

    fun build(params: Params): Observable<Boolean> {
        // combineLatest emits nothing until both sources have emitted once, then recomputes on
        // every change of either. For example, available true and completed false gives true, and
        // a later completed true turns it to false.
        return Observable.combineLatest(
            getOrderSummaryAvailableUseCase(params.subscriptionId, params.week),
            customerOnboardingRepository.containsCompletedTask(CompletedTask("ORDER_SUMMARY_DIALOG_DISPLAYED")),
            BiFunction { available: Boolean, completed: Boolean -> available && !completed }
        )
    }

    private fun getOrderSummaryAvailableUseCase(subscriptionId: String, week: String): Observable<Boolean> {
        return getOrderSummaryAvailableUseCase.build(GetOrderSummaryAvailableUseCase.Params(subscriptionId, week))
    }

    class Params(
        val subscriptionId: String,
        val week: String
    )
}
