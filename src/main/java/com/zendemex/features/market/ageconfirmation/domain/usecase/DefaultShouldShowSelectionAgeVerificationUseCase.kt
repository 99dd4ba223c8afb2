/*
 * Decides whether to show the age check for add-on selection, given a list of selected tags. It
 * combines three values into one boolean: the caller's tags, the tags that the configured flow
 * marks for verification, and the current value of the shown flag. Tags to verify come only from
 * the selection-and-save flow. Any other flow result gives an empty list, which makes the answer
 * false.
 */
package com.zendemex.features.market.ageconfirmation.domain.usecase

import com.zendemex.features.market.ageconfirmation.domain.flag.DefaultSelectedAgeVerificationShowedFlag
import com.zendemex.features.food.ageconfirmation.domain.model.AddonAgeVerification
import com.zendemex.market.ageconfirmation.api.ShouldShowSelectionAgeVerificationUseCase
import io.reactivex.rxjava3.core.Single

class DefaultShouldShowSelectionAgeVerificationUseCase(
    private val getAgeVerificationFlowUseCase: GetAgeVerificationFlowUseCase,
    private val defaultSelectedAgeVerificationShowedFlag: DefaultSelectedAgeVerificationShowedFlag
) : ShouldShowSelectionAgeVerificationUseCase {

    /**
     * Zip waits for all three sources. The flag stream is cut to its first value, so the result
     * errors if that stream completes without emitting.
     */
    override fun get(params: List<String>): Single<Boolean> =
        Single.zip(
            Single.just(params),
            getTagsToVerify(),
            defaultSelectedAgeVerificationShowedFlag.observe().firstOrError()
        ) { selectedAddonTags, tagsToVerify, isSelectedAggregatorGuidelineShowed ->
            isAgeVerificationRequired(
                selectedAddonTags,
                tagsToVerify,
                isSelectedAggregatorGuidelineShowed
            )
        }

    private fun getTagsToVerify(): Single<List<String>> = getAgeVerificationFlowUseCase.get(Unit)
        .map { ageVerification ->
            if (ageVerification is AddonAgeVerification.Show.SelectionAndSaveFlow) ageVerification.tags else emptyList()
        }

    /**
     * Example: flag false, tags to verify ["a","b"] and selected ["c","a"] give true. A true flag,
     * an empty verify list or no shared tag gives false.
     */
    private fun isAgeVerificationRequired(
        selectedAddonTags: List<String>,
        tagsToVerify: List<String>,
        isSelectedAggregatorGuidelineShowed: Boolean
    ): Boolean = !isSelectedAggregatorGuidelineShowed &&
        tagsToVerify.isNotEmpty() &&
        selectedAddonTags.any { designTypeId ->
            designTypeId in tagsToVerify
        }
}
