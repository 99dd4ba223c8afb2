/*
 * Stores, per week and subscription, which course index the user picked in each variation group,
 * as a map held in a session-scoped flag whose empty map is the default. setSelectedCourse reads
 * the whole current map, changes one group's entry, and writes the whole map back with update.
 * observeSelectedVariations maps every emission of that map to the state of one week and
 * subscription. Both go through the same key function, so reads and writes must build keys from
 * the same two ids.
 */
package com.zendemex.food.recipecustomization.domain.flag

import com.zendemex.flag.Flag
import com.zendemex.flag.FlagsRepository
import com.zendemex.food.recipecustomization.domain.model.RecipeModularityState
import com.zendemex.food.recipecustomization.domain.model.SelectedVariation
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

class SelectedVariationFlag(
    repository: FlagsRepository,
) : Flag.ForSession<Map<String, RecipeModularityState>>(
    key = NAME,
    default = emptyMap(),
    flagsRepository = repository,
) {

    fun setSelectedCourse(selectedVariation: SelectedVariation): Completable {
        return Completable.fromAction {
            // blockingFirst blocks the calling thread until observe() emits, and this runs only
            // when the returned Completable is subscribed. The copy gives a mutable map to change
            // before writing it back.
            val selectedVariations = observe().blockingFirst().toMutableMap()
            val weekState = selectedVariations[key(selectedVariation.weekId, selectedVariation.subscriptionId)]
            // With no stored state for this week and subscription, it starts from an empty group
            // map.
            val updatedWeekState = (weekState?.groups?.toMutableMap() ?: mutableMapOf())
                .also {
                    // A group holds one chosen course index, so choosing again in the same group
                    // overwrites the earlier choice.
                    it[selectedVariation.groupId] = selectedVariation.selectedCourseIndex
                }

            selectedVariations[key(selectedVariation.weekId, selectedVariation.subscriptionId)] = RecipeModularityState(
                groups = updatedWeekState
            )

            // Writes back the whole map, including the entries for other weeks and subscriptions.
            update(selectedVariations)
        }
    }

    fun observeSelectedVariations(
        weekId: String,
        subscriptionId: String
    ): Observable<RecipeModularityState> {
        return observe().map { selectedVariations ->
            getWeekState(selectedVariations, weekId, subscriptionId)
        }
    }

    private fun getWeekState(
        selectedVariations: Map<String, RecipeModularityState>,
        weekId: String,
        subscriptionId: String
    ): RecipeModularityState {
        // An unknown week or subscription yields an empty state, so observers always get a value.
        return selectedVariations[key(weekId, subscriptionId)]
            ?: RecipeModularityState(emptyMap())
    }

    // Selections are stored per week and subscription
    private fun key(weekId: String, subscriptionId: String): String {
        // For example, week "W1" and subscription "S9" give the key "W1_S9".
        return "${weekId}_$subscriptionId"
    }

    companion object {
        private const val NAME = "SelectedVariationFlag"
    }
}
