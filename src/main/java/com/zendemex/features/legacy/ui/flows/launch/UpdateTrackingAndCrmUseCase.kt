/*
 * Updates CRM user attributes and tracking info according to whether the user is logged in. The
 * login check runs first, and then both updates run together. The CRM update always receives the
 * login state, while tracking info is updated only for logged-in users.
 */
package com.zendemex.features.legacy.ui.flows.launch

import com.zendemex.domain.onboarding.usecase.IsUserLoggedInUseCase
import com.zendemex.domain.tracking.UpdateCrmUserAttributesUseCase
import com.zendemex.domain.tracking.UpdateTrackingInfoUseCase
import com.zendemex.usecase.CompletableUseCase
import io.reactivex.rxjava3.core.Completable

class UpdateTrackingAndCrmUseCase(
    private val isUserLoggedInUseCase: IsUserLoggedInUseCase,
    private val updateTrackingInfoUseCase: UpdateTrackingInfoUseCase,
    private val updateCrmUserAttributesUseCase: UpdateCrmUserAttributesUseCase

) : CompletableUseCase<Unit> {

    override fun execute(params: Unit): Completable {
        // merge subscribes to both at once and completes when both do; an error from either fails
        // the whole update.
        return isUserLoggedInUseCase.get(Unit).flatMapCompletable { isUserLoggedIn ->
            Completable.merge(
                listOf(
                    updateSalesForce(isUserLoggedIn),
                    updateTrackingInfo(isUserLoggedIn)
                )
            )
        }
    }

    private fun updateSalesForce(isUserLoggedIn: Boolean): Completable {
        return updateCrmUserAttributesUseCase.execute(UpdateCrmUserAttributesUseCase.Params(isUserLoggedIn))
    }

    private fun updateTrackingInfo(isUserLoggedIn: Boolean): Completable {
        // Logged-out users skip this step entirely, and it counts as completed.
        return if (isUserLoggedIn) updateTrackingInfoUseCase.execute(Unit) else Completable.complete()
    }
}
