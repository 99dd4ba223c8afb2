/*
 * Builds the onboarding page UI models, three or four pages depending on the revamp flag. create
 * picks the page count and an index offset, then createSimpleOnboardingPageUiModel turns each
 * index into texts and images. Texts come from StringProvider using keys formatted with a
 * one-based page number, and images come from two parallel drawable lists. Every page shares the
 * same button text, but only the last page gets a primary button, and only index zero gets a
 * subtitle.
 */
package com.zendemex.features.onboarding.presentation.flow

import com.zendemex.features.onboarding.R
import com.zendemex.localisation.StringProvider

class OnboardingFlowModelsMapper(private val stringProvider: StringProvider) {
    /**
     * Indexed directly by pageIndex, so it must hold at least four entries: the highest index
     * create produces is 3 in both modes.
     */
    private val backgroundResources = listOf(
        R.drawable.onboarding_background01,
        R.drawable.onboarding_background02,
        R.drawable.onboarding_background03,
        R.drawable.onboarding_background04,
    )
    /**
     * Parallel to backgroundResources, so entry n here is drawn over background n.
     */
    private val foregroundResources = listOf(
        R.drawable.onboarding_1,
        R.drawable.onboarding_2,
        R.drawable.onboarding_3,
        R.drawable.onboarding_4,
    )

    fun create(
        shouldShowGuestHomeRevamp: Boolean = false,
    ): List<OnboardingFlowItemUiModel> {
        // With the flag on, four pages use indices 0 to 3; with it off, three pages are shifted to
        // indices 1 to 3.
        val maxItemSize = if (shouldShowGuestHomeRevamp) CHECK_NUMBERS_WITHOUT_FAST_SELECTION else CHECK_NUMBERS_WITH_FAST_SELECTION
        // showCTA is true only for the final item, for example pageIndex 2 when three pages are
        // built.
        return (0 until maxItemSize).map { pageIndex ->
            createSimpleOnboardingPageUiModel(
                // Without the revamp the first page is skipped.
                pageIndex = if (shouldShowGuestHomeRevamp) pageIndex else pageIndex + 1,
                showCTA = pageIndex == maxItemSize - 1,
                showActionButtonsInRoot = shouldShowGuestHomeRevamp,
            )
        }
    }

    private fun createSimpleOnboardingPageUiModel(
        pageIndex: Int,
        showCTA: Boolean,
        showActionButtonsInRoot: Boolean,
    ): OnboardingFlowItemUiModel.SimpleOnboardingUiModel {
        val ctaButtonText = stringProvider.getString(ACTION_BUTTON_SELECT_YOUR_PLAN)
        // Keys are one-based: pageIndex 0 gives onboarding2.page1.title.
        val titleKey = String.format(PAGE_TITLE_KEY, pageIndex + 1)
        val descriptionKey = String.format(PAGE_BODY_KEY, pageIndex + 1)
        val buttonState = if (showCTA) ButtonState.PRIMARY else ButtonState.SECONDARY
        // Index 0 only occurs when the revamp flag is on, so without it no page has a subtitle.
        val smallTextResId = if (pageIndex == 0) {
            String.format(PAGE_SUBTITLED_KEY, pageIndex + 1)
        } else {
            null
        }

        return OnboardingFlowItemUiModel.SimpleOnboardingUiModel(
            imageBackground = backgroundResources[pageIndex],
            imageForeground = foregroundResources[pageIndex],
            title = stringProvider.getString(titleKey),
            body = stringProvider.getString(descriptionKey),
            actionButton = ActionButtonUiModel(
                text = ctaButtonText,
                state = buttonState,
                showActionButtonsInRoot = showActionButtonsInRoot,
            ),
            subtitle = smallTextResId?.let {
                stringProvider.getString(it)
            },
        )
    }

    companion object {
        private const val CHECK_NUMBERS_WITHOUT_FAST_SELECTION = 4
        private const val CHECK_NUMBERS_WITH_FAST_SELECTION = 3
        private const val PAGE_TITLE_KEY: String = "onboarding2.page%s.title"
        private const val PAGE_SUBTITLED_KEY: String = "onboarding2.page%s.subtitle"
        private const val PAGE_BODY_KEY = "onboarding2.page%s.body"
        private const val ACTION_BUTTON_SELECT_YOUR_PLAN = "onboarding2.button.selectYourPlan"
    }
}
