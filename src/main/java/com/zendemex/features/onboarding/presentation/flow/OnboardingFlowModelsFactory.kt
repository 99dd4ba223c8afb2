/*
 * Builds the onboarding pages for page numbers 2 through 4, in that order. Each page's title and
 * body come from StringProvider keys built from its number, for example page 3 uses
 * onboarding2.page3.title, and both drawables come from per-page lookups. All pages share the plan
 * button label; only the last page, 4, gets the secondary button style.
 */
package com.zendemex.features.onboarding.presentation.flow

import androidx.annotation.DrawableRes
import com.zendemex.features.onboarding.R
import com.zendemex.i18n.StringProvider

class OnboardingFlowModelsFactory(private val stringProvider: StringProvider) {

    fun create(): List<OnboardingFlowUiModel> {
        return (2..4).map { pageNumber ->
            createUiModel(pageNumber)
        }
    }

    private fun createUiModel(pageNumber: Int): OnboardingFlowUiModel {
        val title = stringProvider.getString("onboarding2.page$pageNumber.title")
        val body = stringProvider.getString("onboarding2.page$pageNumber.body")
        val selectYourPlanText = stringProvider.getString("onboarding2.button.selectYourPlan")
        val buttonUiModel = ButtonUiModel(
            selectYourPlanText = selectYourPlanText,
            selectYourPlanState = if (pageNumber == 4) ButtonState.SECONDARY else ButtonState.PRIMARY
        )
        val imageBackground = getBackgroundResource(pageNumber)
        val imageForeground = getForegroundResource(pageNumber)
        return OnboardingFlowUiModel(imageBackground, imageForeground, title, body, buttonUiModel)
    }

    @DrawableRes
    private fun getBackgroundResource(pageNumber: Int): Int {
        // Any number outside 2..4 throws; create never passes one, so adding a page needs a new
        // case here and in the foreground lookup.
        return when (pageNumber) {
            2 -> R.drawable.onboarding_background02
            3 -> R.drawable.onboarding_background03
            4 -> R.drawable.onboarding_background04
            else -> throw IllegalArgumentException("There is no such a page.")
        }
    }

    @DrawableRes
    private fun getForegroundResource(pageNumber: Int): Int {
        return when (pageNumber) {
            2 -> R.drawable.onboarding_2
            3 -> R.drawable.onboarding_3
            4 -> R.drawable.onboarding_4
            else -> throw IllegalArgumentException("There is no such a page.")
        }
    }
}
