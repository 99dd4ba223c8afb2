/*
 * Serves enrollment availability from the in-memory store and falls back to the remote source
 * whenever the memory read is not a success. Remote results are mapped to the cache model and
 * written to memory before they are emitted. Both paths end in the same mapping to the domain
 * type. clear empties only the memory store.
 */
package com.zendemex.core.loyaltyprogram.data

import com.zendemex.core.loyaltyprogram.data.datasource.MemoryLoyaltyProgramDataSource
import com.zendemex.core.loyaltyprogram.data.datasource.RemoteLoyaltyProgramDataSource
import com.zendemex.core.loyaltyprogram.data.mapper.EnrollmentCacheMapper
import com.zendemex.core.loyaltyprogram.data.mapper.EnrollmentRawListMapper
import com.zendemex.core.loyaltyprogram.data.model.EnrollmentCache
import com.zendemex.core.loyaltyprogram.domain.LoyaltyProgramRepository
import com.zendemex.core.loyaltyprogram.domain.model.EnrollmentAvailability
import com.zendemex.storage.Result
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

internal class DefaultLoyaltyProgramRepository(
    private val remoteDataSource: RemoteLoyaltyProgramDataSource,
    private val memoryDataSource: MemoryLoyaltyProgramDataSource,
    private val enrollmentCacheMapper: EnrollmentCacheMapper,
    private val enrollmentRawListMapper: EnrollmentRawListMapper
) : LoyaltyProgramRepository {

    override fun getEnrollmentAvailability(): Observable<EnrollmentAvailability> {
        // An empty cache triggers a remote fetch whose result is written back and re-emitted by
        // the memory stream.
        return memoryDataSource.readEnrollments()
            .flatMap { result ->
                if (result is Result.Success) {
                    // A successful memory read passes its cached value straight on, so no remote
                    // call is made.
                    Observable.just(result.value)
                } else {
                    // Any result that is not Result.Success falls through to the remote fetch, and
                    // flatMap starts a separate fetch for each such emission.
                    fetchAndPersistEnrollment()
                }
            }
            .map(enrollmentCacheMapper::apply)
    }

    /**
     * fromAction defers the clear until subscription, so nothing is removed unless the returned
     * Completable is subscribed.
     */
    override fun clear(): Completable = Completable.fromAction { memoryDataSource.clear() }

    private fun fetchAndPersistEnrollment(): Observable<EnrollmentCache> {
        // The write sits in doOnSuccess, so a failed fetch leaves memory untouched and its error
        // reaches the getEnrollmentAvailability stream.
        return remoteDataSource.fetchEnrollments()
            .map(enrollmentRawListMapper::apply)
            .doOnSuccess { memoryDataSource.writeEnrollment(it) }
            .toObservable()
    }
}
