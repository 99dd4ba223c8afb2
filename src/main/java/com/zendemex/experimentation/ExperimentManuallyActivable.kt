/*
 * Contract for an experiment whose activation is started explicitly and reported through a
 * Completable.
 */
package com.zendemex.experimentation

import io.reactivex.rxjava3.core.Completable

interface ExperimentManuallyActivable<V : Variant> : Experiment<V> {

    fun activate(): Completable
}
