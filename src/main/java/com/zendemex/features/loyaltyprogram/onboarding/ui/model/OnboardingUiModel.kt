/*
 * Bundles both onboarding pages with their call-to-action labels and a back-button flag, and
 * defines value equality by hand over all five fields. The flag is private with no getter, yet it
 * still takes part in equals, hashCode and toString, so two models that differ only in back-button
 * visibility are unequal.
 */
package com.zendemex.features.loyaltyprogram.onboarding.ui.model

class OnboardingUiModel(
    val firstPageUiModel: OnboardingFirstPageUiModel,
    val secondPageUiModel: OnboardingSecondPageUiModel,
    val firstPageCta: String,
    val secondPageCta: String,
    private val isBackButtonVisible: Boolean
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OnboardingUiModel) return false

        if (firstPageUiModel != other.firstPageUiModel) return false
        if (secondPageUiModel != other.secondPageUiModel) return false
        if (firstPageCta != other.firstPageCta) return false
        if (secondPageCta != other.secondPageCta) return false
        if (isBackButtonVisible != other.isBackButtonVisible) return false

        return true
    }

    override fun hashCode(): Int {
        var result = firstPageUiModel.hashCode()
        result = 31 * result + secondPageUiModel.hashCode()
        result = 31 * result + firstPageCta.hashCode()
        result = 31 * result + secondPageCta.hashCode()
        // A Boolean has no 31-style hash here, so it contributes 1 for true and 0 for false.
        result = 31 * result + if (isBackButtonVisible) 1 else 0
        return result
    }

    override fun toString(): String {
        return "OnboardingUiModel(firstPageUiModel=$firstPageUiModel, secondPageUiModel=$secondPageUiModel, " +
            "firstPageCta=$firstPageCta, secondPageCta=$secondPageCta, isBackButtonVisible=$isBackButtonVisible)"
    }

    companion object {
        /**
         * Blank strings, empty page lists and a hidden back button make up the initial value that
         * OnboardingState.EMPTY wraps. Because equality is by value, any model built with these
         * same blank fields equals EMPTY, provided the first page's equals is also by value.
         */
        val EMPTY: OnboardingUiModel = OnboardingUiModel(
            firstPageUiModel = OnboardingFirstPageUiModel("", "", emptyList()),
            secondPageUiModel = OnboardingSecondPageUiModel("", "", emptyList()),
            firstPageCta = "",
            secondPageCta = "",
            isBackButtonVisible = false
        )
    }
}
