/*
 * Builds and sends analytics events for the menu modularity dialog, always routing them to
 * FirebaseTracker only, through HFAnalytics.send. Each public method creates an AnalyticsEvent for
 * the current screen and attaches the same five parameters: event trigger, category,
 * non-interaction flag, action and label. The methods differ in the action name, the
 * non-interaction value and the way the label is built. The three recipe-variation events are
 * dropped without sending when the modularity version has no tracking string. The add-on events
 * build their labels from ModularityAddonTrackingModel.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.modularity

import com.zendemex.domain.menu.modularity.RecipeModularityVersion
import com.zendemex.tracking.AnalyticsEvent
import com.zendemex.tracking.HFAnalytics
import com.zendemex.tracking.ScreenNameProvider
import com.zendemex.tracking.firebase.FirebaseTracker

class ModularityTrackingHelper(
    private val screenNameProvider: ScreenNameProvider
) {

    /**
     * Because this is a getter, the provider is asked again on every send, so each event carries
     * the screen that is current when it is sent, not the one current at construction.
     */
    private val screenName: String get() = screenNameProvider.getScreenName()

    @Suppress("LongMethod")
    fun sendModularityShownEvent(recipeId: String, version: RecipeModularityVersion, isPreview: Boolean = false) {
        // Nothing is sent for any version except BUTTON and OUTLINE_TEXT, because
        // toRecipeModularityString returns null for every other version.
        val modularity = version.toRecipeModularityString() ?: return
        // Example: recipe "r1", BUTTON and isPreview true give "r1 | modular recipe variation |
        // button | recipe preview". With isPreview false the last segment is left out.
        val modularityLabel = "$recipeId | modular recipe variation | $modularity" +
            if (isPreview) " | recipe preview" else ""
        HFAnalytics.send(
            AnalyticsEvent(screenName, EVENT_OPEN_MENU_MODULARITY).apply {
                addParameter(TRACKING_PROPERTY_EVENT, TRACKING_PROPERTY_GA_EVENT_TRIGGER)
                // False marks this event as interactive. The feature-discovery event and the
                // add-on save event set true instead.
                addParameter(TRACKING_PROPERTY_GA_EVENT_NON_INTERACTION, false)
                addParameter(TRACKING_PROPERTY_EVENT_CATEGORY, TRACKING_PROPERTY_MODULARITY_CATEGORY)
                addParameter(TRACKING_PROPERTY_EVENT_ACTION, EVENT_OPEN_MENU_MODULARITY)
                addParameter(TRACKING_PROPERTY_EVENT_LABEL, modularityLabel)
            },
            FirebaseTracker::class
        )
    }

    @Suppress("LongMethod")
    fun sendSelectModularityVariationEvent(
        recipeId: String,
        selectedRecipeVariationName: String,
        version: RecipeModularityVersion
    ) {
        // Same early return as the shown event: versions with no tracking string produce no event.
        val modularity = version.toRecipeModularityString() ?: return
        HFAnalytics.send(
            AnalyticsEvent(screenName, EVENT_SELECT_MODULARITY).apply {
                addParameter(TRACKING_PROPERTY_EVENT, TRACKING_PROPERTY_GA_EVENT_TRIGGER)
                addParameter(TRACKING_PROPERTY_GA_EVENT_NON_INTERACTION, false)
                addParameter(TRACKING_PROPERTY_EVENT_CATEGORY, TRACKING_PROPERTY_MODULARITY_CATEGORY)
                addParameter(TRACKING_PROPERTY_EVENT_ACTION, EVENT_SELECT_MENU_MODULARITY)
                // Example: recipe "r1", variation "Steak" and OUTLINE_TEXT give "r1 | Steak |
                // modular recipe variation | list".
                addParameter(
                    TRACKING_PROPERTY_EVENT_LABEL,
                    "$recipeId | $selectedRecipeVariationName | modular recipe variation | $modularity"
                )
            },
            FirebaseTracker::class
        )
    }

    @Suppress("LongMethod")
    fun sendSaveModularityEvent(
        recipeId: String,
        selectedRecipeVariationName: String,
        version: RecipeModularityVersion
    ) {
        // A version with no tracking string skips the event entirely.
        val modularity = version.toRecipeModularityString() ?: return
        HFAnalytics.send(
            AnalyticsEvent(screenName, EVENT_SAVE_MODULARITY).apply {
                addParameter(TRACKING_PROPERTY_EVENT, TRACKING_PROPERTY_GA_EVENT_TRIGGER)
                addParameter(TRACKING_PROPERTY_GA_EVENT_NON_INTERACTION, false)
                addParameter(TRACKING_PROPERTY_EVENT_CATEGORY, TRACKING_PROPERTY_MODULARITY_CATEGORY)
                addParameter(TRACKING_PROPERTY_EVENT_ACTION, EVENT_SAVE_MENU_MODULARITY)
                addParameter(
                    TRACKING_PROPERTY_EVENT_LABEL,
                    "$recipeId | $selectedRecipeVariationName | modular recipe variation | $modularity"
                )
            },
            FirebaseTracker::class
        )
    }

    @Suppress("LongMethod")
    fun sendShowFeatureDiscoveryEvent(recipeId: String) {
        // No version check is done here, so this event is always sent. Its label is the bare
        // recipe id.
        HFAnalytics.send(
            AnalyticsEvent(screenName, EVENT_INFO_PANEL_MODULARITY).apply {
                addParameter(TRACKING_PROPERTY_EVENT, TRACKING_PROPERTY_GA_EVENT_TRIGGER)
                // True reports the info panel display as a non-interaction event.
                addParameter(TRACKING_PROPERTY_GA_EVENT_NON_INTERACTION, true)
                addParameter(TRACKING_PROPERTY_EVENT_CATEGORY, TRACKING_PROPERTY_MODULARITY_CATEGORY)
                addParameter(TRACKING_PROPERTY_EVENT_ACTION, EVENT_INFO_MENU_MODULARITY)
                addParameter(TRACKING_PROPERTY_EVENT_LABEL, recipeId)
            },
            FirebaseTracker::class
        )
    }

    /**
     * Reports a ticked add-on checkbox by delegating with isChecked set to true.
     */
    fun sendModularityAddonCheckedEvent(model: ModularityAddonTrackingModel) {
        sendModularitySelectionChangedEvent(model, true)
    }

    /**
     * Reports an unticked add-on checkbox by delegating with isChecked set to false.
     */
    fun sendModularityAddonUncheckedEvent(model: ModularityAddonTrackingModel) {
        sendModularitySelectionChangedEvent(model, false)
    }

    @Suppress("LongMethod")
    private fun sendModularitySelectionChangedEvent(model: ModularityAddonTrackingModel, isChecked: Boolean) {
        // The chosen name is used both as the event name and as the action parameter.
        val eventName = if (isChecked) EVENT_SELECT_MENU_MODULARITY else EVENT_UNSELECT_MENU_MODULARITY
        HFAnalytics.send(
            AnalyticsEvent(screenName, eventName).apply {
                addParameter(TRACKING_PROPERTY_EVENT, TRACKING_PROPERTY_GA_EVENT_TRIGGER)
                addParameter(TRACKING_PROPERTY_EVENT_CATEGORY, TRACKING_PROPERTY_MODULARITY_CATEGORY)
                addParameter(TRACKING_PROPERTY_EVENT_ACTION, eventName)
                addParameter(TRACKING_PROPERTY_GA_EVENT_NON_INTERACTION, false)
                // The suffix is appended with no separator. Example: model("r1", "sku9", "r2")
                // gives "r1-sku9-r2|modular add-ons|checkbox".
                addParameter(TRACKING_PROPERTY_EVENT_LABEL, "${model.label}$TRACKING_PROPERTY_MODULARITY_ADDONS")
            },
            FirebaseTracker::class
        )
    }

    @Suppress("LongMethod")
    fun sendSaveModularityAddonEvent(selection: List<ModularityAddonTrackingModel>) {
        // Labels are joined by commas in list order, so two models give "r1-s1-a1,r1-s2-a2|modular
        // add-ons|checkbox". An empty list still sends an event whose label is only the suffix.
        val selectionLabel = selection
            .joinToString(separator = ",") { it.label }
        HFAnalytics.send(
            AnalyticsEvent(screenName, EVENT_SAVE_MENU_MODULARITY).apply {
                addParameter(TRACKING_PROPERTY_EVENT, TRACKING_PROPERTY_GA_EVENT_TRIGGER)
                addParameter(TRACKING_PROPERTY_EVENT_CATEGORY, TRACKING_PROPERTY_MODULARITY_CATEGORY)
                addParameter(TRACKING_PROPERTY_GA_EVENT_NON_INTERACTION, true)
                addParameter(TRACKING_PROPERTY_EVENT_ACTION, EVENT_SAVE_MENU_MODULARITY)
                addParameter(
                    TRACKING_PROPERTY_EVENT_LABEL,
                    "${selectionLabel}$TRACKING_PROPERTY_MODULARITY_ADDONS"
                )
            },
            FirebaseTracker::class
        )
    }

    /**
     * Maps only BUTTON to "button" and OUTLINE_TEXT to "list". The null returned for every other
     * version is what makes the three recipe-variation senders return early.
     */
    private fun RecipeModularityVersion.toRecipeModularityString(): String? {
        return when (this) {
            RecipeModularityVersion.BUTTON -> "button"
            RecipeModularityVersion.OUTLINE_TEXT -> "list"
            else -> null
        }
    }

    /**
     * The constructor fields are private, so callers can read only the combined label. Data-class
     * equality still compares all three fields.
     */
    data class ModularityAddonTrackingModel(
        private val recipeId: String,
        private val addonSku: String,
        private val addonRecipeId: String
    ) {
        /**
         * Recomputed on each access by joining the three ids with hyphens.
         */
        val label: String
            get() = "$recipeId-$addonSku-$addonRecipeId"
    }

    companion object {
        private const val TRACKING_PROPERTY_EVENT = "event"
        private const val TRACKING_PROPERTY_GA_EVENT_TRIGGER = "gaEventTrigger"
        private const val TRACKING_PROPERTY_EVENT_CATEGORY = "event_category"
        private const val TRACKING_PROPERTY_MODULARITY_CATEGORY = "menuModularity"
        private const val TRACKING_PROPERTY_EVENT_ACTION = "event_action"
        private const val TRACKING_PROPERTY_GA_EVENT_NON_INTERACTION = "gaEventNonInteraction"
        private const val TRACKING_PROPERTY_EVENT_LABEL = "event_label"
        /**
         * Appended directly after the add-on labels, so it must keep its own leading pipe.
         */
        private const val TRACKING_PROPERTY_MODULARITY_ADDONS = "|modular add-ons|checkbox"

        private const val EVENT_OPEN_MENU_MODULARITY = "openMenuModularity"
        private const val EVENT_SELECT_MODULARITY = "selectModularity"
        private const val EVENT_SELECT_MENU_MODULARITY = "selectMenuModularity"
        private const val EVENT_UNSELECT_MENU_MODULARITY = "unselectMenuModularity"
        private const val EVENT_SAVE_MODULARITY = "saveModularity"
        private const val EVENT_SAVE_MENU_MODULARITY = "saveMenuModularity"
        private const val EVENT_INFO_PANEL_MODULARITY = "infoPanelModularity"
        private const val EVENT_INFO_MENU_MODULARITY = "infoMenuModularity"
    }
}
