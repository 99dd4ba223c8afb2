/*
 * Groups seven screen action delegates behind one ScreenActionDelegate, so the browse screen can
 * bind all of them with a single call and reach their composable BrowseState actions through one
 * object. bind passes the screen and week to every delegate in the list. invoke opens a receiver
 * scope in which the BrowseState member extensions below can be called, and each one forwards to
 * its delegate. Each delegate instance is held both as a field and in the list, so whatever a
 * delegate keeps from bind is the same state its forwarded action sees.
 */
package com.zendemex.features.browsebycategories.ui.screen

import androidx.compose.runtime.Composable
import com.zendemex.core.browsebycategories.widgets.shared.model.Origin
import com.zendemex.features.browsebycategories.ui.browsebycategory.model.BrowseEvent
import com.zendemex.features.browsebycategories.ui.browsebycategory.model.BrowseState
import com.zendemex.features.browsebycategories.ui.screen.delegate.AddonSubscriptionDrawerDelegate
import com.zendemex.features.browsebycategories.ui.screen.delegate.AgeVerificationActionDelegate
import com.zendemex.features.browsebycategories.ui.screen.delegate.BoxDowngradeConfirmationActionDelegate
import com.zendemex.features.browsebycategories.ui.screen.delegate.CustomizationDrawerDelegate
import com.zendemex.features.browsebycategories.ui.screen.delegate.RecipePreviewActionDelegate
import com.zendemex.features.browsebycategories.ui.screen.delegate.SaveSelectionActionDelegate
import com.zendemex.features.browsebycategories.ui.screen.delegate.SoldOutActionDelegate
import com.zendemex.features.browsebycategories.ui.screen.delegate.base.ScreenActionDelegate
import com.zendemex.food.menu.api.WeekId
import com.zendemex.route.BrowseByCategoriesRoute
import com.zendemex.support.tea.screen.ComposeTeaScreen

class SharedScreenActionDelegateProvider(
    private val boxDowngradeConfirmationActionDelegate: BoxDowngradeConfirmationActionDelegate,
    private val recipePreviewActionDelegate: RecipePreviewActionDelegate,
    private val soldOutActionDelegate: SoldOutActionDelegate,
    private val saveSelectionActionDelegate: SaveSelectionActionDelegate,
    private val ageVerificationActionDelegate: AgeVerificationActionDelegate,
    private val customizationDrawerDelegate: CustomizationDrawerDelegate,
    private val addonSubscriptionDrawerDelegate: AddonSubscriptionDrawerDelegate
) : ScreenActionDelegate {

    /**
     * Holds each of the seven constructor delegates exactly once, and this order is the order bind
     * visits them. A delegate left out of this list would never be bound, yet its field could
     * still be used by the forwarding extensions.
     */
    private val screenActionDelegates: List<ScreenActionDelegate> = listOf(
        boxDowngradeConfirmationActionDelegate,
        recipePreviewActionDelegate,
        soldOutActionDelegate,
        saveSelectionActionDelegate,
        ageVerificationActionDelegate,
        customizationDrawerDelegate,
        addonSubscriptionDrawerDelegate,
    )

    override fun bind(
        composeTeaScreen: ComposeTeaScreen<BrowseEvent, Unit, BrowseState>,
        weekId: WeekId
    ) {
        // Binds in list order, from the box downgrade delegate first to the addon subscription
        // delegate last. If one bind throws, forEach stops and the delegates after it stay
        // unbound.
        screenActionDelegates.forEach {
            it.bind(composeTeaScreen, weekId)
        }
    }

    /**
     * Runs the block with this provider as receiver. The BrowseState extension functions below are
     * member extensions, so they can only be called inside such a block. The block also gets the
     * screen action a delegate handed back; no delegate hands one back yet, so it is null.
     */
    @Composable
    operator fun invoke(
        function: @Composable SharedScreenActionDelegateProvider.(SharedScreenAction?) -> Unit
    ) {
        this.function(null)
    }

    @Composable
    fun BrowseState.ShowBoxDowngradeConfirmation() {
        // with(...) makes the delegate the dispatch receiver while this BrowseState stays the
        // extension receiver. That lets the delegate's own member extension be called with the
        // same state. Every forwarding function below uses this pattern.
        with(boxDowngradeConfirmationActionDelegate) { ShowBoxDowngradeConfirmation() }
    }

    @Composable
    fun BrowseState.ShowRecipePreview() {
        with(recipePreviewActionDelegate) { ShowRecipePreview() }
    }

    @Composable
    fun BrowseState.ShowSoldOutConfirmation() {
        with(soldOutActionDelegate) { ShowSoldOutConfirmation() }
    }

    @Composable
    fun BrowseState.MealChoiceIsDone(
        closeFragment: (BrowseByCategoriesRoute.BrowseCategoryResult) -> Unit,
        navigateToCrossSelling: () -> Unit,
        navigateToCrossSellingFullPage: () -> Unit
    ) {
        // Both meal choice flows go to the one saveSelectionActionDelegate. The navigation and
        // close callbacks are passed through unchanged.
        with(saveSelectionActionDelegate) {
            MealChoiceIsDone(
                closeFragment,
                navigateToCrossSelling,
                navigateToCrossSellingFullPage
            )
        }
    }

    @Composable
    fun BrowseState.CrossSellingMealChoiceIsDone(
        closeFragment: (BrowseByCategoriesRoute.BrowseCategoryResult) -> Unit
    ) {
        // Unlike MealChoiceIsDone, this flow takes only the close callback and has no
        // cross-selling navigation.
        with(saveSelectionActionDelegate) {
            CrossSellingMealChoiceIsDone(
                closeFragment
            )
        }
    }

    @Composable
    fun BrowseState.ShowAgeVerification() {
        with(ageVerificationActionDelegate) { ShowAgeVerification() }
    }

    @Composable
    fun BrowseState.ShowCustomizationDrawer() {
        with(customizationDrawerDelegate) { ShowCustomizationDrawer() }
    }

    @Composable
    fun BrowseState.ShowSkipOrUnSubscriptionDrawer(
        screen: Origin
    ) {
        // The Origin value is passed through unchanged as the delegate's screen argument.
        with(addonSubscriptionDrawerDelegate) {
            ShowSkipOrUnSubscriptionDrawer(
                screen
            )
        }
    }
}
