/*
 * Builds the steps UI model from localized strings. Each step's title and description keys are
 * formed from its 1-based number, and the final button text depends on the deep-link flag. Because
 * a new model is built on every call, strings looked up again after a language change come out in
 * the new language.
 */
package com.zendemex.androidapp.ui.flows.useronboarding.steps

import com.zendemex.androidapp.platform.i18n.StringProvider

class UserOnboardingStepsMapper(private val stringsProvider: StringProvider) {

	fun toUserOnboardingStepsUiModel(isDeepLink: Boolean): UserOnboardingStepsUiModel =
		UserOnboardingStepsUiModel(
			steps = createSteps(),
			finalButtonText = getFinalButtonText(isDeepLink)
		)

	// region private methods
	private fun createSteps(): List<UserOnboardingStepsUiModel.Step> =
		(1..STEPS_MAX).map { createStep(it) }

	private fun createStep(stepIndex: Int) = UserOnboardingStepsUiModel.Step(
		title = stringsProvider.getString(String.format(STEP_TITLE, stepIndex)),
		description = stringsProvider.getString(String.format(STEP_DESCRIPTION, stepIndex))
	)

	private fun getFinalButtonText(isDeepLink: Boolean) = stringsProvider.run {
		// Deep links get the "Continue" string instead of the plans text.
		if (isDeepLink) getString("Continue")
		else getString("onboarding.finalPage.viewOurPlans")
	}
	// endregion

	companion object {
		private const val STEPS_MAX = 3
		private const val STEP_TITLE = "onboarding.page%d.title"
		private const val STEP_DESCRIPTION = "onboarding.page%d.description"
	}
}
