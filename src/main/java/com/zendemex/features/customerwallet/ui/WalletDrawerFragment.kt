/*
 * Shows a wallet drawer for one subscription week as a dialog whose sheet content is composed, run
 * by a store built from an injected reducer and middleware delegate. Clicks on the main and
 * details screens become WalletDrawerEvent values sent to the store. The composed content
 * subscribes to the store's states and reacts to the current screen, the progress and close flags
 * and the chosen select-button action. A chosen action is either posted as a fragment result under
 * the "WalletDrawerFragment" key or routed as a deep link, and then a close event is sent.
 */
package com.zendemex.features.customerwallet.ui

import android.os.Bundle
import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rxjava3.subscribeAsState
import androidx.compose.ui.unit.IntSize
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import com.zendemex.core.customerwallet.model.ScreenType
import com.zendemex.core.customerwallet.model.SelectButtonActionType
import com.zendemex.design.component.progress.ZestProgressIndicator
import com.zendemex.domain.customerwallet.model.BenefitType
import com.zendemex.features.customerwallet.ui.middleware.WalletDrawerMiddlewareDelegate
import com.zendemex.features.customerwallet.ui.model.WalletDrawerCommand
import com.zendemex.features.customerwallet.ui.model.WalletDrawerEvent
import com.zendemex.features.customerwallet.ui.model.WalletDrawerState
import com.zendemex.features.customerwallet.ui.screen.WalletDrawerDetailsScreen
import com.zendemex.features.customerwallet.ui.screen.WalletDrawerScreen
import com.zendemex.food.menu.api.WeekId
import com.zendemex.navigation.RouteCoordinator
import com.zendemex.route.MainRoute
import com.zendemex.route.StandaloneWalletRoute
import com.zendemex.route.deeplink.DeepLinkInternalRoute
import com.zendemex.route.deeplink.model.DeepLinkTarget
import com.zendemex.route.deeplink.model.action.OpenEditWeekInEditMode
import com.zendemex.support.tea.holder.LifecycleAwareStoreHolder
import com.zendemex.support.tea.screen.TeaDelegate
import com.zendemex.support.tea.screen.TeaScreen
import com.zendemex.base.presentation.tea.store.BaseStore
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Acts as its own TeaDelegate, so the store's states come back through render and the composable
 * content reads them through state().
 */
