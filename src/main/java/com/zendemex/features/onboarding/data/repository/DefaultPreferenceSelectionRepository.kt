package com.zendemex.features.onboarding.data.repository

import com.zendemex.features.onboarding.domain.PreferenceSelectionRepository
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

internal class DefaultPreferenceSelectionRepository : PreferenceSelectionRepository {

  /**
   * Kept only in memory, so selections are lost when this instance is gone; the set also keeps
   * repeat selects from adding duplicates.
   */
  private val selectedPreferences = mutableSetOf<String>()

  override fun clear(): Completable = Completable
    .fromAction { selectedPreferences.clear() }

  override fun select(preferenceName: String): Completable = Completable
    .fromAction { selectedPreferences.add(preferenceName) }

  override fun unselect(preferenceName: String): Completable = Completable
    .fromAction { selectedPreferences.remove(preferenceName) }

  /**
   * The set is read on subscribe, not when this is called, so the value reflects earlier writes;
   * toSet gives a copy that later changes don't touch.
   */
  override fun getSelections(): Single<Set<String>> = Single.fromCallable { selectedPreferences.toSet() }

  /**
   * Unlike getSelections, contains is checked at call time rather than on subscribe.
   */
  override fun isSelected(preferenceName: String): Single<Boolean> =
    Single.just(selectedPreferences.contains(preferenceName))

}
