/*
 * Runs the post-login customer initialisation in two zipped branches. One branch pairs the
 * install-info send with the experiment sync. The other fetches the customer, then uses it to load
 * its configuration and attributes, and zips those with the SalesForce attribute update. The final
 * zip emits a single Signal only after every step succeeds, and an error in any step fails the
 * whole chain.
 */
package com.zendemex.androidapp.ui.flows.login

import com.zendemex.base.domain.Signal
import com.zendemex.domain.tracking.UpdateSalesForceUserAttributesUseCase

import io.reactivex.rxjava3.core.Single

class InitCustomerInfoUseCase(
    private val sendInstallInfoUseCase: SendInstallInfoUseCase,
    private val fetchCustomerUseCase: FetchCustomerUseCase,
    private val getCustomerAttributesUseCase: GetCustomerAttributesUseCase,
    private val syncExperimentData: SyncExperimentDataUseCase,
    private val getConfigUseCase: GetConfigurationForUserUseCase,
    private val updateSalesForceUserAttributesUseCase: UpdateSalesForceUserAttributesUseCase
) {

    fun build(params: Unit): Single<Signal> {
        val installInfo = Single.zip(
            sendInstallInfoUseCase.build(Unit),
            syncExperimentData.build(Unit)
        ) { _, _ -> Signal }
        return Single.zip(
            fetchCustomerUseCase.build(Unit).flatMap { customer ->
                Single.zip(
                    getConfigUseCase.build(customer),
                    getCustomerAttributesUseCase.build(GetCustomerAttributesUseCase.Params(customer.id)),
                    updateSalesForceUserAttributesUseCase.build(UpdateSalesForceUserAttributesUseCase.Params(false))
                ) { _, _, _ -> Signal }
            },
            installInfo
        ) { _, _ -> Signal }
    }
}
