package com.zendemex.core.loyaltyonboardingflags.data

import com.zendemex.core.loyaltyonboardingflags.data.datasource.MemoryOnboardingFlagsDataSource
import com.zendemex.core.loyaltyonboardingflags.data.datasource.RemoteOnboardingFlagsDataSource
import com.zendemex.core.loyaltyonboardingflags.data.datasource.api.LoyaltyOnboardingFlagsApi
import com.zendemex.core.loyaltyonboardingflags.data.mapper.OnboardingFlagMapper
import com.zendemex.storage.cache.MapCache
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The loyalty onboarding flags as the account settings read them: fetched on a cache miss and kept in the app's
 * memory cache.
 */
class DefaultLoyaltyOnboardingFlagsRepositoryTest {

    private class Api(private val flags: Map<String, Boolean>) : LoyaltyOnboardingFlagsApi {
        var fetches = 0
        override fun fetchOnboardingFlags(): Single<Map<String, Boolean>> = Single.fromCallable { fetches++; flags }
        override fun patchOnboardingFlag(flag: Map<String, Boolean>): Completable = Completable.complete()
    }

    private fun repository(api: Api) = DefaultLoyaltyOnboardingFlagsRepository(
        RemoteOnboardingFlagsDataSource(api),
        MemoryOnboardingFlagsDataSource(MapCache()),
        OnboardingFlagMapper(),
    )

    @Test
    fun `a customer with no stored flags gets them fetched once and read as none`() {
        // An empty answer written to the cache must not announce a change whose read (a miss) fetches again, endlessly
        val api = Api(emptyMap())
        repository(api).getOnboardingFlags().test().assertValue(emptyList())
        assertEquals(1, api.fetches)
    }

}
