/*
 * Shows a manual-credit popup as a dialog fragment and drives it with a store built from an
 * injected reducer and middleware, with Compose rendering the state. The static show helper passes
 * arguments in a bundle and registers a one-shot fragment result listener on the caller's side.
 * The popup reports back through that result: true when the sharing panel should open, false for
 * every other exit. Navigation flags in the state trigger effects in the composable. Each effect
 * first tells the store the navigation happened, then sets the result and dismisses.
 */
package com.zendemex.features.manualcreditpopup.ui

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rxjava3.subscribeAsState
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import com.zendemex.features.manualcreditpopup.ui.middleware.ManualCreditPopupMiddlewareDelegate
import com.zendemex.features.manualcreditpopup.ui.model.ManualCreditAction
import com.zendemex.features.manualcreditpopup.ui.model.ManualCreditPopupCommand
import com.zendemex.features.manualcreditpopup.ui.model.ManualCreditPopupEvent
import com.zendemex.features.manualcreditpopup.ui.model.ManualCreditPopupState
import com.zendemex.features.manualcreditpopup.ui.screen.ManualCreditPopupScreen
import com.zendemex.navigation.RouteCoordinator
import com.zendemex.route.HelloFriendsManualCreditPopupRoute.CDPDiscountSchemeTranslation
import com.zendemex.route.screen.HelloFriendsScreen
import com.zendemex.support.tea.holder.LifecycleAwareStoreHolder
import com.zendemex.support.tea.holder.StoreHolder
import com.zendemex.support.tea.screen.TeaDelegate
import com.zendemex.support.tea.screen.TeaScreen
import com.zendemex.base.presentation.tea.store.BaseStore
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ManualCreditPopupFragment :
    Hilt_ManualCreditPopupFragment(),
    TeaDelegate<ManualCreditPopupEvent, Unit, ManualCreditPopupState> {

    companion object {
        private const val MANUAL_CREDIT_REQUEST_KEY = "MANUAL_CREDIT_REQUEST_KEY"
        private const val EXTRA_RESULT = "EXTRA_RESULT"

        /**
         * The bundle keys here must match the strings the lazy argument properties read back.
         */
        fun show(
            fragmentManager: FragmentManager,
            entryPoint: HelloFriendsScreen.EntryPointSource,
            rewardUUID: String,
            translation: CDPDiscountSchemeTranslation,
            onDiscountSendClicked: () -> Unit,
        ) {
            val manualCreditPopup = ManualCreditPopupFragment().apply {
                arguments = bundleOf(
                    "EntryPoint" to entryPoint,
                    "RewardUUID" to rewardUUID,
                    "Translation" to translation,
                )
            }

            manualCreditPopup.show(fragmentManager, "ManualCreditPopupFragment")
            // The listener is tied to the view lifecycle of the last fragment in the manager. If
            // the manager has no fragments, no listener is registered and onDiscountSendClicked
            // never runs.
            fragmentManager.fragments.lastOrNull()?.let { fragment ->
                fragmentManager.setFragmentResultListener(MANUAL_CREDIT_REQUEST_KEY, fragment.viewLifecycleOwner) { requestKey, result ->
                    if (result.getBoolean(EXTRA_RESULT)) {
                        onDiscountSendClicked()
                    }
                    // The listener clears itself after the first result of either value, so the
                    // callback fires at most once per show call.
                    fragmentManager.clearFragmentResultListener(requestKey)
                }
            }
        }
    }

    @Inject
    lateinit var reducer: ManualCreditPopupReducer

    @Inject
    lateinit var middlewareDelegate: ManualCreditPopupMiddlewareDelegate

    @Inject
    lateinit var routeCoordinator: RouteCoordinator

    private val screen: TeaScreen<ManualCreditPopupEvent, Unit, ManualCreditPopupState> =
        TeaScreen(this, lifecycle)

    override val storeHolder: StoreHolder<ManualCreditPopupEvent, Unit, ManualCreditPopupState> =
        LifecycleAwareStoreHolder(lifecycle) { createStore() }

    private val currentEntryPoint by lazy {
        // A safe cast is used, so a missing or wrong-typed entry point becomes null and
        // entryPointSource falls back to EMPTY.
        arguments?.get("EntryPoint") as? HelloFriendsScreen.EntryPointSource
    }

    private val currentRewardUUID by lazy {
        // A hard cast: a missing RewardUUID argument throws on first access.
        arguments?.get("RewardUUID") as String
    }

    private val currentTranslation by lazy {
        arguments?.get("Translation") as CDPDiscountSchemeTranslation
    }

    /**
     * Lazy holds a single lambda instance, which is passed again on each recomposition.
     */
    private val onPrimaryButtonClick: () -> Unit by lazy {
        {
            storeHolder.store.accept(
                ManualCreditPopupEvent.Ui.PrimaryButtonClicked(entryPointSource, currentRewardUUID)
            )
        }
    }

    private val onSecondaryButtonClick: () -> Unit by lazy {
        {
            storeHolder.store.accept(ManualCreditPopupEvent.Ui.SecondaryButtonClicked)
        }
    }

    private val entryPointSource
        get() = currentEntryPoint ?: HelloFriendsScreen.EntryPointSource.EMPTY

    override val initEvent: ManualCreditPopupEvent by lazy {
        ManualCreditPopupEvent.Ui.Init(entryPointSource, currentRewardUUID, currentTranslation)
    }

    /**
     * The store starts from ManualCreditPopupState.EMPTY. The initEvent then carries the arguments
     * into it.
     */
    fun createStore(): BaseStore<ManualCreditPopupEvent, ManualCreditPopupState, Unit, ManualCreditPopupCommand> {
        return BaseStore(
            ManualCreditPopupState.EMPTY,
            reducer,
            middlewareDelegate
        )
    }

    override fun render(state: ManualCreditPopupState) {
        // Rendering happens in the BottomSheetContent Composable
    }

    @Composable
    override fun BottomSheetContent() {
        val screenState by state()
        ManualCreditPopupScreen(screenState.screenModel, onPrimaryButtonClick, onSecondaryButtonClick)

        if (screenState.shouldNavigateToSharingPanel) {
            // Keyed on a constant, so the block launches once while the flag stays true. The
            // result is set before dismiss() so the listener receives true.
            LaunchedEffect(true) {
                storeHolder.store.accept(ManualCreditPopupEvent.Ui.NavigatedToSharingPanel)
                setResult(true)
                dismiss()
            }
        }
        if (screenState.shouldNavigateToCreditBalance) {
            // The credit-balance flag is acted on only when the secondary action carries a
            // deeplink. For any other action it is ignored.
            val action =
                // Safe cast
                screenState.screenModel.secondaryButtonAction as? ManualCreditAction.CheckCreditBalance
            if (action != null) {
                LaunchedEffect(true) {
                    storeHolder.store.accept(ManualCreditPopupEvent.Ui.NavigatedToCreditBalance)
                    // The result is false, so the listener clears itself without calling
                    // onDiscountSendClicked. The deeplink then opens via ACTION_VIEW.
                    setResult(false)
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(action.deeplinkUrl)))
                    dismiss()
                }
            }
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        // Cancelling sends false, which removes the caller's listener without invoking its
        // callback.
        storeHolder.store.accept(ManualCreditPopupEvent.Ui.Cancelled)
        setResult(false)
        super.onCancel(dialog)
    }

    private fun setResult(isSheetLaunching: Boolean) {
        setFragmentResult(MANUAL_CREDIT_REQUEST_KEY, bundleOf(EXTRA_RESULT to isSheetLaunching))
    }

    @Composable
    fun state(): State<ManualCreditPopupState> =
        storeHolder.store.states.subscribeAsState(storeHolder.store.currentState)

}
