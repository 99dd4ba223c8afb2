/*
 * Hosts the standalone wallet as a Compose screen driven by a TEA-style store. The store is a
 * BaseStore built from the injected reducer and middleware delegate and held by a lifecycle-aware
 * holder. setContent collects its StandaloneWalletState and shows the main or the details screen.
 * User interactions are forwarded to the store as Ui events, and several also navigate directly
 * through RouteCoordinator or through intents from DeeplinkIntentFactory. One-shot actions carried
 * in state, such as the market and premium-meals flags, a loyalty screen or a discount error, are
 * performed during composition and then acknowledged with an event. The entry point arrives as a
 * serializable intent extra and seeds the Init event.
 */
package com.zendemex.features.standalonewallet.landing.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rxjava3.subscribeAsState
import com.zendemex.core.customerwallet.model.ReplaceDiscountUiModel
import com.zendemex.core.customerwallet.model.ScreenType
import com.zendemex.core.customerwallet.model.SelectButtonActionType
import com.zendemex.deeplink.DeeplinkIntentFactory
import com.zendemex.domain.customerwallet.model.BenefitSource
import com.zendemex.domain.customerwallet.model.BenefitType
import com.zendemex.features.standalonewallet.landing.ui.middleware.StandaloneWalletMiddlewareDelegate
import com.zendemex.features.standalonewallet.landing.ui.model.ApplyDiscountErrorUiModel
import com.zendemex.features.standalonewallet.landing.ui.model.LoyaltyScreen
import com.zendemex.features.standalonewallet.landing.ui.model.MoreBenefitsUiModel.MoreBenefitsCard
import com.zendemex.features.standalonewallet.landing.ui.model.StandaloneWalletActions
import com.zendemex.features.standalonewallet.landing.ui.model.StandaloneWalletCommand
import com.zendemex.features.standalonewallet.landing.ui.model.StandaloneWalletEvent
import com.zendemex.features.standalonewallet.landing.ui.model.StandaloneWalletState
import com.zendemex.features.standalonewallet.landing.ui.screen.DiscountDetailsScreen
import com.zendemex.features.standalonewallet.landing.ui.screen.StandaloneWalletScreen
import com.zendemex.food.menu.api.WeekId
import com.zendemex.navigation.RouteCoordinator
import com.zendemex.route.BrowserUrl
import com.zendemex.route.GiftsAndDiscountsRoute
import com.zendemex.route.LoyaltyChallengeRoute
import com.zendemex.route.LoyaltyProgramRoute
import com.zendemex.route.MainRoute
import com.zendemex.route.StandaloneWalletRoute
import com.zendemex.route.Title
import com.zendemex.route.WebBrowserRoute
import com.zendemex.route.deeplink.DeepLinkInternalRoute
import com.zendemex.androidapp.ui.flows.main.DeepLink
import com.zendemex.androidapp.deeplink.UrlQueryParams
import com.zendemex.route.deeplink.model.DeepLinkTarget
import com.zendemex.route.deeplink.model.action.OpenEditWeekInEditMode
import com.zendemex.support.tea.holder.LifecycleAwareStoreHolder
import com.zendemex.support.tea.screen.TeaDelegate
import com.zendemex.support.tea.screen.TeaScreen
import com.zendemex.base.presentation.tea.store.BaseStore
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class StandaloneWalletActivity
    : Hilt_StandaloneWalletActivity(),
    TeaDelegate<StandaloneWalletEvent, Unit, StandaloneWalletState> {
    // Lazy because the intent is only usable once the activity exists. A missing extra, or one of
    // another type, falls back to SETTINGS through the safe cast. The key must match the one
    // newIntent writes.
    private val entryPoint: StandaloneWalletRoute.EntryPoint by lazy {
        intent.extras?.getSerializable("key-bundle-entry-point") as? StandaloneWalletRoute.EntryPoint
            ?: StandaloneWalletRoute.EntryPoint.SETTINGS
    }

    // Hilt fills these fields during super.onCreate, so anything that reads them, such as
    // createStore, must not run before then.
    @Inject
    lateinit var reducer: StandaloneWalletReducer

    @Inject
    internal lateinit var middlewareDelegate: StandaloneWalletMiddlewareDelegate

    @Inject
    lateinit var deeplinkIntentFactory: DeeplinkIntentFactory

    @Inject
    lateinit var routeCoordinator: RouteCoordinator

    // Lazy, so entryPoint and the intent are only read when the Init event is first requested.
    override val initEvent: StandaloneWalletEvent by lazy { StandaloneWalletEvent.Ui.Init(entryPoint) }
    private val screen: TeaScreen<StandaloneWalletEvent, Unit, StandaloneWalletState> =
        TeaScreen(this, this.lifecycle)
    // Passes createStore as a function reference, so no store is built while this field
    // initializes, before reducer and middlewareDelegate have been injected.
    override val storeHolder = LifecycleAwareStoreHolder(lifecycle, ::createStore)

    // Each call builds a new store starting from StandaloneWalletState.EMPTY. The entry point
    // reaches the store only through initEvent, not through this initial state.
    fun createStore(): BaseStore<StandaloneWalletEvent, StandaloneWalletState, Unit, StandaloneWalletCommand> {
        return BaseStore(
            StandaloneWalletState.EMPTY,
            reducer,
            middlewareDelegate,
        )
    }

    companion object {
        fun newIntent(
            context: Context,
            entryPoint: StandaloneWalletRoute.EntryPoint,
        ): Intent {
            val intent = Intent(context, StandaloneWalletActivity::class.java)
            val bundle = Bundle()

            // Written under the same key that the entryPoint property reads back. The enum travels
            // as a Serializable extra.
            intent.putExtra("key-bundle-entry-point", entryPoint)
            intent.putExtras(bundle)

            return intent
        }
    }

    // region Lifecycle Methods

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The content recomposes whenever the collected state emits. The screen choice and the
        // one-shot checks below are therefore re-evaluated with every new state.
        setContent {
            // Starts from the store's current state, so the first frame reflects it rather than
            // waiting for the next emission.
            val state by state()

            // Any other ScreenType renders nothing, but the navigation and error checks below
            // still run.
            when (state.currentScreen) {
                ScreenType.MAIN -> ShowMainScreen(state)
                ScreenType.DETAILS -> ShowDetailsScreen(state)
                else -> Unit
            }

            // These navigation and error checks run on every recomposition driven by state. Each
            // one that fires sends an event back to the store (discount screen shown, loyalty
            // shown, error seen) so the flag is cleared and the action does not repeat on the next
            // frame.
            navigateToMarketIfRequired(shouldNavigateToMarket = state.navigateToMarket)
            // weekId.id is evaluated on every pass, but it is only used when the premium-meals
            // flag is true.
            navigateToPremiumMealsIfRequired(state.navigateToPremiumMeals, state.weekId.id)
            navigateToLoyaltyScreenIfRequired(loyaltyScreen = state.navigateToLoyaltyScreen)
            showApplyDiscountError(applyDiscountErrorUiModel = state.applyDiscountErrorUiModel)
        }
    }

    // endregion

    @Composable
    private fun ShowMainScreen(state: StandaloneWalletState) {
        // The lambdas adapt the screen's callback shapes to this activity's handlers. Note that
        // the details callback reorders its arguments so the index comes first. Add-discount both
        // informs the store and navigates immediately, without waiting for a state change.
        StandaloneWalletScreen(
            onBackPressed = { onBackPressedDispatcher.onBackPressed() },
            standaloneWalletActions = StandaloneWalletActions(
                onDetailsButtonClick = { actionType, benefitType, benefitSource, index ->
                    onDetailsButtonClick(index, actionType, benefitType, benefitSource)
                },
                onSelectButtonClick = { actionType, benefitType, index ->
                    onSelectButtonClick(
                        state.weekId,
                        state.currentScreen,
                        actionType, benefitType, index
                    )
                },
                onAddDiscountClick = {
                    storeHolder.store.accept(StandaloneWalletEvent.Ui.AddDiscountButtonClick)
                    navigateToGiftsAndDiscountsScreen()
                },
                onMoreBenefitsCardClick = :: handleMoreBenefitsCardClick,
                onContactCtaClicked = :: handleContactCtaClick,
                onOnboardingCardSwiped = :: handleOnOnboardingCardSwipe,
                onFaqItemClicked = :: handleOnFaqItemClicked
            ),
            state = state
        )
    }

    @Composable
    private fun ShowDetailsScreen(state: StandaloneWalletState) {
        // Back on the details screen sends BackButtonClick to the store instead of invoking the
        // system back dispatcher. Leaving details is therefore a state change decided by the
        // reducer, not an activity finish.
        DiscountDetailsScreen(
            discountDetailsUiModel = state.discountDetailsUiModel,
            benefits = state.benefitsUiModel.benefits,
            onSelectButtonClick = { actionType, benefitType, index ->
                onSelectButtonClick(state.weekId, state.currentScreen, actionType, benefitType, index)
            },
            onBackPressed = {
                storeHolder.store.accept(StandaloneWalletEvent.Ui.BackButtonClick)
            },
        )
    }

    // region UIEvents

    private fun onSelectButtonClick(
        weekId: WeekId,
        source: ScreenType,
        selectButtonActionType: SelectButtonActionType,
        benefitType: BenefitType,
        benefitIndex: Int,
    ) {
        // The store receives the click for every action type before any of the branches below
        // navigates.
        storeHolder.store.accept(
            StandaloneWalletEvent.Ui.SelectButtonClick(
                source,
                selectButtonActionType,
                benefitType,
                benefitIndex
            )
        )

        // Non-null only for SelectFreeAddonItem. For example, SelectMarketItems yields null and
        // opens the market without a preselected group.
        val category = getMarketItemsCategory(selectButtonActionType)
        when {
            // SelectMarketItems is matched by equality, while the other action types are matched
            // by type.
            selectButtonActionType == SelectButtonActionType.SelectMarketItems ||
                selectButtonActionType is SelectButtonActionType.SelectFreeAddonItem -> {
                openMarketItemsWithCategory(category)
            }

            // Shows the replace-discount drawer, registers its result listener, and then reports
            // the pop-up as displayed. ApplyDiscountClick itself is only sent later, when the
            // drawer posts a result.
            selectButtonActionType is SelectButtonActionType.ApplyDiscount -> {
                applyDiscount(
                    replaceDiscountUiModel = selectButtonActionType.replaceDiscountUiModel,
                    index = benefitIndex,
                )
                storeHolder.store.accept(
                    StandaloneWalletEvent.Ui.ApplyDiscountPopUpDisplay(discountIndex = benefitIndex)
                )
            }

            selectButtonActionType is SelectButtonActionType.SelectPremiumMeals -> {
                openEditableWeekWithCollection(
                    weekId = weekId.id,
                    collectionHandle = selectButtonActionType.collectionHandle
                )
            }

            else -> {
                // Any other action type ends up on the My Menu tab for the week's subscription.
                navigateToMyMenu(weekId.subscriptionId)
            }
        }
    }

    private fun onDetailsButtonClick(
        index: Int,
        actionType: SelectButtonActionType,
        benefitType: BenefitType,
        benefitSource: BenefitSource
    ) {
        // Only notifies the store. Switching to the details screen happens when the reducer
        // changes currentScreen in state.
        storeHolder.store.accept(
            StandaloneWalletEvent.Ui.DetailsButtonClick(
                index,
                actionType,
                benefitType,
                benefitSource
            )
        )
    }

    // endregion UIEvents

    // region Navigations

    private fun navigateToMarketIfRequired(shouldNavigateToMarket: Boolean) {
        // Both the market flag and the premium-meals flag below are acknowledged with the same
        // OnAppliedDiscountScreenShown event.
        if (shouldNavigateToMarket) {
            openMarketItemsWithCategory(category = null)
            storeHolder.store.accept(StandaloneWalletEvent.Ui.OnAppliedDiscountScreenShown)
        }
    }

    private fun navigateToPremiumMealsIfRequired(
        shouldNavigateToPremiumMeals: Boolean,
        weekId: String
    ) {
        if (shouldNavigateToPremiumMeals) {
            // Uses the fixed collection handle "Specials". The select-button path instead takes
            // the handle from the action.
            openEditableWeekWithCollection(
                weekId = weekId,
                collectionHandle = "Specials"
            )
            storeHolder.store.accept(StandaloneWalletEvent.Ui.OnAppliedDiscountScreenShown)
        }
    }

    private fun navigateToLoyaltyScreenIfRequired(loyaltyScreen: LoyaltyScreen) {
        // Only PROGRAM and CHALLENGE navigate. Every other value is treated as nothing to show.
        when (loyaltyScreen) {
            LoyaltyScreen.PROGRAM -> {
                routeCoordinator.navigateTo(route = LoyaltyProgramRoute)
                storeHolder.store.accept(StandaloneWalletEvent.Ui.OnLoyaltyScreenShown)
            }

            LoyaltyScreen.CHALLENGE -> {
                routeCoordinator.navigateTo(route = LoyaltyChallengeRoute)
                storeHolder.store.accept(StandaloneWalletEvent.Ui.OnLoyaltyScreenShown)
            }

            else -> { /* no-op */ }
        }
    }

    private fun showApplyDiscountError(applyDiscountErrorUiModel: ApplyDiscountErrorUiModel) {
        // A blank or whitespace-only message counts as no error, so nothing is shown and nothing
        // is acknowledged.
        if (applyDiscountErrorUiModel.message.isNotBlank()) {
            showErrorMessage(errorMessage = applyDiscountErrorUiModel.message)
            storeHolder.store.accept(StandaloneWalletEvent.Ui.OnApplyDiscountErrorSeen)
        }
    }

    private fun showErrorMessage(errorMessage: String) {
        // A long toast on the activity context. It is not tied to the Compose tree.
        Toast.makeText(
            this,
            errorMessage,
            Toast.LENGTH_LONG
        ).show()
    }

    private fun openMarketItemsWithCategory(category: String?) {
        // Starts the main activity through an intent instead of RouteCoordinator, passing the
        // category as the group type. A null category opens the add-ons without a group.
        startActivity(
            deeplinkIntentFactory.createMainIntent(
                deepLink = DeepLink.MenuTab.OpenMegaAddonsForEditableWeek(groupType = category),
                context = this
            )
        )
    }

    private fun openEditableWeekWithCollection(collectionHandle: String, weekId: String) {
        // Opens the given week in edit mode on the MY_MENU tab, filtered to the collection handle,
        // via an internal deep-link route.
        val target = DeepLinkTarget.Action(
            action = OpenEditWeekInEditMode(weekId, collectionHandle),
            tab = MainRoute.NavigationTabId.MY_MENU
        )
        val deepLinkRoute = DeepLinkInternalRoute(target)
        routeCoordinator.navigateTo(deepLinkRoute)
    }

    private fun applyDiscount(replaceDiscountUiModel: ReplaceDiscountUiModel, index: Int) {
        // The listener is registered with this activity as lifecycle owner. Registering again
        // under the same key replaces the previous listener, so the latest click's promiseId and
        // index are the ones reported. The result bundle is ignored: any result under this key
        // counts as confirmation.
        ReplaceDiscountDrawerFragment.show(
            fragmentManager = this.supportFragmentManager,
            replaceDiscountUiModel = replaceDiscountUiModel
        )
        // Set a listener for the result from the DrawerFragment
        this.supportFragmentManager.setFragmentResultListener(
            "ReplaceDiscountDrawerFragment",
            this,
        ) { _, _ ->
            storeHolder.store.accept(
                StandaloneWalletEvent.Ui.ApplyDiscountClick(
                    promiseId = replaceDiscountUiModel.promiseId,
                    discountIndex = index,
                    benefitType = replaceDiscountUiModel.benefitType,
                )
            )
        }
    }

    private fun navigateToMyMenu(subscriptionId: String) {
        // Values are typed as Any because the tab enum and the subscription id string share one
        // map handed to MainRoute.
        val data = mapOf<String, Any>(
            "KEY_SELECTED_TAB" to MainRoute.NavigationTabId.MY_MENU,
            "BUNDLE_SUBSCRIPTION_ID_EXTRA" to subscriptionId
        )
        val route = MainRoute(data = data)
        routeCoordinator.navigateTo(route)
    }

    private fun getMarketItemsCategory(selectButtonActionType: SelectButtonActionType): String? {
        return when (selectButtonActionType) {
            is SelectButtonActionType.SelectFreeAddonItem -> selectButtonActionType.category
            else -> null
        }
    }

    private fun navigateToGiftsAndDiscountsScreen() {
        val route = GiftsAndDiscountsRoute()
        routeCoordinator.navigateTo(route)
    }

    private fun handleMoreBenefitsCardClick(moreBenefitsCard: MoreBenefitsCard) {
        // The two loyalty cards only send events here. The activity opens a loyalty screen only
        // once state.navigateToLoyaltyScreen carries PROGRAM or CHALLENGE. Only ReferFriends
        // navigates directly.
        when (moreBenefitsCard) {
            is MoreBenefitsCard.LoyaltyChallenge -> storeHolder.store.accept(StandaloneWalletEvent.Ui.LoyaltyChallengeCardClick)
            is MoreBenefitsCard.LoyaltyProgram -> storeHolder.store.accept(StandaloneWalletEvent.Ui.LoyaltyProgramCardClick)
            is MoreBenefitsCard.ReferFriends -> {
                storeHolder.store.accept(StandaloneWalletEvent.Ui.ReferFriendsCardClick)
                openReferralsPage()
            }
        }
    }

    private fun openReferralsPage() {
        startActivity(
            deeplinkIntentFactory.createMainIntent(
                deepLink = DeepLink.FreeFoodTab.OpenHelloshareTab(
                    urlQueryParams = UrlQueryParams(getHelloShareDeeplinkData()),
                ),
                context = this,
            ),
        )
    }

    // Fixed query parameters tag the referral page with this screen as origin and credit as type.
    private fun getHelloShareDeeplinkData() = mapOf(
        "origin" to "standalone-wallet",
        "type" to "credit"
    )

    private fun handleContactCtaClick(contactPageUrl: String, contactPageTitle: String) {
        // Opens the contact page as a full URL in the in-app browser route, titled with the given
        // plain text.
        val route = WebBrowserRoute(
            url = BrowserUrl.Full(url = contactPageUrl),
            title = Title.Text(contactPageTitle)
        )
        routeCoordinator.navigateTo(route = route)
    }

    private fun handleOnOnboardingCardSwipe(pagePosition: Int, id: String) {
        // The argument order is swapped relative to the callback: id becomes cardAlias and
        // pagePosition becomes cardPosition.
        storeHolder.store.accept(
            StandaloneWalletEvent.Ui.OnOnboardingCardSwipe(
                cardAlias = id,
                cardPosition = pagePosition
            )
        )
    }

    private fun handleOnFaqItemClicked(index: Int) {
        // Only the index is forwarded, so the store must resolve which FAQ item it refers to.
        storeHolder.store.accept(StandaloneWalletEvent.Ui.OnFaqItemClick(index = index))
    }

    // endregion Navigations

    // region Rendering

    @Composable
    fun state() = storeHolder.store.states.subscribeAsState(initial = storeHolder.store.currentState)

    // A no-op, because the UI is rendered through the Compose state collection in setContent
    // rather than through this TEA render callback.
    override fun render(state: StandaloneWalletState) = Unit

    // endregion Rendering
}
