/*
 * Supplies the data for the cancellation flow: the survey reasons with localized labels, the step
 * that follows a chosen reason, and the delivery frequency choices. The reason constants in the
 * companion are both the survey option ids and the keys getNextStep branches on. The survey list
 * comes back in a new random order on each call, while the frequency list keeps a fixed order.
 */
package com.zendemex.androidapp.ui.flows.subscription.settings.cancellation.experiment

import com.zendemex.domain.subscription.repository.model.Subscription
import com.zendemex.i18n.StringProvider

class CancellationExperimentHelper {

    /**
     * Builds eight options, each pairing a reason id with a label fetched through stringProvider,
     * and fetches those labels again on every call.
     */
    fun getCancellationSurveyOptions(stringProvider: StringProvider): List<CancellationSurveyUiModel> {
        // The list is filled first and then shuffled in place, so the result order varies between
        // calls.
        return mutableListOf<CancellationSurveyUiModel>().apply {
            add(CancellationSurveyUiModel(CANCELLATION_REASON_RECIPES, stringProvider.getString("cancellation.recipes-didnt-meet-my-expectations")))
            add(CancellationSurveyUiModel(CANCELLATION_REASON_ISSUES, stringProvider.getString("cancellation.issues-with-delivery")))
            add(CancellationSurveyUiModel(CANCELLATION_REASON_TOO_EXPENSIVE, stringProvider.getString("cancellation.zendemex-too-expensive")))
            add(CancellationSurveyUiModel(CANCELLATION_REASON_TOO_DIFFICULT, stringProvider.getString("cancellation.too-difficult-to-manage-account")))
            add(CancellationSurveyUiModel(CANCELLATION_REASON_OTHER, stringProvider.getString("cancellation.personal-or-other")))
            add(CancellationSurveyUiModel(CANCELLATION_REASON_RECYCLING, stringProvider.getString("cancellation.there-was-too-much-packing")))
            add(CancellationSurveyUiModel(CANCELLATION_REASON_NEEDS, stringProvider.getString("cancellation.meals-not-meet-needs")))
            add(CancellationSurveyUiModel(CANCELLATION_REASON_DELIVERY_OPTIONS, stringProvider.getString("cancellation.delivery-options-didnt-work-for-me")))
        }.apply { shuffle() }
    }

    /**
     * selectedOption must be one of the reason ids. ISSUES, RECYCLING and any unknown string fall
     * through to FEEDBACK. For example, RECIPES gives MEAL_PREFERENCES when
     * subscription.presetIsEnabled is true and FEEDBACK when it is false.
     */
    fun getNextStep(selectedOption: String, subscription: Subscription): CancellationStep {
        return when (selectedOption) {
            CANCELLATION_REASON_RECIPES -> if (subscription.presetIsEnabled) CancellationStep.MEAL_PREFERENCES else CancellationStep.FEEDBACK
            CANCELLATION_REASON_TOO_EXPENSIVE, CANCELLATION_REASON_TOO_DIFFICULT, CANCELLATION_REASON_OTHER -> CancellationStep.DELIVERY_INTERVALS
            CANCELLATION_REASON_NEEDS -> CancellationStep.BOX_SIZE
            CANCELLATION_REASON_DELIVERY_OPTIONS -> CancellationStep.DELIVERY_INTERVALS
            else -> CancellationStep.FEEDBACK
        }
    }

    /**
     * Returns weekly, bi-weekly and monthly in that order, with ids 1, 2 and 4 from the companion.
     */
    fun getDeliveryFrequencyList(stringProvider: StringProvider): List<DeliveryFrequencyUiModel> {
        return mutableListOf<DeliveryFrequencyUiModel>().apply {
            add(DeliveryFrequencyUiModel(DELIVERY_FREQUENCY_WEEKLY, stringProvider.getString("cancellation.weekly")))
            add(DeliveryFrequencyUiModel(DELIVERY_FREQUENCY_BI_WEEKLY, stringProvider.getString("cancellation.bi-weekly")))
            add(DeliveryFrequencyUiModel(DELIVERY_FREQUENCY_MONTHLY, stringProvider.getString("cancellation.monthly")))
        }
    }

    /**
     * getNextStep never returns SURVEY.
     */
    enum class CancellationStep {
        SURVEY, MEAL_PREFERENCES, FEEDBACK, DELIVERY_INTERVALS, BOX_SIZE
    }

    companion object {
        /**
         * Renaming any of these strings changes both the survey option ids and the routing in
         * getNextStep.
         */
        const val CANCELLATION_REASON_RECIPES = "recipes-didnt-meet-expectations"
        const val CANCELLATION_REASON_ISSUES = "issues-with-delivery"
        const val CANCELLATION_REASON_TOO_EXPENSIVE = "zendemex-too-expensive"
        const val CANCELLATION_REASON_TOO_DIFFICULT = "difficult-to-manage-account"
        const val CANCELLATION_REASON_OTHER = "personal"
        const val CANCELLATION_REASON_NEEDS = "meals-not-meet-needs"
        const val CANCELLATION_REASON_DELIVERY_OPTIONS = "delivery-options"
        const val CANCELLATION_REASON_RECYCLING = "recycling"
        /**
         * Frequency ids are integers, separate from the string reason ids, and are not localized.
         */
        const val DELIVERY_FREQUENCY_WEEKLY = 1
        const val DELIVERY_FREQUENCY_BI_WEEKLY = 2
        const val DELIVERY_FREQUENCY_MONTHLY = 4
    }
}
