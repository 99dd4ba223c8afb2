/*
 * Builds the pause survey's screen models from option models, looking up every visible text in the
 * StringProvider by key. getList makes an options screen, getOptionWithFreeType makes a
 * single-option screen with an empty text input, and getConfirmation makes the closing message. In
 * each options screen the options are shuffled and then followed by an extra "other" entry. That
 * entry takes its reasons from the first option, except at the current level, where the reason is
 * "other".
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.pausesurvey.models

import com.zendemex.i18n.StringProvider

class PauseSurveyUiModelsFactory(val stringProvider: StringProvider) {

    fun getList(
        list: List<PauseSurveyOptionModel>,
        level: Level,
        parentReason: String
    ): PauseSurveyUiModel {
        val optionsUiModel = getOptions(list, level)
        return PauseSurveyUiModel.OptionsList(
            showBackButton = level != Level.LEVEL1,
            title = stringProvider.getString(TITLE_KEY),
            subtitle = stringProvider.getString(SUBTITLE_KEY),
            successCloseButton = stringProvider.getString(SUCCESS_CLOSE_BUTTON_KEY),
            options = optionsUiModel,
            backButtonText = stringProvider.getString(BACK_BUTTON_FROM_LIST_KEY),
            sendButtonText = stringProvider.getString(SEND_BUTTON_KEY),
            parentReason = parentReason,
            level = level
        )
    }

    /**
     * The input text always starts empty, and parentReason is set to the option's own reason
     * value. The back label uses BACK_BUTTON_KEY rather than the key used by the list screen.
     */
    fun getOptionWithFreeType(option: PauseSurveyOptionModel):
            PauseSurveyUiModel = PauseSurveyUiModel.OptionWithFreeText(
        title = stringProvider.getString(TITLE_KEY),
        subtitle = stringProvider.getString(SUBTITLE_KEY),
        optionIcon = option.resourceId,
        parentReason = option.reason.value,
        optionTitle = stringProvider.getString(option.keyTitle),
        backButtonText = stringProvider.getString(BACK_BUTTON_KEY),
        sendButtonText = stringProvider.getString(SEND_BUTTON_KEY),
        inputText = "",
        successCloseButton = stringProvider.getString(SUCCESS_CLOSE_BUTTON_KEY),
        inputHint = stringProvider.getString(INPUT_HINT_KEY),
        option = option
    )

    fun getConfirmation(): PauseSurveyUiModel =
        PauseSurveyUiModel.Confirmation(
            text = stringProvider.getString(SUCCESS_TITLE_KEY),
            confirmButtonText = stringProvider.getString(SUCCESS_CLOSE_BUTTON_KEY)
        )

    // The first option supplies the reason chain for the appended "other" entry
    private fun getOptions(options: List<PauseSurveyOptionModel>, level: Level): List<PauseSurveyOptionUiModel> {
        // The list must not be empty, because first() throws NoSuchElementException otherwise.
        val otherOption = options.first()
        // Options are shuffled on every call, so their order can change each time the list is
        // built. The "other" entry is added after the shuffle and always stays last.
        return options
            .map { option ->
                PauseSurveyOptionUiModel(
                    title = stringProvider.getString(option.keyTitle),
                    pauseSurveyOption = option
                )
            }
            .shuffled()
            .plus(getOtherOptionUiModel(otherOption, level))
    }

    /**
     * Example: at LEVEL2, with the first option's reasons being (a, b, c), this entry gets reasons
     * (a, "other", c) and level LEVEL2.
     */
    fun getOtherOptionUiModel(option: PauseSurveyOptionModel, level: Level) =
        PauseSurveyOptionUiModel(
            title = stringProvider.getString(OTHER_LABEL_KEY),
            pauseSurveyOption = PauseSurveyOptionModel(
                keyTitle = OTHER_LABEL_KEY,
                resourceId = 2131230913,
                levelOneReason = if (level == Level.LEVEL1) OTHER_REASON else option.levelOneReason,
                levelTwoReason = if (level == Level.LEVEL2) OTHER_REASON else option.levelTwoReason,
                levelThreeReason = if (level == Level.LEVEL3) OTHER_REASON else option.levelThreeReason,
                level = level
            )
        )

    companion object {
        private const val TITLE_KEY = "pauseSurveyExperiment.title"
        private const val SUBTITLE_KEY = "pauseSurveyExperiment.subtitle"
        private const val SUCCESS_CLOSE_BUTTON_KEY =
            "pauseSurveyExperiment.success.closeButtonText"
        private const val SUCCESS_TITLE_KEY = "pauseSurveyExperiment.success.title"
        private const val BACK_BUTTON_FROM_LIST_KEY =
            "pauseSurveyExperiment.backFromListButtonText"
        private const val BACK_BUTTON_KEY = "pauseSurveyExperiment.backButtonText"
        private const val SEND_BUTTON_KEY = "pauseSurveyExperiment.sendButtonText"
        private const val OTHER_LABEL_KEY = "pauseSurveyExperiment.option.other"
        private const val INPUT_HINT_KEY = "pauseSurveyExperiment.option.other.hint"
        // This is not a string key but the reason value written into the "other" entry at its own
        // level.
        private const val OTHER_REASON = "other"
    }
}
