/*
 * Displays a referral promotion in a bottom sheet the user cannot drag away, driven by a store
 * built from the injected reducer and middleware delegate. Compose callbacks turn user actions
 * into events for the store, and the store's state is collected back into the composable. One-shot
 * flags in that state trigger side effects: hiding the keyboard, launching a share target, or
 * starting the next screen by deep link. Most of these effects then report back with a follow-up
 * event. `show()` puts the next screen and the subscription count into the arguments, and lazy
 * fields read them back.
 */
package com.zendemex.features.reactivationreferralpromotion.ui

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rxjava3.subscribeAsState
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zendemex.base.navigation.route.ReactivationReferralPromotionRoute
import com.zendemex.androidapp.ui.flows.main.DeepLink
import com.zendemex.support.tea.holder.LifecycleAwareStoreHolder
import com.zendemex.support.tea.holder.StoreHolder
import com.zendemex.support.tea.screen.TeaDelegate
import com.zendemex.support.tea.screen.TeaScreen
import com.zendemex.base.presentation.tea.store.BaseStore
import com.zendemex.deeplink.DeeplinkIntentFactory
import com.zendemex.design.component.bottomsheet.ControllerConfiguration
import com.zendemex.features.reactivationreferralpromotion.R
import com.zendemex.features.reactivationreferralpromotion.ui.middleware.ReactivationReferralPromotionMiddlewareDelegate
import com.zendemex.features.reactivationreferralpromotion.ui.model.ReactivationReferralPromotionCommand
import com.zendemex.features.reactivationreferralpromotion.ui.model.ReactivationReferralPromotionEvent
import com.zendemex.features.reactivationreferralpromotion.ui.model.ReactivationReferralPromotionState
import com.zendemex.features.reactivationreferralpromotion.ui.screen.ReactivationReferralPromotionScreen
import com.zendemex.hellofriends.sharingoptions.domain.model.SharingOptionType
import com.zendemex.hellofriends.sharingoptions.domain.model.listener.SharingOptionsListener
import com.zendemex.hellofriends.sharingoptions.ui.model.SharingOptionLaunchData
import com.zendemex.hellofriends.sharingoptions.ui.utils.AppLauncherUtils
import com.zendemex.androidapp.presentation.extensions.hideSoftInput
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
internal class ReactivationReferralPromotionFragment :
    Hilt_ReactivationReferralPromotionFragment(),
    TeaDelegate<ReactivationReferralPromotionEvent, Unit, ReactivationReferralPromotionState> {
    override val bottomSheetControllerConfiguration: ControllerConfiguration
        get() = ControllerConfiguration.Cancellable.CloseButton(
            colorResId = R.color.neutral_800
        )

    @Inject
    lateinit var reducer: ReactivationReferralPromotionReducer

    @Inject
    lateinit var middlewareDelegate: ReactivationReferralPromotionMiddlewareDelegate

    @Inject
    lateinit var deeplinkIntentFactory: DeeplinkIntentFactory

    /**
     * Lazy, so `context` is read on first use after the fragment is attached rather than at
     * construction, when it is still null.
     */
    private val appLauncherUtils by lazy { AppLauncherUtils(context) }
    /**
     * Reads back the enum name written by `show()`, so "RAF" becomes `NextScreen.RAF`. Missing
     * arguments or a missing key fall back to `MY_MENU`, while a stored name that matches no
     * constant makes `valueOf` throw `IllegalArgumentException`.
     */
    private val nextScreen by lazy {
        arguments?.getString(ENTRY_POINT_NEXT_SCREEN)?.let {
            ReactivationReferralPromotionRoute.NextScreen.valueOf(it)
        } ?: ReactivationReferralPromotionRoute.NextScreen.MY_MENU
    }
    /**
     * `getInt` already yields 0 for a missing key; the elvis covers `arguments` itself being null.
     */
    private val subscriptionCount by lazy { arguments?.getInt(ENTRY_POINT_SUBSCRIPTION_COUNT) ?: 0 }

    private val screen = TeaScreen<ReactivationReferralPromotionEvent, Unit, ReactivationReferralPromotionState>(this, lifecycle)
    /**
     * Lazy because arguments are assigned only after the constructor returns (see `show()`), so
     * reading `nextScreen` eagerly here would always give `MY_MENU`.
     */
    override val initEvent: ReactivationReferralPromotionEvent by lazy { ReactivationReferralPromotionEvent.Ui.Init(nextScreen) }
    /**
     * Only a reference to `createStore` is passed, which defers building the store. It must not
     * run before injection, because `reducer` and `middlewareDelegate` are `lateinit` and would
     * throw `UninitializedPropertyAccessException`.
     */
    override val storeHolder: StoreHolder<ReactivationReferralPromotionEvent, Unit, ReactivationReferralPromotionState> =
        LifecycleAwareStoreHolder(lifecycle, ::createStore)

    /**
     * Each call returns a new store that starts from `EMPTY`, so nothing from an earlier store's
     * state is carried over.
     */
    fun createStore(): BaseStore<ReactivationReferralPromotionEvent, ReactivationReferralPromotionState, Unit, ReactivationReferralPromotionCommand> =
        BaseStore(
            initialState = ReactivationReferralPromotionState.EMPTY,
            reducer = reducer,
            middlewareDelegate = middlewareDelegate
        )

    @Composable
    override fun BottomSheetContent() {
        // Delegated state, so every emission from the store recomposes this function.
        val state by state()

        ReactivationReferralPromotionScreen(
            state = state,
            sharingOptionsListener = SharingOptionsListener(
                onSharingOptionTapped = { sharingOptionType ->
                    storeHolder.store.accept(ReactivationReferralPromotionEvent.Ui.OnSharingOptionSelected(sharingOptionType))
                },
                onSharingCtaClicked = {
                    storeHolder.store.accept(
                        ReactivationReferralPromotionEvent.Ui.OnSharingOptionSelected(SharingOptionType.OTHER)
                    )
                }
            ),
            onSendFreeBoxClick = { emailUiModel ->
                storeHolder.store.accept(ReactivationReferralPromotionEvent.Ui.ValidateEmail(emailUiModel))
            },
            onChangeEmail = { email ->
                storeHolder.store.accept(ReactivationReferralPromotionEvent.Ui.ChangeEmailInput(email))
            },
            onClearEmail = {
                storeHolder.store.accept(ReactivationReferralPromotionEvent.Ui.ClearEmailInput)
            },
            onUnFocusEmail = {
                storeHolder.store.accept(ReactivationReferralPromotionEvent.Ui.UnFocusEmailInput(nextScreen))
            },
            onSeeUpcomingMealsClick = {
                storeHolder.store.accept(
                    ReactivationReferralPromotionEvent.Ui.NavigateToNextScreen(
                        nextScreen = ReactivationReferralPromotionRoute.NextScreen.MY_MENU,
                        subscriptionCount = subscriptionCount
                    )
                )
            },
            onGoBackToSummaryClick = { },
            onSendAnotherFreeBoxClick = {
                storeHolder.store.accept(
                    ReactivationReferralPromotionEvent.Ui.NavigateToNextScreen(
                        nextScreen = ReactivationReferralPromotionRoute.NextScreen.RAF,
                        subscriptionCount = subscriptionCount
                    )
                )
            },
            onRemoveFeedback = {
                storeHolder.store.accept(ReactivationReferralPromotionEvent.Ui.OnRemoveSharingOptionsFeedback)
            }
        )

        // The effect key never changes, so it runs once while this branch is in composition. It
        // runs again only if the flag drops to false and later returns to true.
        if (state.shouldCloseKeyboard) {
            LaunchedEffect(true) {
                hideSoftInput()
                storeHolder.store.accept(ReactivationReferralPromotionEvent.Ui.OnKeyboardClosed)
            }
        }

        // `navigateToNextScreen` dismisses the sheet, so this effect is the last one that runs for
        // this state.
        if (state.shouldNavigateToNextScreen) {
            LaunchedEffect(true) {
                navigateToNextScreen(state.nextScreenDeepLink)
            }
        }

        // Because the key is constant, a new non-null value that replaces another without passing
        // through null stays in composition and does not launch again.
        state.sharingOptionLaunchData?.let {
            LaunchedEffect(true) {
                launchSharingOption(it)
                storeHolder.store.accept(ReactivationReferralPromotionEvent.Ui.OnSharingOptionLaunched)
            }
        }
    }

    /**
     * The UI is drawn entirely by `BottomSheetContent`, so nothing is rendered imperatively here.
     */
    override fun render(state: ReactivationReferralPromotionState) = Unit

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Keep the sheet fully expanded and prevent the user from dismissing it
        requireDialog().setOnShowListener { dialogInterface ->
            val bottomSheet = (dialogInterface as BottomSheetDialog).findViewById<FrameLayout>(
                R.id.design_bottom_sheet
            )
            // `findViewById` can return null, in which case the whole chain is skipped and the
            // sheet keeps its default behaviour, including cancellation.
            val sheetBehavior = bottomSheet?.let {
                BottomSheetBehavior.from(bottomSheet)
            }
            sheetBehavior?.let {
                it.state = BottomSheetBehavior.STATE_EXPANDED
                it.isDraggable = false
                it.isHideable = false
                // Set inside the listener, so outside taps and back presses are blocked only once
                // the sheet's behaviour has been found.
                isCancelable = false
            }
        }
    }

    /**
     * Unlike the two buttons, which fix `MY_MENU` or `RAF`, closing uses the argument-supplied
     * `nextScreen` and marks the navigation as coming from a closing action.
     */
    override fun onCloseButtonClicked() {
        storeHolder.store.accept(
            ReactivationReferralPromotionEvent.Ui.NavigateToNextScreen(
                nextScreen = nextScreen,
                subscriptionCount = subscriptionCount,
                fromClosingAction = true
            )
        )
    }

    /**
     * The App case shares the message text, while clipboard copies the URL. `Empty` and `Chooser`
     * do nothing here, yet the caller still sends `OnSharingOptionLaunched` afterwards, which lets
     * the state move past the launch request.
     */
    private fun launchSharingOption(sharingOptionLaunchData: SharingOptionLaunchData) {
        when (sharingOptionLaunchData) {
            is SharingOptionLaunchData.App -> appLauncherUtils.launchIntent(
                sharingUrl = sharingOptionLaunchData.shareDetails.message,
                packageName = sharingOptionLaunchData.packageName
            )
            is SharingOptionLaunchData.CopyToClipboard -> {
                appLauncherUtils.copyToClipboard(
                    sharingUrl = sharingOptionLaunchData.shareDetails.url
                )
            }
            SharingOptionLaunchData.Empty -> Unit
            is SharingOptionLaunchData.Chooser -> Unit
        }
    }

    /**
     * The order matters: start the activity while the fragment still has a context
     * (`requireContext` throws if it is detached), tell the store the navigation finished, then
     * dismiss the sheet.
     */
    private fun navigateToNextScreen(link: DeepLink) {
        startActivity(
            deeplinkIntentFactory.createMainIntent(
                deepLink = link,
                context = this.requireContext()
            )
        )
        storeHolder.store.accept(ReactivationReferralPromotionEvent.Ui.OnNavigateToNextScreenFinished)
        dismiss()
    }

    /**
     * Seeding with `currentState` gives the first composition a value before the Rx stream emits.
     */
    @Composable
    fun state(): State<ReactivationReferralPromotionState> =
        storeHolder.store.states.subscribeAsState(storeHolder.store.currentState)

    companion object {
        // This tag is the transaction tag passed to `FragmentManager` when the sheet is shown.
        private const val REACTIVATION_REFERRAL_PROMOTION_FRAGMENT_TAG = "ReactivationReferralPromotionFragment"
        private const val ENTRY_POINT_NEXT_SCREEN = "ENTRY_POINT_NEXT_SCREEN"
        private const val ENTRY_POINT_SUBSCRIPTION_COUNT = "ENTRY_POINT_SUBSCRIPTION_COUNT"

        // Stores `nextScreen` as its enum name so the lazy `nextScreen` field can rebuild it with
        // `valueOf`. Example: `show(fm, RAF, 3)` yields "RAF" and 3 in the arguments.
        fun show(
            fragmentManager: FragmentManager,
            nextScreen: ReactivationReferralPromotionRoute.NextScreen,
            subscriptionCount: Int
        ) {
            val fragment = ReactivationReferralPromotionFragment().apply {
                arguments = bundleOf(
                    ENTRY_POINT_NEXT_SCREEN to nextScreen.name,
                    ENTRY_POINT_SUBSCRIPTION_COUNT to subscriptionCount
                )
            }
            fragment.show(fragmentManager, REACTIVATION_REFERRAL_PROMOTION_FRAGMENT_TAG)
        }
    }
}
