/*
 * Hosts the past-deliveries screen as a full-size Compose view driven by a TEA store built from
 * the injected reducer and middleware delegate. The Compose tree subscribes to the store's state
 * stream, and each user action becomes a Ui event that the store accepts. render turns flags
 * carried in state into one-off actions (rating dialog, error toast, delivery check-in) and
 * answers each with an acknowledgement event. All navigation goes through RouteCoordinator.
 */
package com.zendemex.features.pastdeliveries.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rxjava3.subscribeAsState
import androidx.compose.ui.platform.ComposeView
import android.view.View
import com.zendemex.features.pastdeliveries.ui.middleware.PastDeliveriesMiddlewareDelegate
import com.zendemex.features.pastdeliveries.ui.model.DeliveryCheckInState
import com.zendemex.features.pastdeliveries.ui.model.ErrorMessageState
import com.zendemex.features.pastdeliveries.ui.model.PastDeliveriesBlankScreenUiModel
import com.zendemex.features.pastdeliveries.ui.model.PastDeliveriesCommand
import com.zendemex.features.pastdeliveries.ui.model.PastDeliveriesEvent
import com.zendemex.features.pastdeliveries.ui.model.PastDeliveriesState
import com.zendemex.features.pastdeliveries.ui.model.RatingDialogState
import com.zendemex.features.pastdeliveries.ui.model.RecipeInfo
import com.zendemex.features.pastdeliveries.ui.screen.PastDeliveriesScreen
import com.zendemex.food.analytics.TrackableScreen
import com.zendemex.menu.recipefeedback.api.domain.model.RecipeRatingOrigin
import com.zendemex.navigation.RouteCoordinator
import com.zendemex.route.DeliveryCheckInRoute
import com.zendemex.route.MainRoute
import com.zendemex.route.RateDialogRoute
import com.zendemex.route.RecipePreviewFragmentRoute
import com.zendemex.support.tea.holder.LifecycleAwareStoreHolder
import com.zendemex.support.tea.screen.TeaDelegate
import com.zendemex.support.tea.screen.TeaScreen
import com.zendemex.base.presentation.tea.store.BaseStore
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Hilt injects the three lateinit fields below; it also acts as the TEA delegate and as a
 * trackable screen.
 */
