/*
 * Decides whether to show the age prompt when a week's selection is saved. The answer is true only
 * when the week's addon selection has changed and at least one selected addon tag is among the
 * tags that the configured flow asks to verify. The change check runs first. The extension and
 * subscribes to the tag check only when that first result is true. The tag check zips the selected
 * addon tags with the verify list taken from the flow use case.
 */
package com.zendemex.features.food.ageconfirmation.domain.usecase

import com.zendemex.core.food.ageconfirmation.api.ShouldShowSaveAgeVerificationUseCase
import com.zendemex.food.menu.api.WeekId
import com.zendemex.food.menu.api.domain.usecase.GetSelectionChangesUseCase
import com.zendemex.features.food.ageconfirmation.domain.model.AddonAgeVerification

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.BiFunction

class DefaultShouldShowSaveAgeVerificationUseCase(
    private val getAgeVerificationFlowUseCase: GetAgeVerificationFlowUseCase,
    private val getSelectedAddonTagsUseCase: GetSelectedAddonTagsUseCase,
    private val getSelectionChangesUseCase: GetSelectionChangesUseCase
) : ShouldShowSaveAgeVerificationUseCase {

    override fun get(params: ShouldShowSaveAgeVerificationUseCase.Params): Single<Boolean> {
        val weekId = WeekId(params.weekId, params.subscriptionId)
        return hasAddonChanges(weekId)
            .and(hasAddonsThatNeedAgeConfirmation(weekId))
    }

    private fun hasAddonChanges(weekId: WeekId): Single<Boolean> {
        // Only the first emitted change state is used. If the observable completes without
        // emitting, firstOrError makes the Single fail with NoSuchElementException.
        return getSelectionChangesUseCase.observe(params = weekId)
            .map { it.addonsChanged }
            .firstOrError()
    }

    private fun hasAddonsThatNeedAgeConfirmation(weekId: WeekId): Single<Boolean> {
        return Single.zip(
            getSelectedAddonTagsUseCase.get(weekId),
            getTagsToVerify(),
            BiFunction(::isAgeVerificationRequired)
        )
    }

    private fun getTagsToVerify(): Single<List<String>> {
        return getAgeVerificationFlowUseCase.get(Unit)
            .map {
                // Both show variants supply their tags. Hide yields an empty list, which always
                // makes the tag check false.
                when (it) {
                    is AddonAgeVerification.Show.SaveFlow -> it.tags
                    is AddonAgeVerification.Show.SelectionAndSaveFlow -> it.tags
                    is AddonAgeVerification.Hide -> emptyList()
                }
            }
    }

    private fun isAgeVerificationRequired(
        selectedAddonTags: List<String>,
        tagsWhichRequestsAgeVerification: List<String>
    ): Boolean {
        return when {
            // An empty verify list gives false before any scan. For example, selected tags [a, b]
            // with verify list [b] give true.
            tagsWhichRequestsAgeVerification.isEmpty() -> false
            else -> selectedAddonTags.any { tagsWhichRequestsAgeVerification.contains(it) }
        }
    }

    private fun Single<Boolean>.and(other: Single<Boolean>): Single<Boolean> {
        return this.flatMap { result ->
            when (result) {
                true -> other
                // A false first result never subscribes to other, so the tag lookups are skipped.
                false -> Single.just(false)
            }
        }
    }
}
