/*
 * Turns the first customer emission into ManageWeekInfo.Tracking, holding the customer id and
 * boxesReceived as a String. It errors if the customer stream completes before emitting.
 */
package com.zendemex.androidapp.ui.flows.deliveryheader.actions.edit.dialog.usecases

import com.zendemex.androidapp.ui.flows.deliveryheader.actions.edit.dialog.ManageWeekInfo
import com.zendemex.domain.customer.CustomerRepository

import io.reactivex.rxjava3.core.Single

class GetManageWeekTrackingUseCase(
    private val customerRepository: CustomerRepository
) {
    fun build(params: Unit): Single<ManageWeekInfo.Tracking> = customerRepository.customer
        .firstOrError()
        .map {
            ManageWeekInfo.Tracking(
                it.id,
                it.boxesReceived.toString()
            )
        }
}
