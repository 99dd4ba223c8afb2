/*
 * Shows a customization drawer for one recipe, drawing Compose UI from a store's state and turning
 * each user action into an event sent to that store. The injected store reaches a
 * LifecycleAwareStoreHolder through createStore, and BottomSheetContent subscribes to its states
 * and maps each one to a loading view, the customization screen, or a dismiss step. Recipe, week
 * and subscription ids come from the arguments that show puts in place, so those arguments must
 * exist before recipeId is first read. Outcomes go back to the parent fragment manager under
 * REQUEST_KEY, with the action stored at RESULT_KEY.
 */
package com.zendemex.feature.food.customizationdrawer.ui

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.rxjava3.subscribeAsState
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import com.zendemex.feature.food.customizationdrawer.ui.middleware.CustomizationDrawerMiddlewareDelegate
import com.zendemex.feature.food.customizationdrawer.ui.model.CustomizationDrawerActions
import com.zendemex.feature.food.customizationdrawer.ui.model.CustomizationDrawerEvent
import com.zendemex.feature.food.customizationdrawer.ui.model.CustomizationDrawerState
import com.zendemex.feature.food.customizationdrawer.ui.reducer.CustomizationDrawerReducer
import com.zendemex.feature.food.customizationdrawer.ui.screen.CustomizationDrawerScreen
import com.zendemex.feature.food.customizationdrawer.ui.screen.PageLoading
import com.zendemex.food.analytics.ScreenSource
import com.zendemex.food.analytics.ScreenSourceProvider
import com.zendemex.food.autosave.api.ui.ConfirmationToastProvider
import com.zendemex.food.menu.api.RecipeId
import com.zendemex.food.menu.api.WeekId
import com.zendemex.food.menu.api.domain.components.WeekIdProvider
import com.zendemex.food.menu.api.toWeekId
import com.zendemex.navigation.RouteCoordinator
import com.zendemex.route.RecipePreviewBottomSheetRoute
import com.zendemex.route.RecipePreviewFragmentRoute
import com.zendemex.support.tea.holder.LifecycleAwareStoreHolder
import com.zendemex.support.tea.screen.TeaDelegate
import com.zendemex.support.tea.screen.TeaScreen
import com.zendemex.base.presentation.tea.store.Store
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Acts as the TeaDelegate for its own TeaScreen, supplying storeHolder, initEvent and render.
 */
