/*
 * Keeps onboarding flags in one cache namespace, keyed by a fixed prefix plus each flag's handle,
 * so single and batch writes for one handle use the same key. Reads return every item in the
 * namespace wrapped in a Result.
 */
package com.zendemex.core.loyaltyonboardingflags.data.datasource

import com.zendemex.core.loyaltyonboardingflags.data.model.OnboardingFlag
import com.zendemex.storage.Result
import com.zendemex.storage.cache.Cache
import com.zendemex.storage.cache.Cache.EmptyCacheError
import io.reactivex.rxjava3.core.Observable

class MemoryOnboardingFlagsDataSource(
    private val cache: Cache
) {

    fun writeOnboardingFlag(flag: OnboardingFlag) {
        cache.put(key = getOnboardingFlagId(flag.handle), value = flag, namespace = CACHE_NAMESPACE)
    }

    fun writeOnboardingFlags(flags: List<OnboardingFlag>) {
        cache.putItems(items = flags.map { getOnboardingFlagId(it.handle) to it }, namespace = CACHE_NAMESPACE)
    }

    fun readOnboardingFlags(): Observable<Result<List<OnboardingFlag>, EmptyCacheError>> {
        return cache.getItems(CACHE_NAMESPACE)
    }

    fun clear() {
        // Removes only this namespace and leaves other cached data in place.
        cache.clearNamespace(CACHE_NAMESPACE)
    }

    /**
     * For example, the handle "intro" gives the key "KEY_LOYALTY_CHALLENGE_ONBOARDING_FLAG_intro".
     */
    private fun getOnboardingFlagId(flagName: String): String =
        KEY_LOYALTY_CHALLENGE_ONBOARDING_FLAG + flagName

    companion object {
        private const val CACHE_NAMESPACE = "ns:loyalty_challenge_onboarding_flags"
        private const val KEY_LOYALTY_CHALLENGE_ONBOARDING_FLAG = "KEY_LOYALTY_CHALLENGE_ONBOARDING_FLAG_"
    }
}
