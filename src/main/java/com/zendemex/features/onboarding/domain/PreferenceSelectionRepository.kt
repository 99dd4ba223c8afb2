/*
 * Contract for a set of selected preference names, keyed by name: writes return Completable and
 * reads return Single.
 */
package com.zendemex.features.onboarding.domain

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

interface PreferenceSelectionRepository  {
  fun clear(): Completable
  fun getSelections(): Single<Set<String>>
  fun isSelected(preferenceName: String): Single<Boolean>
  fun select(preferenceName: String): Completable
  fun unselect(preferenceName: String): Completable
}
