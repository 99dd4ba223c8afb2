package com.zendemex.domain.delivery.edit

import io.reactivex.rxjava3.core.Observable

/**
 * Source of onboarding progress, keyed by string handles.
 */
interface OnboardingStateProvider {

    /**
     * Checks if the client has reached onboarding step using given [handle].
     *
     * @param handle onboarding handle you want your feature to check.
     * @return true if step was reached, false in other cases.
     */
    fun completedTask(handle: String): Observable<Boolean>
}
