/*
 * Keeps a per-session map, under the flag key "SelectedVariationFlag", of the chosen course index
 * for each variation group, keyed by week and subscription. setSelectedCourse reads the whole
 * current map, changes one group's entry and writes the whole map back. observeSelectedVariations
 * maps every emission of the flag to the state for one week and subscription pair.
 */
package com.zendemex.food.recipemodularity.domain.flag

import com.zendemex.flag.Flag
import com.zendemex.flag.FlagsRepository
import com.zendemex.food.recipemodularity.domain.model.RecipeModularityState
import com.zendemex.food.recipemodularity.domain.model.SelectedVariation
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

internal class SelectedVariationFlag(repository: FlagsRepository) :
    Flag.ForSession<Map<String, RecipeModularityState>>(
        key = "SelectedVariationFlag",
        default = emptyMap(),
        flagsRepository = repository
    ) {

    fun setSelectedCourse(selectedVariation: SelectedVariation): Completable =
        Completable.fromAction {
            // The current map is read synchronously inside the action, so the read and the write
            // happen only when the Completable is subscribed.
            val map = observe().blockingFirst().toMutableMap()
            // For example, weekId "w1" and subscriptionId "7" give the key "w1_7".
            val key = key(selectedVariation.weekId, selectedVariation.subscriptionId)
            // Groups already stored for this key are copied, and put overwrites any earlier index
            // stored for the same groupId.
            val state = map[key]?.groups.orEmpty().toMutableMap().apply {
                put(
                    key = selectedVariation.groupId,
                    value = selectedVariation.selectedCourseIndex
                )
            }
            map[key] = RecipeModularityState(state)
            update(map)
        }

    fun observeSelectedVariations(
        weekId: String,
        subscriptionId: String
    ): Observable<RecipeModularityState> =
        observe().map { getWeekState(it, weekId, subscriptionId) }

    private fun getWeekState(
        map: Map<String, RecipeModularityState>,
        weekId: String,
        subscriptionId: String
    ) = map.getOrElse(
        key = key(weekId, subscriptionId),
        defaultValue = { RecipeModularityState(emptyMap()) }
    )

    private fun key(weekId: String, subscriptionId: String) = "${weekId}_$subscriptionId"

    companion object
}
