/*
 * Defines the domain contract for onboarding flags: an Observable of all flags and a Completable
 * that updates one flag; it also extends LogoutBehaviour.Async.
 */
package com.zendemex.core.loyaltyonboardingflags.domain.repository

import com.zendemex.core.loyaltyonboardingflags.data.model.OnboardingFlag
import com.zendemex.usecase.repository.LogoutBehaviour.Async
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

interface LoyaltyOnboardingFlagsRepository : Async {

    fun getOnboardingFlags(): Observable<List<OnboardingFlag>>

    fun updateOnboardingFlag(flag: OnboardingFlag): Completable
}
