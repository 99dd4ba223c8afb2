/*
 * Decides whether the age prompt is needed when saving a week's menu. The addon choice must have
 * changed, and a selected addon recipe must carry a tag that is listed in the configured age
 * prompt. The change check runs first, and the tag lookup runs only if it returns true.
 */
package com.zendemex.domain.menu

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.domain.delivery.model.WeekId
import com.zendemex.domain.menu.save.GetSelectedRecipesUseCase
import com.zendemex.domain.menu.save.HasMenuChangedUseCase
import com.zendemex.experimentation.UniversalToggle
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

@JvmSuppressWildcards
class ShouldShowAgeVerificationUseCase(
    private val configurationRepository: ConfigurationRepository,
    private val universalToggle: UniversalToggle,
    private val getSelectedRecipesUseCase: GetSelectedRecipesUseCase,
    private val hasMenuChangedUseCase: HasMenuChangedUseCase
) {

    /**
     * For example, if the addons are unchanged, it emits false without loading the selection or
     * the configuration.
     */
    fun build(params: WeekId): Single<Boolean> =
        and(
            hasAddonChanges(params),
            hasAddonsThatNeedAgeConfirmation(params)
        )

    // Check if the addons of the menu have changed
    private fun hasAddonChanges(id: WeekId): Single<Boolean> {
        return hasMenuChangedUseCase
            .build(HasMenuChangedUseCase.Params(id.subscriptionId, id.id, HasMenuChangedUseCase.Params.ChangesType.ADDONS_ONLY))
    }

    /**
     * Zip subscribes to both sources, and it takes only the first snapshot of the current
     * selection. If either source completes empty or errors, the result is an error.
     */
    private fun hasAddonsThatNeedAgeConfirmation(id: WeekId): Single<Boolean> {
        return Single.zip(getSelectedAddonTags(id).firstOrError(), getTagsToVerify(), ::isAgeVerificationRequired)
    }

    // Retrieve the ids of the tags that need age verification
    private fun getTagsToVerify(): Single<List<String>> {
        // The configuration is read lazily, once per subscription, not when the use case is built.
        return Single.fromCallable {
            val ageVerificationPrompt = configurationRepository.configuration.features.ageVerificationPrompt
            val isAgeVerificationPromptTagsEnabled = universalToggle.isFeatureEnabled(ageVerificationPrompt)
            // If the toggle is off, or the prompt configuration is null, the result is an empty
            // list, so no verification is required.
            if (isAgeVerificationPromptTagsEnabled) ageVerificationPrompt?.tags.orEmpty() else emptyList()
        }
    }

    private fun getSelectedAddonTags(id: WeekId): Observable<List<String>> {
        return getSelectedRecipesUseCase
            .build(id)
            .map { selectedAddons ->
                val selectedAddonTags = selectedAddons.selectedAddons
                    .map { it.addon }
                // Regular and modular addons are merged before the tags are read, so either kind
                // can trigger the prompt.
                val selectedModularAddonTags = selectedAddons.selectedModularAddons
                    .map { it.addon }
                val allSelectedAddons = selectedAddonTags + selectedModularAddonTags
                // It collects each recipe's tag types and drops duplicates. For example, recipes
                // tagged [a, b] and [b] yield [a, b].
                return@map allSelectedAddons
                    .map { addon -> addon.recipe.tags.map { it.type } }
                    .flatten()
                    .distinct()
            }
    }

    private fun isAgeVerificationRequired(selectedRecipeTagIds: List<String>, tagsIdsToVerify: List<String>): Boolean {
        // If either list is empty, the answer is false.
        return if (tagsIdsToVerify.isEmpty() or selectedRecipeTagIds.isEmpty()) {
            false
        } else {
            // A single shared tag is enough. For example, selected [x, y] checked against [y]
            // gives true.
            selectedRecipeTagIds.any(tagsIdsToVerify::contains)
        }
    }

    /**
     * This is a short-circuit AND: bSingle is subscribed only when the first value is true.
     */
    private fun and(aSingle: Single<Boolean>, bSingle: Single<Boolean>) = aSingle.flatMap { a -> if (a != true) Single.just(false) else bSingle }
}
