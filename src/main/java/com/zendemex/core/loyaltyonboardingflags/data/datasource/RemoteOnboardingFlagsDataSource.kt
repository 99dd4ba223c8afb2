/*
 * Thin wrapper that forwards onboarding flag fetches and patches straight to the API, exchanging
 * flags as maps from string key to boolean value without any conversion.
 */
package com.zendemex.core.loyaltyonboardingflags.data.datasource

import com.zendemex.core.loyaltyonboardingflags.data.datasource.api.LoyaltyOnboardingFlagsApi
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

class RemoteOnboardingFlagsDataSource(private val api: LoyaltyOnboardingFlagsApi) {

    fun fetchOnboardingFlags(): Single<Map<String, Boolean>> {
        return api.fetchOnboardingFlags()
    }

    fun patchOnboardingFlag(flag: Map<String, Boolean>): Completable {
        return api.patchOnboardingFlag(flag)
    }
}
