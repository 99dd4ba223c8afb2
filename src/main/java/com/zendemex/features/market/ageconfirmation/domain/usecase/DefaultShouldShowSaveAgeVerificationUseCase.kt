/*
 * Decides whether the save step should ask for age verification for one subscription week. It
 * first checks whether the week's addon selection changed. Only if it did are the selected addon
 * tags compared with the tags the verification flow wants checked.
 */
package com.zendemex.features.market.ageconfirmation.domain.usecase

import com.zendemex.food.menu.api.WeekId
import com.zendemex.food.menu.api.domain.usecase.GetSelectionChangesUseCase
import com.zendemex.features.food.ageconfirmation.domain.model.AddonAgeVerification
import com.zendemex.market.ageconfirmation.api.ShouldShowSaveAgeVerificationUseCase

import io.reactivex.rxjava3.core.Single

class DefaultShouldShowSaveAgeVerificationUseCase(
    private val getAgeVerificationFlowUseCase: GetAgeVerificationFlowUseCase,
    private val getSelectedAddonTagsUseCase: GetSelectedAddonTagsUseCase,
    private val getSelectionChangesUseCase: GetSelectionChangesUseCase
) : ShouldShowSaveAgeVerificationUseCase {

    override fun get(params: ShouldShowSaveAgeVerificationUseCase.Params): Single<Boolean> {
        val weekId = WeekId(params.weekId, params.subscriptionId)
        return hasAddonChanges(weekId).and(hasAddonsThatNeedAgeConfirmation(weekId))
    }

    /**
     * firstOrError takes the first selection-change value; a stream that completes empty makes the
     * Single fail.
     */
    private fun hasAddonChanges(weekId: WeekId) =
        getSelectionChangesUseCase.observe(weekId)
            .map { it.addonsChanged }
            .firstOrError()

    private fun hasAddonsThatNeedAgeConfirmation(weekId: WeekId) =
        Single.zip(
            getSelectedAddonTagsUseCase.get(weekId),
            getTagsToVerify(),
            ::isAgeVerificationRequired
        )

    /**
     * Both Show flows supply their tags; Hide gives an empty list, which forces the result to
     * false.
     */
    private fun getTagsToVerify(): Single<List<String>> = getAgeVerificationFlowUseCase.get(Unit).map {
        when (it) {
            is AddonAgeVerification.Show.SaveFlow -> it.tags
            is AddonAgeVerification.Show.SelectionAndSaveFlow -> it.tags
            is AddonAgeVerification.Hide -> emptyList()
        }
    }

    /**
     * Example: tags [a, b] with selected [c, b] give true, while empty tags give false whatever is
     * selected.
     */
    private fun isAgeVerificationRequired(selectedTags: List<String>, tags: List<String>) =
        tags.isNotEmpty() && selectedTags.any { it in tags }

    /**
     * Short-circuits: the other Single is subscribed only if this one emits true, so no tag
     * lookups run when the addons are unchanged.
     */
    private fun Single<Boolean>.and(other: Single<Boolean>) =
        flatMap { if (it) other else Single.just(false) }
}
