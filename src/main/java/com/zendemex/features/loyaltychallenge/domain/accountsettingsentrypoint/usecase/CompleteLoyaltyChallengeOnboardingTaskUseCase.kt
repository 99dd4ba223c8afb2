/*
 * Records one onboarding task as done by writing its flag to the repository, unless the task
 * already counts as completed. Only the first value of the completion stream is used.
 */
package com.zendemex.features.loyaltychallenge.domain.accountsettingsentrypoint.usecase

import com.zendemex.core.loyaltychallenge.data.model.OnboardingFlag
import com.zendemex.core.loyaltychallenge.domain.LoyaltyChallengeRepository
import com.zendemex.usecase.CompletableUseCase

import io.reactivex.rxjava3.core.Completable

class CompleteLoyaltyChallengeOnboardingTaskUseCase constructor(
    private val loyaltyChallengeRepository: LoyaltyChallengeRepository,
    private val isOnboardingTaskCompletedUseCase: IsLoyaltyChallengeOnboardingTaskCompletedUseCase,
) : CompletableUseCase<OnboardingFlag.Key> {

    override fun execute(key: OnboardingFlag.Key): Completable {
        val onboardingFlag = OnboardingFlag(
            key = key.handle,
            status = false
        )

        // If the stream is empty, firstOrError fails. That failure, or any other error, becomes
        // false here, so the flag is still written.
        return isOnboardingTaskCompletedUseCase.observe(key)
            .firstOrError()
            .onErrorReturnItem(false)
            .flatMapCompletable { isTaskCompleted ->
                when (isTaskCompleted) {
                    // The task is already completed, so nothing is written.
                    true -> Completable.complete()
                    false -> loyaltyChallengeRepository.updateOnboardingFlag(onboardingFlag)
                }
            }
    }
}
