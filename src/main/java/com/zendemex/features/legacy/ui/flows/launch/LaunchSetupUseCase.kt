/*
 * Runs the launch setup as one sequential RxJava chain and reports what the launch screen needs.
 * For an authenticated session it first loads the customer and syncs the experiment profile from
 * that customer. It then refreshes configurations, updates tracking and CRM data, and finally
 * pairs the onboarding-skipped flag with the force-update result. An error at any step ends the
 * chain and skips the later steps.
 */
package com.zendemex.features.legacy.ui.flows.launch

import com.zendemex.auth.api.domain.model.UserSessionState
import com.zendemex.domain.init.UpdateConfigurationsUseCase
import com.zendemex.domain.update.ForceUpdateUseCase
import com.zendemex.features.legacy.ui.flows.login.usecase.FetchCustomerUseCase
import com.zendemex.features.legacy.ui.flows.login.usecase.SyncExperimentProfileUseCase
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

class LaunchSetupUseCase internal constructor(
    private val updateConfigurationsUseCase: UpdateConfigurationsUseCase,
    private val updateTrackingAndCrmUseCase: UpdateTrackingAndCrmUseCase,
    private val forceUpdateUseCase: ForceUpdateUseCase,
    private val fetchCustomerUseCase: FetchCustomerUseCase,
    private val syncExperimentProfileUseCase: SyncExperimentProfileUseCase,
    private val userSessionState: UserSessionState,
    private val wasOnboardingSkippedFlag: WasOnboardingSkippedFlag
) :
    UseCase<Unit, LaunchSetupResult> {
    override fun get(params: Unit): Single<LaunchSetupResult> {
        // Read when get is called rather than on subscription, so the result carries this value
        // even if later steps change the session.
        val loggedIn = userSessionState.isAuthenticated()
        return (
            if (loggedIn) {
                fetchCustomerUseCase.get(Unit)
                    .flatMapCompletable(syncExperimentProfileUseCase::execute)
            } else {
                Completable.complete()
            }
            )
            .andThen(
                Completable.defer {
                    // Deferred so the configuration request is built only once the earlier steps
                    // complete; its emitted value is dropped, and only success or failure matters
                    // here.
                    updateConfigurationsUseCase.get(UpdateConfigurationsUseCase.Params(true))
                        .ignoreElement()
                }
            )
            .andThen(
                Completable.defer {
                    updateTrackingAndCrmUseCase.execute(Unit)
                }
            )
            .andThen(
                Single.defer {
                    // zip needs both sources to succeed. firstOrError takes the flag's first
                    // emitted value and fails the launch if observe completes without emitting.
                    Single.zip(
                        wasOnboardingSkippedFlag.observe().firstOrError(),
                        forceUpdateUseCase.get(Unit)
                    ) { isSkipped, forceUpdate ->
                        LaunchSetupResult(isSkipped, forceUpdate, loggedIn)
                    }
                }
            )
    }
}
