/*
 * Declares the reactive contract for customer onboarding data: completed tasks and per-delivery
 * onboarding profile flags, read as Observables and written as a Single or Completable, with
 * asynchronous logout behaviour.
 */
package com.zendemex.domain.onboarding.repository

import com.zendemex.androidapp.data.customeronboarding.model.CompletedTask
import com.zendemex.domain.onboarding.repository.model.CustomerOnboardingProfile
import com.zendemex.domain.onboarding.repository.model.ProfileProperty
import com.zendemex.usecase.repository.LogoutBehaviour
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

interface CustomerOnboardingRepository : LogoutBehaviour.Async {
    fun updateCompletedTask(waitingTask: CompletedTask): Single<CompletedTask>
    fun getCompletedTasks(): Observable<List<CompletedTask>>
    fun containsCompletedTask(completedTask: CompletedTask): Observable<Boolean>
    /**
     * isRefreshNeeded defaults to false, so callers must opt in to a refresh explicitly.
     */
    fun getOnboardingProfile(customerId: String, isRefreshNeeded: Boolean = false): Observable<CustomerOnboardingProfile>
    /**
     * Property flags are keyed by both customer id and delivery id.
     */
    fun setProfilePropertyDone(customerId: String, deliveryId: String, property: ProfileProperty): Completable
    fun isProfilePropertyDone(customerId: String, deliveryId: String, property: ProfileProperty): Observable<Boolean>
}
