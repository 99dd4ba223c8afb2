/*
 * Adapts CustomerOnboardingRepository to the OnboardingStateProvider interface.
 */
package com.zendemex.androidapp.di.modules

import com.zendemex.domain.customeronboarding.CustomerOnboardingRepository
import com.zendemex.androidapp.data.customeronboarding.model.CompletedTask
import com.zendemex.domain.delivery.edit.OnboardingStateProvider

import dagger.Module
import dagger.Provides

import io.reactivex.rxjava3.core.Observable

@Module
class DeliveryModule {

    @Provides
    fun provideOnboardingStateProvider(
        customerOnboardingRepository: CustomerOnboardingRepository
    ): OnboardingStateProvider {
        // Each call wraps the handle in a CompletedTask and returns the repository's Observable
        // unchanged. Emissions, errors and threading therefore come straight from the repository.
        return object : OnboardingStateProvider {
            override fun completedTask(handle: String): Observable<Boolean> {
                return customerOnboardingRepository.containsCompletedTask(
                    CompletedTask(handle)
                )
            }
        }
    }
}
