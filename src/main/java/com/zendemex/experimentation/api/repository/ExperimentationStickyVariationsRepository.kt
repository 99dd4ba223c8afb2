/*
 * Declares a fetch of a user's sticky variations that completes without a value.
 */
package com.zendemex.experimentation.api.repository

import io.reactivex.rxjava3.core.Completable

interface ExperimentationStickyVariationsRepository {

	fun fetchStickyVariations(experimentationUserId: String): Completable
}
