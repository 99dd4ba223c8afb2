/*
 * Builds the editable preview footer's delegate with real auto-save and addon-status parts and
 * recording fakes, binds it to a fixed preview state, and checks which collaborator each add or
 * increase click reaches. A meal footer sends meal selector actions carrying the state's recipe,
 * week and subscription ids; an addon footer sends one quantity change to the addon-subscription
 * feature instead.
 */
package com.zendemex.features.food.recipepreview.ui.view

import com.zendemex.featureflag.utils.api.FeatureFlagKeys
import com.zendemex.featureflag.utils.api.MultiFeatureFlagProvider
import com.zendemex.features.food.autosave.domain.component.DefaultAutoSaveDebounceDelay
import com.zendemex.features.food.autosave.domain.featuretoggle.DefaultAutoSaveFeatureFlagState
import com.zendemex.features.food.recipepreview.domain.model.RecipePreviewInfo
import com.zendemex.features.food.recipepreview.domain.model.footer.PreviewFooterInfo
import com.zendemex.features.food.recipepreview.ui.delegate.footer.EditableFooterDelegate
import com.zendemex.features.food.recipepreview.ui.model.details.RecipePreviewState
import com.zendemex.features.food.recipepreview.ui.model.footer.PreviewFooterType
import com.zendemex.food.addonssubscription.AddonSubscriptionFooterFeature
import com.zendemex.food.addonssubscription.AddonSubscriptionQuantityChangeFeature
import com.zendemex.food.addonssubscription.AddonSubscriptionStatus
import com.zendemex.food.addonssubscription.domain.mapper.AddonSubscriptionStatusMapper
import com.zendemex.food.mealselection.domain.MealSelector
import com.zendemex.food.mealselection.domain.SelectionState
import com.zendemex.route.RecipePreviewBottomSheetRoute
import com.zendemex.route.RecipePreviewFragmentRoute
import com.zendemex.test.fake
import com.zendemex.test.json
import io.reactivex.rxjava3.core.Observable
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Adding a recipe from its preview: the preview footer's delegate as the Hilt component builds it (auto-save delay,
 * addon-status mapper), bound to the preview's view and state. Meals go to the meal selector (the selection engine,
 * faked at its interface); addons go to the addon-subscription quantity feature (another feature, faked).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RecipePreviewFooterTest {

    /**
     * Meal selector actions in the order the delegate performed them; JUnit creates a new test
     * instance per method, so each test starts with an empty list.
     */
    private val performed = mutableListOf<MealSelector.Action>()
    /**
     * Addon quantity changes the delegate reported, collected the same way.
     */
    private val addonChanges = mutableListOf<AddonSubscriptionQuantityChangeFeature.Addon>()

    /**
     * Each call builds and binds a fresh delegate, but all of them write into the two recording
     * lists above.
     */
    private fun footer(isAddon: Boolean): EditableFooterDelegate {
        val delegate = EditableFooterDelegate(
            DefaultAutoSaveDebounceDelay(DefaultAutoSaveFeatureFlagState(object : MultiFeatureFlagProvider {
                // Every flag reads as disabled, so the debounce delay follows its flag-off state.
                override fun isEnabled(featureFlagKeys: FeatureFlagKeys) = false
            })),
            object : MealSelector {
                // Never emits, so no selection update reaches the delegate while it is bound.
                override fun subscribeToUpdates(weekId: String, subscriptionId: String) = Observable.never<SelectionState>()
                override fun perform(action: MealSelector.Action) { performed += action }
            },
            fake<AddonSubscriptionFooterFeature>(),
            object : AddonSubscriptionQuantityChangeFeature {
                // Records only the addon; neither callback is ever invoked.
                override fun onQuantityChanged(
                    addon: AddonSubscriptionQuantityChangeFeature.Addon, screenName: String,
                    onItemSaved: () -> Unit, onViewCartClicked: () -> Unit,
                ) { addonChanges += addon }
            },
            AddonSubscriptionStatusMapper(),
            { error("no toast expected") },
        )
        // isAddon decides the path a click takes; the chosen and preselected quantities of 1
        // reappear in the expected selection info.
        val footerInfo = json<PreviewFooterInfo.EditableMeal>(
            """{"isAddon":$isAddon,"addonSubscriptionInfo":{"quantityChosen":1,"preselectedQuantity":1,"isPreSelectable":true,"isSoldOut":false}}""",
        )
        // Its recipe, week and subscription ids are the three ids every expected action carries.
        val state = RecipePreviewState(
            recipeId = "r-42",
            weekId = "2026-W51",
            subscriptionId = "sub-7",
            footerType = PreviewFooterType.EditableMeal("r-42"),
            isEditable = true,
            previewInfo = RecipePreviewInfo(json("{}"), footerInfo, RecipePreviewBottomSheetRoute.HeaderStyle.EXTENDED),
            headerStyle = RecipePreviewBottomSheetRoute.HeaderStyle.EXTENDED,
            source = RecipePreviewFragmentRoute.Source.MENU,
            fetchOnlyRecipeById = false,
        )
        // Binding comes before any click, since the ids a click sends come from the state provider
        // given here.
        delegate.bind({ fake<RecipePreviewContract.View>() }, { state })
        return delegate
    }

    @Test
    fun `adding or stepping up a meal from its preview selects it for the previewed week`() {
        footer(isAddon = false).onAddMealClick()
        // A second, separately built delegate; its action is appended after the first one.
        footer(isAddon = false).onQuantityIncreasedClick()
        assertEquals(
            listOf(
                MealSelector.Action.AddCourse("r-42", "2026-W51", "sub-7"),
                MealSelector.Action.IncreaseCourseQuantity("r-42", "2026-W51", "sub-7"),
            ),
            performed,
        )
    }

    @Test
    fun `an addon goes through its subscription rules instead, with the chosen and preselected quantities`() {
        footer(isAddon = true).onAddMealClick()
        // An addon click never reaches the meal selector.
        assertEquals(emptyList<MealSelector.Action>(), performed)
        // The real status mapper turns this preselectable, not sold-out addon info into
        // SUBSCRIBED, and the click becomes ADD with quantities 1 and 1.
        assertEquals(
            listOf(AddonSubscriptionQuantityChangeFeature.Addon(
                "r-42", "2026-W51", "sub-7",
                AddonSubscriptionQuantityChangeFeature.SelectionInfo(AddonSubscriptionQuantityChangeFeature.Action.ADD, 1, 1),
                AddonSubscriptionStatus.SUBSCRIBED,
            )),
            addonChanges,
        )
    }
}