@AndroidEntryPoint
class PastDeliveriesFragment :
    Hilt_PastDeliveriesFragment(),
    TeaDelegate<PastDeliveriesEvent, Unit, PastDeliveriesState>,
    TrackableScreen {

    /**
     * Read only inside createStore, so the store must not be built before injection, or lateinit
     * access throws UninitializedPropertyAccessException.
     */
    @Inject lateinit var reducer: PastDeliveriesReducer

    @Inject lateinit var middlewareDelegate: PastDeliveriesMiddlewareDelegate

    @Inject lateinit var routeCoordinator: RouteCoordinator

    /**
     * Built at construction time from this delegate and the fragment lifecycle.
     */
    private val screen = TeaScreen(this, lifecycle)

    /**
     * The same event is sent again when the blank screen's RETRY button is pressed, restarting the
     * load.
     */
    override val initEvent: PastDeliveriesEvent = PastDeliveriesEvent.Ui.Init

    /**
     * Takes ::createStore as a function reference rather than a built store, so the store is
     * created only when the holder invokes the factory.
     */
    override val storeHolder: LifecycleAwareStoreHolder<PastDeliveriesEvent, Unit, PastDeliveriesState> =
        LifecycleAwareStoreHolder(lifecycle, ::createStore)

    /**
     * Every new store starts from PastDeliveriesState.EMPTY.
     */
    fun createStore(): BaseStore<PastDeliveriesEvent, PastDeliveriesState, Unit, PastDeliveriesCommand> = BaseStore(
        initialState = PastDeliveriesState.EMPTY,
        reducer = reducer,
        middlewareDelegate = middlewareDelegate
    )

    /**
     * Handles at most one flag per call, in fixed priority: rating dialog, then error toast, then
     * delivery check-in. If both a rating dialog and an error are pending, only the dialog is
     * shown here. The toast waits for a later render in which no rating dialog is pending.
     */
    override fun render(state: PastDeliveriesState) {
        if (state.ratingDialogState is RatingDialogState.ShouldBeShown) {
            showRatingDialog(
                recipeInfo = (state.ratingDialogState as RatingDialogState.ShouldBeShown).recipeInfo,
                subscriptionId = state.subscriptionId
            )
            // Sends an acknowledgement with the recipe id once the dialog is opened, so the store
            // learns it was shown.
            storeHolder.store.accept(
                PastDeliveriesEvent.Ui.RateRecipeDialogShown((state.ratingDialogState as RatingDialogState.ShouldBeShown).recipeInfo.recipeId)
            )
        } else if (state.errorMessageState is ErrorMessageState.ShouldBeShown) {
            // Shows the message once, then acknowledges it with ErrorMessageShown.
            showToast((state.errorMessageState as ErrorMessageState.ShouldBeShown).message)
            storeHolder.store.accept(PastDeliveriesEvent.Ui.ErrorMessageShown)
        } else if (state.deliveryCheckInState is DeliveryCheckInState.ShouldBeShown) {
            // No delivery timestamp is known on this path. The list-header click instead passes
            // the header's timestamp.
            showDeliveryCheckIn(
                weekId = (state.deliveryCheckInState as DeliveryCheckInState.ShouldBeShown).weekId,
                deliveryDate = null
            )
            storeHolder.store.accept(PastDeliveriesEvent.Ui.DeliveryCheckInWasShown)
        }
    }

    /**
     * Builds the UI in code rather than inflating a layout, sized MATCH_PARENT in both directions.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            layoutParams = ViewGroup.LayoutParams(MATCH_PARENT, MATCH_PARENT)
            setContent {
                // Keeps the State object itself and not its value. The click lambdas read
                // state.value when they fire, so each one sees the latest state rather than the
                // state at composition time.
                val state = state()
                PastDeliveriesScreen(
                    blankState = state.value.blankState,
                    feedbackState = state.value.feedbackState,
                    screenModel = state.value.screenModel,
                    onFeedbackClosed = {
                        storeHolder.store.accept(PastDeliveriesEvent.Ui.HideFeedbackBar)
                    },
                    onPaginated = {
                        storeHolder.store.accept(PastDeliveriesEvent.Ui.Paginate(state.value.screenModel.status.weekId))
                    },
                    blankStateClickListener = {
                        when (state.value.blankState?.buttonAction) {
                            // Opens the main route on the MY_MENU tab and carries the current
                            // subscription id. A null blankState or any other action falls through
                            // to the empty branch and does nothing.
                            PastDeliveriesBlankScreenUiModel.ButtonAction.REDIRECT_UPCOMING_DELIVERY -> routeCoordinator.navigateTo(
                                MainRoute(
                                    data = mapOf(
                                        "KEY_SELECTED_TAB" to MainRoute.NavigationTabId.MY_MENU,
                                        "BUNDLE_SUBSCRIPTION_ID_EXTRA" to state.value.subscriptionId
                                    )
                                )
                            )

                            // Re-sends Init so the store reloads.
                            PastDeliveriesBlankScreenUiModel.ButtonAction.RETRY -> storeHolder.store.accept(
                                PastDeliveriesEvent.Ui.Init
                            )

                            else -> {}
                        }
                    },
                    onRatingStarsClickListener = { recipeInfo, rating ->
                        storeHolder.store.accept(
                            PastDeliveriesEvent.Ui.RateRecipe(
                                recipeInfo,
                                rating
                            )
                        )
                    },
                    onCommentClickListener = { recipeInfo ->
                        showRatingDialog(recipeInfo, state.value.subscriptionId)
                    },
                    onFavouriteClickListener = { recipe ->
                        storeHolder.store.accept(
                            if (recipe.recipeFavoriteUiModel.isFavorite) {
                                // Works as a toggle: a recipe that is already a favourite is
                                // removed, otherwise it is added. Both events carry the same id,
                                // title and week.
                                PastDeliveriesEvent.Ui.DeleteFavoriteRecipe(
                                    recipeId = recipe.recipeId,
                                    title = recipe.recipeCardUiModel.title,
                                    weekId = recipe.weekId
                                )
                            } else {
                                // Adds the recipe as a favourite, the other half of the toggle.
                                PastDeliveriesEvent.Ui.FavoriteRecipe(
                                    recipeId = recipe.recipeId,
                                    title = recipe.recipeCardUiModel.title,
                                    weekId = recipe.weekId
                                )
                            }
                        )
                    },
                    onRecipeClickListener = { recipeModel, position ->
                        openRecipePreviewDialog(
                            recipeId = recipeModel.recipeId,
                            subscriptionId = state.value.subscriptionId,
                            weekId = recipeModel.weekId
                        )
                        storeHolder.store.accept(PastDeliveriesEvent.Ui.RecipeCardClick(recipeModel.recipeId, position, recipeModel.weekId))
                    },
                    onDeliveryFeedbackClickListener = { header -> showDeliveryCheckIn(header.weekId, header.timestamp) },
                    onFirstScroll = {
                        storeHolder.store.accept(PastDeliveriesEvent.Ui.ScrollRecipes)
                    },
                )
            }
        }
    }

    /**
     * Opens the recipe preview with a rating footer, tagged as coming from past deliveries. The
     * recipe's weekId is passed as deliveryDateId.
     */
    private fun openRecipePreviewDialog(recipeId: String, subscriptionId: String, weekId: String) {
        routeCoordinator.navigateTo(
            RecipePreviewFragmentRoute.recipeWithFooter(
                recipeId = recipeId,
                deliveryDateId = weekId,
                subscriptionId = subscriptionId,
                footerType = RecipePreviewFragmentRoute.FooterType.Rating,
                source = RecipePreviewFragmentRoute.Source.PAST_DELIVERIES
            )
        )
    }

    /**
     * Seeds the subscription with the store's current state, so the first composition has a value
     * before the stream emits.
     */
    @Composable
    fun state(): State<PastDeliveriesState> {
        return storeHolder.store.states.subscribeAsState(storeHolder.store.currentState)
    }

    /**
     * The comment-button path calls this directly without sending RateRecipeDialogShown. Whichever
     * way the dialog opens, its result callback sends RateRecipeDialogClosed.
     */
    private fun showRatingDialog(recipeInfo: RecipeInfo, subscriptionId: String): RecipeInfo {
        routeCoordinator.navigateTo(
            RateDialogRoute(
                data = RateDialogRoute.Data(
                    recipeId = recipeInfo.recipeId,
                    recipeTitle = recipeInfo.recipeTitle,
                    recipeRating = recipeInfo.rating,
                    showComment = recipeInfo.showComment,
                    isCommented = recipeInfo.isCommented,
                    recipeComment = recipeInfo.comment,
                    recipeAuthor = recipeInfo.recipeAuthor,
                    openKeyboard = recipeInfo.openKeyboard,
                    menuId = recipeInfo.menuId,
                    subscriptionId = subscriptionId,
                    weekId = recipeInfo.weekId,
                    originName = RecipeRatingOrigin.PAST_DELIVERIES.originName
                ),
                onResult = {
                    storeHolder.store.accept(PastDeliveriesEvent.Ui.RateRecipeDialogClosed)
                }
            )
        )
        // Returns the argument unchanged; no caller here uses the result.
        return recipeInfo
    }

    /**
     * deliveryDate is null when the check-in is driven by state, and the header timestamp when it
     * is opened from the list.
     */
    private fun showDeliveryCheckIn(weekId: String, deliveryDate: Long?) {
        routeCoordinator.navigateTo(
            DeliveryCheckInRoute(
                weekId,
                accessFlow = DeliveryCheckInRoute.DeliveryCheckInAccessFlow.PAST_DELIVERIES,
                deliveryTimeStamp = deliveryDate
            )
        )
    }

    /**
     * Uses requireContext, which throws if the fragment is not attached.
     */
    private fun showToast(text: String) {
        Toast.makeText(requireContext(), text, Toast.LENGTH_LONG).show()
    }

    /**
     * Reports the tab opening to the store as a TabClick event.
     */
    override fun openScreen() {
        storeHolder.store.accept(PastDeliveriesEvent.Ui.TabClick)
    }

    companion object {
        /**
         * Needs no arguments, because everything the screen uses comes from injection or from the
         * store's state.
         */
        fun newInstance(): PastDeliveriesFragment = PastDeliveriesFragment()
    }
}
