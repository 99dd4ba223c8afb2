/*
 * Keeps loyalty challenge data in a shared Cache under two namespaces, one for enrollments and one
 * for challenges. Each enrollment write fills both a single-item key and a list key in the
 * enrollment namespace, so readEnrollment and readEnrollments are served from the same data.
 * Challenges are stored one entry per challenge id and read back as a whole namespace. clear wipes
 * both namespaces together.
 */
package com.zendemex.features.loyaltychallenge.data.datasource

import com.zendemex.features.loyaltychallenge.data.model.ChallengeRaw
import com.zendemex.features.loyaltychallenge.data.model.EnrollmentRaw
import com.zendemex.storage.Result
import com.zendemex.storage.cache.Cache

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

class MemoryLoyaltyChallengeDataSource(
    private val cache: Cache
) {

    /**
     * Both keys are written so the single and list readers see the same enrollment; the list holds
     * just this one.
     */
    fun writeEnrollment(enrollmentRaw: EnrollmentRaw) {
        // Write in key value namespace
        cache.put(KEY_LOYALTY_CHALLENGE_ENROLLMENT, enrollmentRaw, NAMESPACE_ENROLLMENTS)
        // Write in key list namespace
        cache.put(KEY_LOYALTY_CHALLENGE_ENROLLMENTS, listOf(enrollmentRaw), NAMESPACE_ENROLLMENTS)
    }

    fun writeEnrollments(enrollmentRawList: List<EnrollmentRaw>) {
        // At most one enrollment is allowed, since every item maps to the same single key; a
        // larger list throws IllegalArgumentException. An empty list produces no single-key pairs
        // and only writes an empty list under the list key.
        require(enrollmentRawList.size <= 1) {
            "Only one enrollment can be stored"
        }
        cache.putItems(enrollmentRawList.map { KEY_LOYALTY_CHALLENGE_ENROLLMENT to it }, NAMESPACE_ENROLLMENTS)
        cache.put(KEY_LOYALTY_CHALLENGE_ENROLLMENTS, enrollmentRawList, NAMESPACE_ENROLLMENTS)
    }

    fun readEnrollment(): Observable<Result<EnrollmentRaw, Cache.EmptyCacheError>> =
        cache.getItem(KEY_LOYALTY_CHALLENGE_ENROLLMENT, NAMESPACE_ENROLLMENTS)

    fun readEnrollments(): Observable<Result<List<EnrollmentRaw>, Cache.EmptyCacheError>> =
        cache.getItem<List<EnrollmentRaw>>(KEY_LOYALTY_CHALLENGE_ENROLLMENTS, NAMESPACE_ENROLLMENTS)

    /**
     * firstOrError turns the namespace stream into a Single of its first emission, failing with
     * NoSuchElementException if the stream completes without one.
     */
    fun readChallenges(): Single<Result<List<ChallengeRaw>, Cache.EmptyCacheError>> =
        cache.getItems<ChallengeRaw>(NAMESPACE_CHALLENGES).firstOrError()

    fun writeChallenges(challenges: List<ChallengeRaw>) {
        // Each challenge is keyed by its challengeId as a string, so two challenges with the same
        // id map to the same key.
        val items = challenges.map {
            it.challengeId.toString() to it
        }

        cache.putItems(items, NAMESPACE_CHALLENGES)
    }

    /**
     * Clears enrollments and challenges together so neither namespace survives without the other.
     */
    fun clear() {
        cache.clearNamespace(NAMESPACE_ENROLLMENTS)
        cache.clearNamespace(NAMESPACE_CHALLENGES)
    }

    private companion object {
        private const val KEY_LOYALTY_CHALLENGE_ENROLLMENT = "KEY_LOYALTY_CHALLENGE_ENROLLMENT"
        private const val KEY_LOYALTY_CHALLENGE_ENROLLMENTS = "KEY_LOYALTY_CHALLENGE_ENROLLMENTS"
        private const val NAMESPACE_ENROLLMENTS = "ns:enrollments"
        private const val NAMESPACE_CHALLENGES = "ns:challenges"
    }
}
