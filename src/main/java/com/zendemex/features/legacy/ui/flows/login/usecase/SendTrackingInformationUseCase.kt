package com.zendemex.features.legacy.ui.flows.login.usecase

import com.zendemex.auth.api.domain.repository.SessionRepository
import com.zendemex.data.customer.AdvertisingIdProvider
import com.zendemex.usecase.CompletableUseCase
import io.reactivex.rxjava3.core.Completable

class SendTrackingInformationUseCase(
    private val advertisingIdProvider: AdvertisingIdProvider,
    private val sessionRepository: SessionRepository,
) : CompletableUseCase<Unit> {
    /**
     * Retrieves advertising ID and forwards it to session repository for sending tracking information.
     * If the advertising ID is empty no tracking information is sent.
     */
    override fun execute(params: Unit): Completable =
        advertisingIdProvider.getIdSingle().flatMapCompletable { advertisingId ->
            if (advertisingId.isNotEmpty()) {
                // Sending happens only for a non-empty ID; errors from the provider or this call
                // propagate to the caller.
                sessionRepository.sendTrackingInformation(advertisingId)
            } else {
                // An empty advertising ID counts as success, so callers merging this never fail
                // because no ID is available.
                Completable.complete()
            }
        }
}
