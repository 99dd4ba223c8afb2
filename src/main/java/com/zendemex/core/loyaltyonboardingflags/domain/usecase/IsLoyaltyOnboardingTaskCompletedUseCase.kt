package com.zendemex.core.loyaltyonboardingflags.domain.usecase

import com.zendemex.core.loyaltyonboardingflags.data.model.OnboardingFlag
import com.zendemex.core.loyaltyonboardingflags.domain.repository.LoyaltyOnboardingFlagsRepository
import com.zendemex.usecase.ObservableUseCase
import io.reactivex.rxjava3.core.Observable

/**
 * Use case for checking if loyalty onboarding tasks have been completed.
 *
 * @param repository Repository for accessing loyalty onboarding task status
 */
class IsLoyaltyOnboardingTaskCompletedUseCase(
    private val repository: LoyaltyOnboardingFlagsRepository
) : ObservableUseCase<OnboardingFlag.Key, Boolean> {

    /**
     * Observes whether a specific onboarding task has been completed.
     *
     * This method works by retrieving the onboarding flag state from the repository
     * and checking if it's disabled (false). A disabled flag indicates the user
     * has completed the corresponding onboarding task.
     *
     * @param key The key of the onboarding task to check
     * @return Observable that emits true if the task is completed, false otherwise
     */
    override fun observe(key: OnboardingFlag.Key): Observable<Boolean> {
        // A flag missing from the list counts as not completed, the same result as a true value.
        // For example, with {show_intro: true} an absent handle gives false. Any upstream error is
        // turned into false and then ends the stream, so later flag changes are not observed after
        // an error.
        return repository.getOnboardingFlags()
            .map { flags ->
                val flag = flags.find { it.handle == key.handle }
                // The task is completed only if the flag exists AND its value is false
                flag != null && !flag.value
            }
            .onErrorResumeNext { _ ->
                // If there's an error fetching the flag, treat the task as not completed
                Observable.just(false)
            }
    }

}
