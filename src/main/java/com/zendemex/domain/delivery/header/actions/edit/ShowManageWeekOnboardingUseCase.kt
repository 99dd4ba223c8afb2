/*
 * Emits true only while the repository reports no completed task under the fixed manage-week key,
 * so the result is the inverse of that check; Params carries no data.
 */
package com.zendemex.domain.delivery.header.actions.edit

import com.zendemex.domain.onboarding.repository.CustomerOnboardingRepository
import com.zendemex.androidapp.data.customeronboarding.model.CompletedTask
import io.reactivex.rxjava3.core.Observable

/**
 * Checks whether the onboarding for Manage My Week screen should be shown
 */
class ShowManageWeekOnboardingUseCase(private val customerOnboardingRepository: CustomerOnboardingRepository) {
    /**
     * Each repository emission is negated: an already-completed task (true) becomes false here.
     */
    fun build(params: Params): Observable<Boolean> = isManageWeekOnboardingShownBefore()
        .map { !it }

    private fun isManageWeekOnboardingShownBefore() =
        customerOnboardingRepository.containsCompletedTask(CompletedTask(MANAGE_WEEK_ONBOARDING))

    class Params

    companion object {
        private const val MANAGE_WEEK_ONBOARDING = "manage-week-onboarding"
    }
}
