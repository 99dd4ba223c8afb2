package com.zendemex.core.loyaltyonboardingflags.domain.usecase

import com.zendemex.core.loyaltyonboardingflags.data.model.OnboardingFlag
import com.zendemex.core.loyaltyonboardingflags.domain.repository.LoyaltyOnboardingFlagsRepository
import com.zendemex.usecase.CompletableUseCase
import io.reactivex.rxjava3.core.Completable

/**
 * Use case for updating the status of onboarding tasks related to loyalty features.
 *
 * @param repository Repository for accessing and updating loyalty onboarding task status
 * @param isOnboardingTaskCompletedUseCase Use case for checking if a task is already completed
 */
class CompleteLoyaltyChallengeOnboardingTaskUseCase(
    private val repository: LoyaltyOnboardingFlagsRepository,
    private val isOnboardingTaskCompletedUseCase: IsLoyaltyOnboardingTaskCompletedUseCase
) : CompletableUseCase<OnboardingFlag.Key> {

    /**
     * Marks the specified onboarding task as completed by disabling its flag.
     *
     * If the task is already completed, this method will complete without updating the flag.
     *
     * @param key The key of the onboarding task to mark as completed
     * @return Completable that completes on success or errors on failure
     */
    override fun execute(key: OnboardingFlag.Key): Completable {
        // A false value marks the task as completed, matching how the completion check reads the
        // flag.
        val disableFlag = OnboardingFlag(handle = key.handle, value = false)
        // Reads only the first state emitted, so the result never waits for later updates. If that
        // read fails the task counts as not completed, so an update is still sent. Because of
        // this, a failed read never fails the call by itself, and only an error from the update
        // reaches the caller.
        return isOnboardingTaskCompletedUseCase.observe(key)
            .firstOrError()
            .onErrorReturnItem(false)
            .flatMapCompletable { isCompleted ->
                if (isCompleted) {
                    // Task is already completed, no need for server call
                    Completable.complete()
                } else {
                    // Task is not completed, update the status on server
                    repository.updateOnboardingFlag(disableFlag)
                }
            }
    }

}
