/*
 * Sends a customer activity report by passing the request held in Params straight to the
 * repository's sendCustomerActivity. The Completable returned is the repository's own, so its
 * errors and threading are the repository's.
 */
package com.zendemex.features.deliverycheckin.domain.usecase

import com.zendemex.features.deliverycheckin.domain.customeractivity.CustomerActivityRepository
import com.zendemex.features.deliverycheckin.domain.customeractivity.model.CustomerActivityRequest
import com.zendemex.usecase.CompletableUseCase

import io.reactivex.rxjava3.core.Completable

class SendCustomerActivityUseCase(
    private val customerActivityRepository: CustomerActivityRepository
) : CompletableUseCase<SendCustomerActivityUseCase.Params> {

    override fun execute(params: Params): Completable =
        customerActivityRepository.sendCustomerActivity(params.customerActivityRequest)

    data class Params(val customerActivityRequest: CustomerActivityRequest)
}
