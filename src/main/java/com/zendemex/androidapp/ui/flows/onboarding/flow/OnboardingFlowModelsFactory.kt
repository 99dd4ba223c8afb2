/*
 * Builds the onboarding pages numbered 2 to 4, in that order, from string keys and drawable
 * resources. Each page number chooses its own title and body keys and its background and
 * foreground drawables, while every page shares the same select-your-plan label.
 */
package com.zendemex.androidapp.ui.flows.onboarding.flow

import androidx.annotation.DrawableRes
import com.zendemex.androidapp.R
import com.zendemex.androidapp.platform.i18n.StringProvider

class OnboardingFlowModelsFactory(private val stringProvider: StringProvider) {

    fun create(): List<OnboardingFlowUiModel> = (2..4).map { createUiModel(it) }

    private fun createUiModel(page: Int): OnboardingFlowUiModel {
        val title = stringProvider.getString("onboarding2.page$page.title")
        val body = stringProvider.getString("onboarding2.page$page.body")
        val buttonText = stringProvider.getString("onboarding2.button.selectYourPlan")
        val buttonUiModel = ButtonUiModel(
            selectYourPlanText = buttonText,
            selectYourPlanState = if (page != 4) ButtonState.PRIMARY else ButtonState.SECONDARY
        )
        val backgroundRes = getBackgroundResource(page)
        val foregroundRes = getForegroundResource(page)

        return OnboardingFlowUiModel(backgroundRes, foregroundRes, title, body, buttonUiModel)
    }

    /**
     * Only pages 2 to 4 have artwork, and any other number throws. create cannot reach that branch
     * because its range matches.
     */
    @DrawableRes
    private fun getBackgroundResource(page: Int): Int = when (page) {
        2 -> R.drawable.illustration_onboarding_page2_bg
        3 -> R.drawable.illustration_onboarding_page3_bg
        4 -> R.drawable.illustration_onboarding_page4_bg
        else -> throw IllegalArgumentException("There is no such a page.")
    }

    @DrawableRes
    private fun getForegroundResource(page: Int): Int = when (page) {
        2 -> R.drawable.illustration_onboarding_page2_fg
        3 -> R.drawable.illustration_onboarding_page3_fg
        4 -> R.drawable.illustration_onboarding_page4_fg
        else -> throw IllegalArgumentException("There is no such a page.")
    }
}
