/*
 * Serves onboarding flags from an in-memory cache and falls back to the remote API when the cache
 * has none, then mirrors remote updates into that cache. The mapper converts between raw
 * name-to-boolean maps and domain flags in both directions.
 */
package com.zendemex.core.loyaltyonboardingflags.data

import com.zendemex.core.loyaltyonboardingflags.data.datasource.MemoryOnboardingFlagsDataSource
import com.zendemex.core.loyaltyonboardingflags.data.datasource.RemoteOnboardingFlagsDataSource
import com.zendemex.core.loyaltyonboardingflags.data.mapper.OnboardingFlagMapper
import com.zendemex.core.loyaltyonboardingflags.data.model.OnboardingFlag
import com.zendemex.core.loyaltyonboardingflags.domain.repository.LoyaltyOnboardingFlagsRepository
import com.zendemex.storage.Result
import com.zendemex.storage.cache.Cache.EmptyCacheError
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

class DefaultLoyaltyOnboardingFlagsRepository(
    private val remoteDataSource: RemoteOnboardingFlagsDataSource,
    private val memoryDataSource: MemoryOnboardingFlagsDataSource,
    private val mapper: OnboardingFlagMapper
) : LoyaltyOnboardingFlagsRepository {

    override fun getOnboardingFlags(): Observable<List<OnboardingFlag>> {
        // Each cache result picks the path: a Success is emitted as is, and anything else triggers
        // a remote fetch whose list is cached before it is emitted.
        return memoryDataSource.readOnboardingFlags().flatMap { result: Result<List<OnboardingFlag>, EmptyCacheError> ->
            if (result is Result.Success) {
                Observable.just(result.value)
            } else {
                fetchAndPersistOnboardingFlags()
            }
        }
    }

    override fun updateOnboardingFlag(flag: OnboardingFlag): Completable {
        // The cache is written only after the remote patch completes, so a failed patch leaves the
        // cached flag unchanged.
        return remoteDataSource.patchOnboardingFlag(mapper.toRaw(flag))
            .doOnComplete { memoryDataSource.writeOnboardingFlag(flag) }
    }

    override fun clear(): Completable {
        // Runs only on subscription and clears just the memory cache; remote flags stay as they
        // are.
        return Completable.fromAction {
            memoryDataSource.clear()
        }
    }

    private fun fetchAndPersistOnboardingFlags(): Observable<List<OnboardingFlag>> {
        return remoteDataSource.fetchOnboardingFlags()
            .map(mapper::toDomain)
            .doOnSuccess(memoryDataSource::writeOnboardingFlags)
            .toObservable()
    }
}
