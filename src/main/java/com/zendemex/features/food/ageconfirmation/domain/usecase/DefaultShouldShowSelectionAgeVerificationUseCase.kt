/*
 * Decides whether to show the age prompt when a single addon recipe is selected in a week's menu.
 * It takes the first menu emission, finds the addon whose recipe id matches the params and maps
 * that recipe's tags to their types. It then zips those types with the verify list and the current
 * value of the session flag. A set flag suppresses the prompt. Otherwise the answer is true when
 * any addon tag is in the verify list.
 */
package com.zendemex.features.food.ageconfirmation.domain.usecase

import com.zendemex.core.food.ageconfirmation.api.ShouldShowSelectionAgeVerificationParams
import com.zendemex.core.food.ageconfirmation.api.ShouldShowSelectionAgeVerificationUseCase
import com.zendemex.domain.menu.usecase.GetMenuUseCase
import com.zendemex.features.food.ageconfirmation.domain.flag.DefaultSelectedAgeVerificationShowedFlag
import com.zendemex.features.food.ageconfirmation.domain.model.AddonAgeVerification
import com.zendemex.food.autosave.api.domain.usecase.AutoSaveFeatureFlagState

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function3

class DefaultShouldShowSelectionAgeVerificationUseCase(
    private val getAgeVerificationFlowUseCase: GetAgeVerificationFlowUseCase,
    private val defaultSelectedAgeVerificationShowedFlag: DefaultSelectedAgeVerificationShowedFlag,
    private val autoSaveFeatureFlagState: AutoSaveFeatureFlagState,
    private val getMenuUseCase: GetMenuUseCase
) : ShouldShowSelectionAgeVerificationUseCase {

    override fun get(params: ShouldShowSelectionAgeVerificationParams): Single<Boolean> {
        // If no addon recipe id matches, first throws NoSuchElementException inside map and the
        // Single errors.
        return getMenuUseCase.observe(
            GetMenuUseCase.Params(subscriptionId = params.weekId.subscriptionId, week = params.weekId.id)
        )
            .firstOrError()
            .map { menu ->
                menu.extras.addons
                    .first { it.recipe.id == params.recipeId }
                    .recipe.tags
                    .map { it.type }
            }.flatMap { addonTags ->
                Single.zip(Single.just(addonTags),
                    getTagsToVerify(),
                    defaultSelectedAgeVerificationShowedFlag.observe().firstOrError(),
                    Function3 { selectedAddonTags: List<String>, tagsWhichRequestsAgeVerification: List<String>, isSelectedAgeVerificationShowedFlag: Boolean ->
                        isAgeVerificationRequired(
                            selectedAddonTags, tagsWhichRequestsAgeVerification, isSelectedAgeVerificationShowedFlag
                        )
                    })
            }
    }

    private fun getTagsToVerify(): Single<List<String>> {
        return getAgeVerificationFlowUseCase.get(Unit)
            .map {
                when {
                    // The save-only flow contributes tags only while autosave is enabled. For
                    // example, SaveFlow with autosave off falls to the empty list, so the answer
                    // is false.
                    it is AddonAgeVerification.Show.SaveFlow && autoSaveFeatureFlagState.isEnabled() -> it.tags
                    it is AddonAgeVerification.Show.SelectionAndSaveFlow -> it.tags
                    else -> emptyList()
                }
            }
    }

    private fun isAgeVerificationRequired(
        selectedAddonTags: List<String>,
        tagsWhichRequestsAgeVerification: List<String>,
        isSelectedAgeVerificationShowedFlag: Boolean
    ): Boolean {
        return when {
            // The flag check comes first, so a true flag returns false whatever the tags are.
            isSelectedAgeVerificationShowedFlag -> false
            tagsWhichRequestsAgeVerification.isEmpty() -> false
            else -> selectedAddonTags.any { tagsWhichRequestsAgeVerification.contains(it) }
        }
    }
}
