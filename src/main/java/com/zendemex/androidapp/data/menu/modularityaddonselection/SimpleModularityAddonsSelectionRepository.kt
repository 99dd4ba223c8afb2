/*
 * Serves reads and edits of a subscription's selected modularity addons for one week. The
 * in-memory data source holds the working copy, and the provider supplies the list when the cache
 * has none. getSelectedModularityAddons fills the cache from the provider when the read isn't a
 * Success. update then edits that cached list by adding, replacing or removing one recipe's entry
 * and writing the whole list back. Edits only touch the cache and fail with WeekIdNotFoundError
 * when no list is cached, so a read must come before an update.
 */
package com.zendemex.androidapp.data.menu.modularityaddonselection

import com.zendemex.androidapp.data.SelectedModularityAddonsProvider
import com.zendemex.androidapp.data.menu.mealselection.errors.RecipeIdNotFoundError
import com.zendemex.androidapp.data.menu.mealselection.errors.WeekIdNotFoundError
import com.zendemex.androidapp.domain.ModularityAddonsSelectionRepository
import com.zendemex.androidapp.domain.ModularityAddonsSelectionRepository.UpdateParams
import com.zendemex.androidapp.model.SelectedAddon
import com.zendemex.androidapp.model.SelectedModularityAddon
import com.zendemex.storage.Result
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

class SimpleModularityAddonsSelectionRepository(
    private val selectedModularityAddonsProvider: SelectedModularityAddonsProvider,
    private val memoryDataSource: ModularityAddonsSelectionMemoryDataSource
) : ModularityAddonsSelectionRepository {

    /**
     * SelectedAddon.None means deselect and removes the recipe's entry; any other value adds or
     * replaces it.
     */
    override fun update(params: UpdateParams): Completable =
        if (params.selectedAddon is SelectedAddon.None) {
            removeSelectedModularityAddon(params)
        } else {
            updateSelectedModularityAddonsList(params)
        }

    /**
     * Only drops the cached list and fetches nothing; the provider is asked again on a later read
     * that doesn't get a Success.
     */
    override fun reload(weekId: String, subscriptionId: String): Completable =
        Completable.fromAction {
            memoryDataSource.clear(weekId, subscriptionId)
        }

    override fun getSelectedModularityAddons(
        weekId: String,
        subscriptionId: String
    ): Observable<List<SelectedModularityAddon>> =
        memoryDataSource.readSelectedModularityAddonListById(
            weekId = weekId,
            subscriptionId = subscriptionId
        ).flatMapSingle { readResult ->
            when (readResult) {
                is Result.Success -> Single.just(readResult.value)
                else -> selectedModularityAddonsProvider.get(subscriptionId, weekId).doOnSuccess { menu ->
                    memoryDataSource.writeSelectedModularityAddonListById(
                        weekId = weekId,
                        subscriptionId = subscriptionId,
                        menu = menu
                    )
                }
            }
        }

    private fun updateSelectedModularityAddonsList(params: UpdateParams): Completable =
        memoryDataSource.readSelectedModularityAddonListById(
            weekId = params.weekId,
            subscriptionId = params.subscriptionId
        ).firstOrError().flatMapCompletable { readResult ->
            val selectedModularityAddon = SelectedModularityAddon(
                recipeId = params.recipeId,
                selectedAddon = params.selectedAddon
            )

            if (readResult is Result.Success) {
                // toMutableList makes a new list, so the cached list isn't changed in place; the
                // edited copy is written back below.
                val selectedModularityAddons = readResult.value.toMutableList()
                // Linear scan for the first entry with this recipe id; -1 means there is none.
                var recipeIndex = -1
                for ((index, item) in selectedModularityAddons.withIndex()) {
                    if (item.recipeId == params.recipeId) {
                        recipeIndex = index
                        break
                    }
                }

                // Upsert example: with cached [r1→A, r2→B], choosing C for r2 gives [r1→A, r2→C],
                // while choosing C for r3 gives [r1→A, r2→B, r3→C].
                when (recipeIndex) {
                    -1 -> selectedModularityAddons.add(selectedModularityAddon)
                    // override latest selection
                    else -> selectedModularityAddons[recipeIndex] = selectedModularityAddon
                }

                memoryDataSource.writeSelectedModularityAddonListById(
                    weekId = params.weekId,
                    subscriptionId = params.subscriptionId,
                    menu = selectedModularityAddons
                )

                Completable.complete()
            } else {
                // Reached when nothing is cached for this subscription and week, such as before
                // any getSelectedModularityAddons call or after reload.
                Completable.error(WeekIdNotFoundError("${params.weekId} not found in cached list"))
            }
        }

    private fun removeSelectedModularityAddon(params: UpdateParams): Completable =
        memoryDataSource.readSelectedModularityAddonListById(
            weekId = params.weekId,
            subscriptionId = params.subscriptionId
        ).firstOrError().flatMapCompletable { readResult ->
            if (readResult is Result.Success) {
                val selectedModularityAddons = readResult.value.toMutableList()
                // Only the first entry with this recipe id is found, so only that one is removed.
                val addon = selectedModularityAddons.find { it?.recipeId == params.recipeId }

                if (addon == null) {
                    // Deselecting a recipe that has no selection is an error, not a no-op, and the
                    // cache stays untouched.
                    Completable.error(RecipeIdNotFoundError("${params.recipeId} in ${params.weekId} is not found"))
                } else {
                    selectedModularityAddons.remove(addon)

                    memoryDataSource.writeSelectedModularityAddonListById(
                        weekId = params.weekId,
                        subscriptionId = params.subscriptionId,
                        menu = selectedModularityAddons
                    )

                    Completable.complete()
                }
            } else {
                // Same missing-list case as in updateSelectedModularityAddonsList, so removal also
                // needs a prior read.
                Completable.error(WeekIdNotFoundError("${params.weekId} not found in cached list"))
            }
        }
}
