/*
 * User profile access as a string-keyed map: network calls return Rx types, while the local read
 * and clear are synchronous.
 */
package com.zendemex.libs.optimizely.wrapper.repo

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

interface OptimizelyProfileRepository {

    fun getOptimizelyUserProfile(userId: String): Single<Map<String, Any>>

    fun readOptimizelyUserProfile(): Map<String, Any>?

    fun updateOptimizelyUserProfile(userProfile: Map<String, Any>): Completable

    fun clear()
}
