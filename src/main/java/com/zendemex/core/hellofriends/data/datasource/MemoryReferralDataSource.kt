package com.zendemex.core.hellofriends.data.datasource

import com.zendemex.core.hellofriends.data.datasource.model.ReferralConfigurationRaw
import com.zendemex.storage.cache.Cache
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe

/**
 * data source responsible for local referral data
 */
class MemoryReferralDataSource(
    private val cache: Cache
) {
    /**
     * clear the memory data source for referral data.
     */
    fun clear(): Completable = Completable.fromAction {
        // Only entries in this namespace are removed; other cache namespaces keep their data.
        cache.clearNamespace(NAMESPACE_REFERRAL_REPOSITORY)
    }

    /**
     * writes the referral configuration in memory data source.
     */
    fun writeReferralConfiguration(referralConfiguration: ReferralConfigurationRaw) {
        // Overwrites any earlier configuration, since the same key and namespace are always used.
        cache.put(KEY_REFERRAL_CONFIGURATION, referralConfiguration, NAMESPACE_REFERRAL_REPOSITORY)
    }

    /**
     * reads the referral configuration from memory data source.
     */
    fun readReferralConfiguration(): Maybe<ReferralConfigurationRaw> {
        // An absent entry, or one cleared through clear(), yields an empty Maybe rather than an
        // error.
        val referralConfigurationRaw =
            cache[KEY_REFERRAL_CONFIGURATION, NAMESPACE_REFERRAL_REPOSITORY] as ReferralConfigurationRaw?
        return when (referralConfigurationRaw) {
            null -> Maybe.empty()
            else -> Maybe.just(referralConfigurationRaw)
        }
    }

    /**
     * Reads, writes and clear must all share this namespace, or clear() would miss entries.
     */
    private companion object {
        private const val NAMESPACE_REFERRAL_REPOSITORY = "NAMESPACE_REFERRAL_REPOSITORY"

        private const val KEY_REFERRAL_CONFIGURATION = "KEY_REFERRAL_CONFIGURATION"
    }
}
