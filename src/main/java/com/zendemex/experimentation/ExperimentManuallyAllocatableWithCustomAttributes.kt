/*
 * Experiment that is allocated, and has its remote state loaded, with a map of custom attributes.
 */
package com.zendemex.experimentation

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

interface ExperimentManuallyAllocatableWithCustomAttributes<V : Variant> : Experiment<V> {
    fun allocate(customAttributes: Map<String, Any>): Completable
    fun loadRemoteState(customAttributes: Map<String, Any>): Single<V>
}
