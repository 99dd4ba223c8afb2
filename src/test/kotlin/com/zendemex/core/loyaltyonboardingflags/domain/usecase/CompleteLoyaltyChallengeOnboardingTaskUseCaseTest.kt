/*
 * Checks when CompleteLoyaltyChallengeOnboardingTaskUseCase writes a task's flag off, with
 * IsLoyaltyOnboardingTaskCompletedUseCase reading the same repository. The repository serves a
 * fixed flag stream and records each flag passed to updateOnboardingFlag, so the updates list
 * shows whether a write happened and with which value.
 */
package com.zendemex.core.loyaltyonboardingflags.domain.usecase

import com.zendemex.core.loyaltyonboardingflags.data.model.OnboardingFlag
import com.zendemex.core.loyaltyonboardingflags.domain.repository.LoyaltyOnboardingFlagsRepository
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import org.junit.Assert.assertEquals
import org.junit.Test

class CompleteLoyaltyChallengeOnboardingTaskUseCaseTest {

    private class FakeRepository(private val flags: Observable<List<OnboardingFlag>>) : LoyaltyOnboardingFlagsRepository {
        val updates = mutableListOf<OnboardingFlag>()
        override fun getOnboardingFlags() = flags
        /**
         * fromAction records the flag only on subscription, so an update counts only if the use
         * case actually subscribes to the returned Completable.
         */
        override fun updateOnboardingFlag(flag: OnboardingFlag): Completable =
            Completable.fromAction { updates += flag }
        override fun clear(): Completable = Completable.complete()
    }

    private fun complete(repository: FakeRepository) =
        CompleteLoyaltyChallengeOnboardingTaskUseCase(repository, IsLoyaltyOnboardingTaskCompletedUseCase(repository))
            .execute(OnboardingFlag.Key.SHOW_ONBOARDING)
            .test()

    /**
     * Flags built with this handle match the key that the use case is given.
     */
    private val intro = OnboardingFlag.Key.SHOW_ONBOARDING.handle

    @Test
    fun `a task whose flag is still on is completed by switching its flag off`() {
        val repository = FakeRepository(Observable.just(listOf(OnboardingFlag(intro, true))))
        complete(repository).assertComplete()
        assertEquals(listOf(OnboardingFlag(intro, false)), repository.updates)
    }

    @Test
    fun `a task whose flag is already off is not sent again`() {
        val repository = FakeRepository(Observable.just(listOf(OnboardingFlag(intro, false))))
        complete(repository).assertComplete()
        assertEquals(emptyList<OnboardingFlag>(), repository.updates)
    }

    @Test
    fun `a missing flag or a failed read counts as not completed, so the update is still sent`() {
        // A flag stored under another handle does not count as this task's flag.
        val missing = FakeRepository(Observable.just(listOf(OnboardingFlag("other", false))))
        complete(missing).assertComplete()
        assertEquals(listOf(OnboardingFlag(intro, false)), missing.updates)

        // assertComplete shows that the read error does not reach the caller: the task counts as
        // not completed, and the off value is still written.
        val failing = FakeRepository(Observable.error(IllegalStateException("offline")))
        complete(failing).assertComplete()
        assertEquals(listOf(OnboardingFlag(intro, false)), failing.updates)
    }
}
