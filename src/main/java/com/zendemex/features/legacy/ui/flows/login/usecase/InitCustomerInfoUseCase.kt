/*
 * Runs post-login setup as one Completable. Fetching the customer and sending advertising-ID
 * tracking start side by side. Once the customer arrives, its configuration, attributes, CRM
 * update, experiment sync and sticky variations load together. Under merge, the first error fails
 * the whole result and disposes the other sources, so the sticky-variation fetch completes on
 * error to stay out of that.
 */
package com.zendemex.features.legacy.ui.flows.login.usecase

import com.zendemex.customer.api.model.Customer
import com.zendemex.domain.tracking.UpdateCrmUserAttributesUseCase
import com.zendemex.experimentation.api.repository.ExperimentationStickyVariationsRepository
import com.zendemex.usecase.CompletableUseCase
import io.reactivex.rxjava3.core.Completable

class InitCustomerInfoUseCase(
    private val sendTrackingInformationUseCase: SendTrackingInformationUseCase,
    private val fetchCustomerUseCase: FetchCustomerUseCase,
    private val getCustomerAttributesUseCase: GetCustomerAttributesUseCase,
    private val syncExperimentProfile: SyncExperimentProfileUseCase,
    private val getConfigUseCase: GetConfigurationForUserUseCase,
    private val updateCrmUserAttributesUseCase: UpdateCrmUserAttributesUseCase,
    private val stickyVariationsRepository: ExperimentationStickyVariationsRepository,
) : CompletableUseCase<Unit> {

    /**
     * Tracking does not wait for the customer. The result completes only after both outer branches
     * and all five inner tasks complete. Attributes are keyed by customer id, while sticky
     * variations use the UUID.
     */
    override fun execute(params: Unit): Completable =
        Completable.merge(
            listOf(
                fetchCustomerUseCase.get(Unit)
                    .flatMapCompletable { customer: Customer ->
                        Completable.merge(
                            listOf(
                                getConfigUseCase.execute(customer),
                                getCustomerAttributesUseCase.execute(customer.id),
                                updateCrmUserAttributesUseCase.execute(UpdateCrmUserAttributesUseCase.Params(false)),
                                syncExperimentProfile.execute(customer),
                                stickyVariationsRepository.fetchStickyVariations(customer.uuid)
                                    .onErrorComplete(),
                            ),
                        )
                    },
                sendTrackingInformationUseCase.execute(Unit),
            ),
        )
}
