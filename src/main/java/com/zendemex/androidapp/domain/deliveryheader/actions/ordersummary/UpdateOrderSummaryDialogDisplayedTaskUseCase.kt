/*
 * Writes the "ORDER_SUMMARY_DIALOG_DISPLAYED" completed task to the onboarding repository; this is
 * the same task whose presence makes ShowOrderSummaryDialogAutomaticallyUseCase emit false.
 */
package com.zendemex.androidapp.domain.deliveryheader.actions.ordersummary

import com.zendemex.androidapp.data.customeronboarding.CustomerOnboardingRepository
import com.zendemex.androidapp.data.customeronboarding.model.CompletedTask

import io.reactivex.rxjava3.core.Single

class UpdateOrderSummaryDialogDisplayedTaskUseCase(private val customerOnboardingRepository: CustomerOnboardingRepository) {

    fun build(params: Unit): Single<CompletedTask> {
        return customerOnboardingRepository.updateCompletedTask(CompletedTask("ORDER_SUMMARY_DIALOG_DISPLAYED"))
    }
}
