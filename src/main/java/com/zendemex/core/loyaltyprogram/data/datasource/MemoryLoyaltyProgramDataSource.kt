/*
 * Keeps the loyalty enrollment in the shared cache. Writes and reads both use one fixed key inside
 * a dedicated namespace, and clear empties that namespace.
 */
package com.zendemex.core.loyaltyprogram.data.datasource

import com.zendemex.core.loyaltyprogram.data.model.EnrollmentCache
import com.zendemex.storage.Result
import com.zendemex.storage.cache.Cache
import io.reactivex.rxjava3.core.Observable

class MemoryLoyaltyProgramDataSource(
    private val cache: Cache
) {

    fun writeEnrollment(enrollment: EnrollmentCache) {
        cache.put(ID, enrollment, namespace = NS)
    }

    /**
     * Reads use the same key and namespace as writeEnrollment, so the two must change together or
     * reads will miss what was written.
     */
    fun readEnrollments(): Observable<Result<EnrollmentCache, Cache.EmptyCacheError>> = cache.getItem(ID, namespace = NS)

    fun clear() {
        cache.clearNamespace(namespace = NS)
    }

    companion object {
        private const val ID = "loyalty_program_enrollment_id"
        private const val NS = "ns:loyalty_program_enrollment"
    }
}
