/*
 * Experiment whose allocation is started explicitly through a returned Completable.
 */
package com.zendemex.experimentation

import io.reactivex.rxjava3.core.Completable

interface ExperimentManuallyAllocatable<V : Variant> : Experiment<V> {
    fun allocate(): Completable
}