@AndroidEntryPoint
class WalletDrawerFragment :
    Hilt_WalletDrawerFragment(),
    TeaDelegate<WalletDrawerEvent, Unit, WalletDrawerState> {
    @Inject
    lateinit var middlewareDelegate: WalletDrawerMiddlewareDelegate

    @Inject
    lateinit var reducer: WalletDrawerReducer

    @Inject
    lateinit var routeCoordinator: RouteCoordinator

    private val screen = TeaScreen(this, lifecycle)

    /**
     * Read lazily, so the arguments set by show must exist before first access, or
     * requireArguments throws. Bundle.getString with a default returns the empty string for a
     * missing or null value, so the !! does not fail on an absent key.
     */
    private val weekId by lazy {
        WeekId(
            subscriptionId = requireArguments().getString("subscription_id", "")!!,
            id = requireArguments().getString("week_id", "")!!
        )
    }

    /**
     * Built from weekId on first request, so it also depends on the arguments being present.
     */
    override val initEvent: WalletDrawerEvent by lazy { WalletDrawerEvent.Ui.Init(weekId.subscriptionId, weekId.id) }

    /**
     * The function reference leaves building the store to the holder. createStore reads the
     * lateinit injected fields, so it must not run before injection has filled them.
     */
    override val storeHolder = LifecycleAwareStoreHolder(lifecycle, ::createStore)

    /**
     * Every store starts from WalletDrawerState.EMPTY.
     */
    fun createStore(): BaseStore<WalletDrawerEvent, WalletDrawerState, Unit, WalletDrawerCommand> =
        BaseStore(WalletDrawerState.EMPTY, reducer, middlewareDelegate)

    /**
     * A blank or empty message shows nothing. Each render that carries a non-blank message shows
     * one toast and then reports OnErrorMessageSeen to the store.
     */
    override fun render(state: WalletDrawerState) {
        if (state.errorMessage.isNotBlank()) {
            showErrorMessage(state.errorMessage)
            storeHolder.store.accept(WalletDrawerEvent.Ui.OnErrorMessageSeen)
        }
    }

    @Composable
    override fun BottomSheetContent() {
        val state = state()
        // Remembered across recompositions and handed to whichever screen is shown, starting at
        // IntSize.Zero.
        val sheetSize = remember { mutableStateOf(IntSize.Zero) }

        // ScreenType values other than MAIN and DETAILS draw no screen, but the progress, close
        // and action handling below still run.
        when (state.value.currentScreen) {
            ScreenType.MAIN -> {
                // The wallet entry point first navigates to the standalone wallet, then sends
                // GoToWalletClick and a close event carrying the screen that was shown.
                WalletDrawerScreen(
                    screenModel = state.value.mainScreenUiModel,
                    contentIntSize = sheetSize,
                    onDetailsButtonClick = { selectButtonActionType, benefitType ->
                        storeHolder.store.accept(
                            WalletDrawerEvent.Ui.DetailsButtonClick(selectButtonActionType, benefitType)
                        )
                    },
                    onSelectButtonClick = { isActiveWeek, selectButtonActionType, benefitType ->
                        onSelectMealsClick(isActiveWeek, ScreenType.MAIN, selectButtonActionType, benefitType)
                    },
                    onWalletEntryPointClick = {
                        openWallet()
                        storeHolder.store.accept(WalletDrawerEvent.Ui.GoToWalletClick)
                        storeHolder.store.accept(WalletDrawerEvent.Ui.CloseWalletDrawer(state.value.currentScreen))
                    }
                )
            }

            ScreenType.DETAILS -> {
                WalletDrawerDetailsScreen(
                    walletDrawerDetailsUiModel = state.value.detailsUiModel,
                    contentIntSize = sheetSize,
                    onBackButtonClick = { benefitType ->
                        storeHolder.store.accept(WalletDrawerEvent.Ui.BackButtonClick(benefitType))
                    },
                    onSelectMealsClick = { isActiveWeek, selectButtonActionType, benefitType ->
                        onSelectMealsClick(isActiveWeek, ScreenType.DETAILS, selectButtonActionType, benefitType)
                    }
                )
            }

            else -> {}
        }

        ShowProgressBarIfNeeded(showProgressBar = state.value.showProgressBar)

        CloseDrawerIfNeeded(state.value.closeDrawer)

        // Premium meals navigate by deep link. Meals, market and free-addon actions post a result
        // bundle. Unskip posts an unskip-only result. ApplyDiscount and None do nothing here.
        when (val selectButtonActionType = state.value.selectButtonActionType) {
            is SelectButtonActionType.SelectPremiumMeals ->
                HandleSelectPremiumMeals(selectButtonActionType.collectionHandle)

            SelectButtonActionType.SelectMarketItems,
            SelectButtonActionType.SelectMeals,
            is SelectButtonActionType.SelectFreeAddonItem -> HandleSelectMealsAndMarketItems(state.value.selectButtonActionType)

            is SelectButtonActionType.ApplyDiscount,
            SelectButtonActionType.None -> {
            }

            SelectButtonActionType.Unskip -> HandleUnskipDelivery()
        }
    }

    @Composable
    private fun CloseDrawerIfNeeded(closeDrawer: Boolean) {
        if (closeDrawer) {
            // Keyed on a constant, so dismiss runs once, when closeDrawer first turns true, and it
            // runs in the effect rather than during composition.
            LaunchedEffect(key1 = true) {
                dismiss()
            }
        }
    }

    @Composable
    private fun ShowProgressBarIfNeeded(showProgressBar: Boolean) {
        if (showProgressBar) {
            ZestProgressIndicator()
        }
    }

    /**
     * The result is posted from inside the effect. The close event, though, is sent from the
     * composable body, on every composition while this action type stays in state.
     */
    @Composable
    private fun HandleSelectMealsAndMarketItems(type: SelectButtonActionType) {
        val state = state()

        LaunchedEffect(key1 = true) {
            val bundle = Bundle()
            // For example, SelectFreeAddonItem with category "c" gives show_edit_meals=false,
            // show_market_items=true and focus_on_market_category="c". SelectMeals gives true,
            // false and no focus key.
            bundle.apply {
                putBoolean(
                    "show_edit_meals",
                    type is SelectButtonActionType.SelectMeals
                )
                putBoolean(
                    "show_market_items",
                    type is SelectButtonActionType.SelectMarketItems ||
                        type is SelectButtonActionType.SelectFreeAddonItem
                )
                if (type is SelectButtonActionType.SelectFreeAddonItem) {
                    putString(
                        "focus_on_market_category",
                        type.category
                    )
                }
            }

            // This key must match the one the listener in show registers on the same fragment
            // manager.
            parentFragmentManager.setFragmentResult(
                "WalletDrawerFragment",
                bundle
            )
        }

        storeHolder.store.accept(WalletDrawerEvent.Ui.CloseWalletDrawer(state.value.currentScreen))
    }

    @Composable
    private fun HandleUnskipDelivery() {
        val state = state()

        LaunchedEffect(key1 = true) {
            // Only unskip_only is set, so the listener reads the other flags as false and the
            // category as null.
            parentFragmentManager.setFragmentResult(
                "WalletDrawerFragment",
                bundleOf(
                    "unskip_only" to true
                )
            )
        }

        storeHolder.store.accept(WalletDrawerEvent.Ui.CloseWalletDrawer(state.value.currentScreen))
    }

    @Composable
    private fun HandleSelectPremiumMeals(collectionHandle: String) {
        val state = state()

        // Opens the week from the current state in edit mode, focused on the given collection, on
        // the my-menu tab.
        LaunchedEffect(key1 = true) {
            val route = DeepLinkInternalRoute(
                DeepLinkTarget.Action(
                    action = OpenEditWeekInEditMode(state.value.weekId.id, collectionHandle),
                    tab = MainRoute.NavigationTabId.MY_MENU
                )
            )
            routeCoordinator.navigateTo(route)
        }

        storeHolder.store.accept(WalletDrawerEvent.Ui.CloseWalletDrawer(state.value.currentScreen))
    }

    private fun showErrorMessage(errorMessage: String) {
        Toast.makeText(context, errorMessage, Toast.LENGTH_LONG).show()
    }

    /**
     * When the week is not active, UnskipAndSelectButtonClick is sent and selectButtonActionType
     * is dropped. For example, isActiveWeek=false with SelectMeals sends only the source screen
     * and the benefit type.
     */
    private fun onSelectMealsClick(
        isActiveWeek: Boolean,
        screenType: ScreenType,
        selectButtonActionType: SelectButtonActionType,
        benefitType: BenefitType
    ) {
        val event = if (isActiveWeek) {
            WalletDrawerEvent.Ui.SelectButtonClick(
                source = screenType,
                selectButtonActionType = selectButtonActionType,
                benefitType = benefitType
            )
        } else {
            WalletDrawerEvent.Ui.UnskipAndSelectButtonClick(
                source = screenType,
                benefitType = benefitType
            )
        }

        storeHolder.store.accept(event)
    }

    private fun openWallet() {
        routeCoordinator.navigateTo(StandaloneWalletRoute())
    }

    /**
     * Seeded with the store's currentState, so the first frame has a value before any emission.
     * Each call makes its own subscription.
     */
    @Composable
    fun state() = storeHolder.store.states.subscribeAsState(initial = storeHolder.store.currentState)

    companion object {
        fun show(
            fragmentManager: FragmentManager,
            subscriptionId: String,
            weekId: String,
            resultCallback: (
                showEditMeals: Boolean,
                showMarketItems: Boolean,
                focusOnMarketCategory: String?,
                unskipOnly: Boolean
            ) -> Unit
        ) {
            // A listener is registered only when the manager holds at least one fragment. It is
            // bound to that fragment's view lifecycle, and the dialog is shown either way.
            fragmentManager.fragments.lastOrNull()?.viewLifecycleOwner?.let {
                fragmentManager.setFragmentResultListener(
                    "WalletDrawerFragment",
                    it
                ) { tag, bundle ->
                    val showEditMeals =
                        bundle.getBoolean("show_edit_meals")

                    val showMarketItems =
                        bundle.getBoolean("show_market_items")

                    val focusOnMarketCategory =
                        bundle.getString("focus_on_market_category")

                    val unskipOnly =
                        bundle.getBoolean("unskip_only")

                    // The callback receives every flag, with false or null for keys the bundle
                    // lacks. The listener is then cleared, so each show delivers at most one
                    // result.
                    resultCallback(showEditMeals, showMarketItems, focusOnMarketCategory, unskipOnly)
                    fragmentManager.clearFragmentResultListener(tag)
                }
            }
            // These argument keys are the ones the lazy weekId reads.
            val dialog = WalletDrawerFragment().apply {
                arguments = bundleOf(
                    "subscription_id" to subscriptionId,
                    "week_id" to weekId
                )
            }
            dialog.show(fragmentManager, "WalletDrawerFragment")
        }
    }
}