@AndroidEntryPoint
class CustomizationDrawerFragment :
    Hilt_CustomizationDrawerFragment(),
    ScreenSourceProvider,
    WeekIdProvider,
    TeaDelegate<CustomizationDrawerEvent, Unit, CustomizationDrawerState> {

    @Inject
    lateinit var reducer: CustomizationDrawerReducer

    @Inject
    lateinit var middlewareDelegate: CustomizationDrawerMiddlewareDelegate

    @Inject
    lateinit var routeCoordinator: RouteCoordinator

    @Inject
    lateinit var confirmationToastProvider: ConfirmationToastProvider

    /**
     * UI callbacks send events to this field directly, while state is read through
     * storeHolder.store; createStore returns this same instance, so both paths reach one store.
     */
    @Inject
    lateinit var store: Store<CustomizationDrawerEvent, Unit, CustomizationDrawerState>

    private val screen =
        TeaScreen<CustomizationDrawerEvent, Unit, CustomizationDrawerState>(this, lifecycle)
    /**
     * Lazy so arguments are read on first use rather than at construction, when show has not yet
     * attached them; reading earlier makes requireArguments throw.
     */
    private val recipeId by lazy { getRecipeId() }
    /**
     * Derived from recipeId, so it carries the same week and subscription ids the fragment was
     * opened with.
     */
    private val weekId by lazy { recipeId.toWeekId() }

    /**
     * Passing the bound reference ::createStore defers reading the lateinit store until the holder
     * calls it; reading it before injection would throw.
     */
    override val storeHolder: LifecycleAwareStoreHolder<CustomizationDrawerEvent, Unit, CustomizationDrawerState> =
        LifecycleAwareStoreHolder(lifecycle, ::createStore)

    override fun screenSource(): ScreenSource = ScreenSource.CUSTOMIZATION_DRAWER

    @Composable
    private fun state(): State<CustomizationDrawerState> {
        // Seeding with currentState gives the first composition a value before the states stream
        // emits anything.
        return storeHolder.store.states.subscribeAsState(storeHolder.store.currentState)
    }

    @Composable
    override fun BottomSheetContent() {
        when (val state = state().value) {
            is CustomizationDrawerState.Loading -> PageLoading()
            is CustomizationDrawerState.Loaded -> {
                val activeState = state.uiModel
                val confirmationToastUiModel = state.confirmationToastUiModel

                // Re-applied on every recomposition of the loaded state, so the drawer can only be
                // dismissed while interaction is enabled.
                setIsDismissible(activeState.isInteractionEnabled)
                CustomizationDrawerScreen(
                    uiModel = activeState,
                    onHeaderClicked = { recipeId ->
                        store.accept(
                            CustomizationDrawerEvent.Ui.OnHeaderClicked(
                                recipeId.toRecipeId()
                            )
                        )
                        onHeaderClicked(recipeId)
                    },
                    onCustomizationTileClicked = { recipeId ->
                        store.accept(
                            CustomizationDrawerEvent.Ui.SelectVariation(
                                recipeId.toRecipeId()
                            )
                        )
                    },
                    onCustomizationSwiped = {
                        store.accept(
                            CustomizationDrawerEvent.Ui.OnCustomizationCarouselSwiped(activeState.recipeId.toRecipeId())
                        )
                    },
                    onClickAdd = {
                        store.accept(CustomizationDrawerEvent.Ui.Add(it.toRecipeId()))
                    },
                    onPairingTileClicked = { recipeId ->
                        onAddonPairingTileClicked(recipeId)
                        store.accept(CustomizationDrawerEvent.Ui.OnAddonsPairingTileClicked(activeState.recipeId.toRecipeId()))
                    },
                    onPairingCheckBoxClicked = { recipeId, pairingAddonState ->
                        store.accept(
                            CustomizationDrawerEvent.Ui.ToggleAddonPairingSelection(
                                recipeId.toRecipeId(),
                                pairingAddonState
                            )
                        )
                    },
                    onPairingSwiped = {
                        store.accept(
                            CustomizationDrawerEvent.Ui.OnAddonsCarouselSwiped(activeState.recipeId.toRecipeId())
                        )
                    },
                    confirmationToastProvider = confirmationToastProvider,
                    confirmationToastUiModel = confirmationToastUiModel,
                    onViewCartClicked = {
                        setResult(CustomizationDrawerActions.ShowCart)
                        onDismiss()
                    }
                )
            }

            is CustomizationDrawerState.DismissedAfterAdding -> {
                // Keyed on a constant, the effect runs once while this branch stays composed, so
                // recomposition does not send the result or dismiss a second time.
                LaunchedEffect(true) {
                    setResult(CustomizationDrawerActions.ShowConfirmationToast)
                    onDismiss()
                }
            }

            else -> {
                // no-op
            }
        }
    }

    /**
     * Opens the full recipe preview with an editable-meal footer for the tapped recipe, using the
     * drawer's week and subscription, then closes the drawer.
     */
    private fun onHeaderClicked(recipeId: String) {
        routeCoordinator.navigateTo(
            RecipePreviewFragmentRoute(
                deliveryDateId = weekId.id,
                recipeId = recipeId,
                subscriptionId = weekId.subscriptionId,
                footerType = RecipePreviewFragmentRoute.FooterType.EditableMeal,
                source = RecipePreviewFragmentRoute.Source.CUSTOMIZATION_DRAWER
            )
        )
        onDismiss()
    }

    private fun onDismiss() {
        // viewLifecycleOwner throws when no view exists, for example after the view is destroyed;
        // that case is logged instead of crashing. Launching in the view's scope also drops the
        // dismiss if the view goes away first.
        try {
            viewLifecycleOwner.lifecycleScope.launch {
                dismiss()
            }
        } catch (e: Throwable) {
            Timber.e("CustomizationDrawerFragment $e")
        }
    }

    /**
     * Opens a compact preview sheet for the tapped pairing without closing the drawer; the event
     * sent afterwards carries the drawer's own recipe id, not the tapped one.
     */
    private fun onAddonPairingTileClicked(recipeId: String) {
        routeCoordinator.navigateTo(
            RecipePreviewBottomSheetRoute(
                deliveryDateId = weekId.id,
                recipeId = recipeId,
                subscriptionId = weekId.subscriptionId,
                source = RecipePreviewFragmentRoute.Source.CUSTOMIZATION_DRAWER,
                headerStyle = RecipePreviewBottomSheetRoute.HeaderStyle.COMPACT
            )
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The sheet is expanded as soon as its view exists, rather than opening partly.
        expand()
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // Cancelling reports OnCancel with the recipe id from the arguments, letting the store
        // react before the drawer is gone.
        storeHolder.store.accept(CustomizationDrawerEvent.Ui.OnCancel(recipeId))
    }

    private fun setResult(result: CustomizationDrawerActions) {
        // A result stored under this key with no listener yet waiting replaces any earlier result
        // that has not been consumed, so only the latest action reaches the parent.
        parentFragmentManager.setFragmentResult(
            REQUEST_KEY,
            bundleOf(RESULT_KEY to result)
        )
    }

    /**
     * Ties a bare id to the drawer's week: with week id "w" and subscription "s", "r1" becomes
     * RecipeId("r1", "w", "s").
     */
    private fun String.toRecipeId(): RecipeId = RecipeId(this, weekId.id, weekId.subscriptionId)

    companion object {
        // Creates the drawer with its ids packed into arguments under the private keys that
        // getRecipeId reads back.
        fun show(
            fragmentManager: FragmentManager,
            recipeId: String,
            weekId: String,
            subscriptionId: String
        ) {
            CustomizationDrawerFragment().apply {
                arguments = bundleOf(
                    PARAM_RECIPE_ID to recipeId,
                    PARAM_WEEK_ID to weekId,
                    PARAM_SUBSCRIPTION_ID to subscriptionId
                )
            }.show(fragmentManager, "CustomizationDrawerFragment")
        }

        // Public on any Fragment, but it only works when arguments hold all three keys; a missing
        // key fails requireNotNull with IllegalArgumentException.
        fun Fragment.getRecipeId(): RecipeId =
            requireArguments().run {
                RecipeId(
                    id = requireNotNull(getString(PARAM_RECIPE_ID)),
                    weekId = requireNotNull(getString(PARAM_WEEK_ID)),
                    subscriptionId = requireNotNull(getString(PARAM_SUBSCRIPTION_ID))
                )
            }
    }

    /**
     * Supplies the lazily derived week to WeekIdProvider callers, reading arguments on first call.
     */
    override fun weekId(): WeekId {
        return weekId
    }

    /**
     * Each read builds a new Init event from the recipe id in the arguments.
     */
    override val initEvent: CustomizationDrawerEvent
        get() = CustomizationDrawerEvent.Ui.Init(recipeId)

    /**
     * Nothing to do here because BottomSheetContent reads state itself through subscribeAsState.
     */
    override fun render(state: CustomizationDrawerState) {
        // no-op
    }

    /**
     * Returns the injected instance instead of building one, so every call yields the same store.
     */
    fun createStore(): Store<CustomizationDrawerEvent, Unit, CustomizationDrawerState> {
        return store
    }
}

/**
 * Argument keys shared by show and getRecipeId; changing one side alone breaks reading the ids.
 */
private const val PARAM_RECIPE_ID = "recipeId"
private const val PARAM_WEEK_ID = "weekId"
private const val PARAM_SUBSCRIPTION_ID = "subscriptionId"

/**
 * Public so the parent can register a fragment result listener under the same key.
 */
const val REQUEST_KEY = "customization_drawer_result_request_key"
const val RESULT_KEY = "customization_drawer_result_key"
