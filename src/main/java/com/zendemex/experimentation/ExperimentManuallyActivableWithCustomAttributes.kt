/*
 * Contract for an experiment that is activated, and whose remote variant is loaded, using a
 * caller-supplied map of custom attributes.
 */
package com.zendemex.experimentation

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

interface ExperimentManuallyActivableWithCustomAttributes<V : Variant> : Experiment<V> {

    fun activate(customAttributes: Map<String, Any?>): Completable

    fun loadRemoteState(customAttributes: Map<String, Any?>): Single<@UnsafeVariance V>
}
