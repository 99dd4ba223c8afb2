/*
 * Shows a bottom-sheet sharing panel that collects invite email addresses and can open the system
 * share sheet. Every user action becomes a SharingPanelEvent sent to a store built from the
 * injected reducer and middleware. Compose renders whatever state the store emits, and
 * handleEffect carries out one-off effects such as closing the keyboard or opening the share
 * sheet. Callers open the panel through show, which puts the entry point and share data into the
 * fragment arguments and turns fragment results back into SharingPanelResult callbacks. A Dismiss
 * result is sent each time the dialog goes away, and it ends that result subscription.
 */
package com.zendemex.features.sharingpanel.ui

import android.app.Activity
import android.app.PendingIntent
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rxjava3.subscribeAsState
import androidx.compose.ui.text.input.TextFieldValue
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import com.zendemex.core.hellofriends.ui.model.ShareDetails
import com.zendemex.features.sharingpanel.ui.model.SharingPanelAction
import com.zendemex.features.sharingpanel.ui.mvi.SharingPanelReducer
import com.zendemex.features.sharingpanel.ui.mvi.middleware.SharingPanelMiddlewareDelegate
import com.zendemex.features.sharingpanel.ui.mvi.model.SharingPanelCommand
import com.zendemex.features.sharingpanel.ui.mvi.model.SharingPanelEffect
import com.zendemex.features.sharingpanel.ui.mvi.model.SharingPanelEvent
import com.zendemex.features.sharingpanel.ui.mvi.model.SharingPanelState
import com.zendemex.features.sharingpanel.ui.screen.SharingPanel
import com.zendemex.features.sharingpanel.ui.screen.SharingPanelSuccess
import com.zendemex.features.sharingpanel.ui.view.FooterContent
import com.zendemex.features.sharingpanel.ui.view.SharingPanelHeader
import com.zendemex.hellofriends.sharingoptions.ui.utils.HelloFriendsSocialShareLauncher
import com.zendemex.androidapp.presentation.extensions.hideSoftInput
import com.zendemex.route.SharingPanelRoute
import com.zendemex.route.SharingPanelRoute.EntryPointSource
import com.zendemex.route.SharingPanelRoute.SharingPanelEntryPoint
import com.zendemex.route.SharingPanelRoute.SharingPanelResult
import com.zendemex.route.SharingPanelRoute.SharingPanelResult.Dismiss
import com.zendemex.route.SharingPanelRoute.SharingPanelResult.InviteSuccess
import com.zendemex.support.tea.holder.LifecycleAwareStoreHolder
import com.zendemex.support.tea.screen.TeaDelegate
import com.zendemex.support.tea.screen.TeaScreen
import com.zendemex.base.presentation.tea.store.BaseStore
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import javax.inject.Inject

/**
 * A dialog fragment that hosts the panel's Compose content and acts as the TEA delegate, so the
 * shared screen machinery calls back into it to render state and handle effects.
 */
@AndroidEntryPoint
class SharingPanelFragment : Hilt_SharingPanelFragment(),
    TeaDelegate<SharingPanelEvent, SharingPanelEffect, SharingPanelState> {

    @Inject
    lateinit var reducer: SharingPanelReducer

    @Inject
    lateinit var middlewareDelegate: SharingPanelMiddlewareDelegate

    private val screen: TeaScreen<SharingPanelEvent, SharingPanelEffect, SharingPanelState> = TeaScreen(this, lifecycle)

    /**
     * Picks the first event from the entry point in the arguments. Freebie needs only its source,
     * while HelloShare also gets the share details, translation, challenge and reward progression.
     * A missing or unknown entry point throws. Because the value is lazy, the arguments are read
     * only once.
     */
    override val initEvent: SharingPanelEvent.Ui by lazy {
        when (val entryPoint = currentEntryPoint) {
            is SharingPanelEntryPoint.Freebie -> SharingPanelEvent.Ui.FreebieInit(entryPoint.source)
            is SharingPanelEntryPoint.HelloShare -> SharingPanelEvent.Ui.HelloShareInit(
                entryPointSource = entryPoint.source,
                shareDetails = shareDetails,
                translation = cdpTranslation,
                challenge = currentChallenge,
                rewardProgression = currentRewardProgression
            )

            else -> throw IllegalAccessException("Illegal Entry Point $entryPoint")
        }
    }

    /**
     * The lazy argument readers below each return null if the arguments are missing or the stored
     * value has the wrong type. The getters that follow swap in EMPTY defaults so later events
     * never receive null.
     */
    private val currentEntryPoint: SharingPanelEntryPoint? by lazy {
        arguments?.get(BundleKey.ENTRY_POINT_SOURCE) as? SharingPanelEntryPoint
    }

    /**
     * Unlike the other arguments, this one goes through getSerializedArg and falls back to
     * EmptyChallenge, so it is never null.
     */
    private val currentChallenge: SharingPanelRoute.SharingChallenge by lazy {
        arguments.getSerializedArg(BundleKey.CHALLENGE, SharingPanelRoute.SharingChallenge::class.java)
            ?: SharingPanelRoute.SharingChallenge.EmptyChallenge
    }

    private val currentRewardProgression: SharingPanelRoute.SharingSuccessRewardProgression? by lazy {
        arguments?.get(BundleKey.REWARD_PROGRESSION) as? SharingPanelRoute.SharingSuccessRewardProgression
    }

    private val currentShareDetails: SharingPanelRoute.ShareDetails? by lazy {
        arguments?.get(BundleKey.SHARE_DETAILS) as? SharingPanelRoute.ShareDetails
    }

    private val currentTranslation: SharingPanelRoute.CDPDiscountSchemeTranslation? by lazy {
        arguments?.get(BundleKey.TRANSLATION) as? SharingPanelRoute.CDPDiscountSchemeTranslation
    }

    /**
     * Reads the store's latest snapshot at the moment of the call. Listeners use it to send the
     * current email list or screen with their events.
     */
    private val currentState get() = storeHolder.store.currentState

    private val sharingPanelSource: EntryPointSource
        get() = currentEntryPoint?.source ?: EntryPointSource.EMPTY

    private val shareDetails: SharingPanelRoute.ShareDetails
        get() = currentShareDetails ?: SharingPanelRoute.ShareDetails.EMPTY

    private val cdpTranslation: SharingPanelRoute.CDPDiscountSchemeTranslation
        get() = currentTranslation ?: SharingPanelRoute.CDPDiscountSchemeTranslation.EMPTY

    /**
     * The handlers are held in fields, so each recomposition passes SharingPanel the same function
     * instances.
     */
    private val onAddEmailListener: () -> Unit = ::onAddEmail
    private val onRemoveEmailListener: (Int) -> Unit = ::onRemoveEmail
    private val onChangeEmailListener: (Int, TextFieldValue) -> Unit = ::onChangeEmailInput
    private val onClearEmailListener: (Int) -> Unit = ::onClearEmail
    private val onUnFocusEmailListener: (Int) -> Unit = ::onUnFocusEmail
    /**
     * Sending an invite only asks the store to validate the current email inputs. The store's
     * reducer and middleware decide what happens next.
     */
    private val onSendInviteListener: () -> Unit = {
        storeHolder.store.accept(SharingPanelEvent.Ui.ValidateInput(currentState.uiModel.bodyUiModel.emailInputModels))
    }
    private val onSocialShareInviteListener: () -> Unit = {
        storeHolder.store.accept(SharingPanelEvent.Ui.LaunchSocialShare)
    }
    /**
     * The primary success action is always present. The secondary one may be null, and in that
     * case a tap does nothing.
     */
    private val onSuccessPrimaryClickListener: () -> Unit = {
        getOnClickAction(currentState.successUiModel.primaryButtonAction)
    }
    private val onSuccessSecondaryClickListener: () -> Unit = {
        currentState.successUiModel.secondaryButtonAction?.let { getOnClickAction(it) }
    }
    private var sharingUrl: String = ""

    /**
     * Registered when the fragment is built, as the Activity Result API requires. It receives the
     * outcome of the chooser started in onSocialSheetLaunch.
     */
    private val socialSheetLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(), ::onActivityResult
    )
    private val helloFriendsSocialShareLauncher: HelloFriendsSocialShareLauncher = HelloFriendsSocialShareLauncher()

    /**
     * The store is created lazily through createStore, and its life is tied to this fragment's
     * lifecycle.
     */
    override val storeHolder: LifecycleAwareStoreHolder<SharingPanelEvent, SharingPanelEffect, SharingPanelState> =
        LifecycleAwareStoreHolder(lifecycle, ::createStore)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The view is not inflated here, because the sheet content is supplied by
        // BottomSheetContent. Only the keyboard inset handling is attached.
        addMarginOnImeChange(view)
    }

    override fun onCancel(dialog: DialogInterface) {
        val store = storeHolder.store
        // Reports how many email inputs were open when the user cancelled. The event is sent
        // before super.onCancel so the store still sees the panel's state.
        store.accept(SharingPanelEvent.Ui.CloseSharingPanel(store.currentState.uiModel.bodyUiModel.emailInputModels.size))
        super.onCancel(dialog)
    }

    @Composable
    override fun BottomSheetContent() {
        // Recomposes on each state the store emits.
        val state by state()

        when (state.screen) {
            // The freebie form has no footer, so social sharing is offered only on the HELLO_SHARE
            // screen.
            SharingPanelState.Screen.FREEBIE -> {
                SharingPanel(
                    model = state.uiModel.bodyUiModel,
                    isInProgress = state.uiModel.isInProgress,
                    onAddEmail = onAddEmailListener,
                    onRemoveEmail = onRemoveEmailListener,
                    onChangeEmail = onChangeEmailListener,
                    onClearEmail = onClearEmailListener,
                    onUnFocusEmail = onUnFocusEmailListener,
                    onPrimaryClick = onSendInviteListener,
                    header = { SharingPanelHeader(state.uiModel.headerUiModel) },
                    footer = null
                )
            }

            SharingPanelState.Screen.HELLO_SHARE -> {
                SharingPanel(
                    model = state.uiModel.bodyUiModel,
                    isInProgress = state.uiModel.isInProgress,
                    onAddEmail = onAddEmailListener,
                    onRemoveEmail = onRemoveEmailListener,
                    onChangeEmail = onChangeEmailListener,
                    onClearEmail = onClearEmailListener,
                    onUnFocusEmail = onUnFocusEmailListener,
                    onPrimaryClick = onSendInviteListener,
                    header = { SharingPanelHeader(state.uiModel.headerUiModel) },
                    footer = { FooterContent(state.uiModel.footerUiModel, onSocialShareInviteListener) }
                )
            }

            // Both success screens share one layout. Their buttons act on the actions held in
            // successUiModel.
            SharingPanelState.Screen.FREEBIE_SUCCESS,
            SharingPanelState.Screen.HELLO_SHARE_SUCCESS -> {
                SharingPanelSuccess(
                    uiModel = state.successUiModel,
                    onPrimaryClick = onSuccessPrimaryClickListener,
                    onSecondaryClick = onSuccessSecondaryClickListener
                )

                // LaunchedEffect(true) runs once for as long as this branch stays in composition
                // with the flag set. It tells the store that the success popup is gone and then
                // closes the dialog.
                if (state.shouldDismissSuccessPopup) {
                    LaunchedEffect(true) {
                        storeHolder.store.accept(SharingPanelEvent.Ui.SuccessDismissed)
                        dismiss()
                    }
                }
            }

            else -> {}
        }
    }

    @Composable
    fun state(): State<SharingPanelState> =
        storeHolder.store.states.subscribeAsState(storeHolder.store.currentState)

    /**
     * Left empty because the Compose content collects state itself through state().
     */
    override fun render(state: SharingPanelState) {}

    /**
     * Effects are one-off orders from the store and are not part of the rendered state.
     */
    override fun handleEffect(effect: SharingPanelEffect) {
        when (effect) {
            is SharingPanelEffect.UpdateOnInvite -> {
                // Delivered to the listener set up in show as an InviteSuccess result. That
                // listener stays registered, so more results can follow.
                setFragmentResult(
                    SHARING_PANEL_RESULT_REQUEST_KEY,
                    bundleOf(EXTRA_RESULT to InviteSuccess(effect.invitesSent))
                )
            }

            SharingPanelEffect.CloseKeyboard -> hideSoftInput()

            is SharingPanelEffect.OpenSocialShare -> {
                // The URL is kept before the sheet opens.
                sharingUrl = effect.shareDetails.url
                openSharingSheet(effect.shareDetails)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Lets the social share launcher release what it holds for this context once the fragment
        // is destroyed.
        helloFriendsSocialShareLauncher.onDestroy(context)
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Sent each time the dialog goes away, whether by cancel or by code. show's listener
        // clears itself when it receives this result.
        setFragmentResult(SHARING_PANEL_RESULT_REQUEST_KEY, bundleOf(EXTRA_RESULT to Dismiss))
        super.onDismiss(dialog)
    }

    private fun createStore(): BaseStore<SharingPanelEvent, SharingPanelState, SharingPanelEffect, SharingPanelCommand> {
        // The store starts from SharingPanelState.EMPTY. The reducer turns events into new states
        // and commands, and the middleware delegate runs those commands.
        return BaseStore(SharingPanelState.EMPTY, reducer, middlewareDelegate)
    }

    private fun onAddEmail() {
        // Passes the current count of inputs and whether this is the freebie flow, so the reducer
        // knows the count without reading the UI.
        storeHolder.store.accept(
            SharingPanelEvent.Ui.AddAnotherEmailInput(
                currentState.uiModel.bodyUiModel.emailInputModels.size,
                currentState.screen == SharingPanelState.Screen.FREEBIE
            )
        )
    }

    private fun onRemoveEmail(index: Int) {
        storeHolder.store.accept(
            SharingPanelEvent.Ui.RemoveEmailInput(
                index,
                currentState.uiModel.bodyUiModel.emailInputModels.size,
                currentState.screen == SharingPanelState.Screen.FREEBIE
            )
        )
    }

    private fun onChangeEmailInput(index: Int, email: TextFieldValue) {
        storeHolder.store.accept(SharingPanelEvent.Ui.ChangeEmailInput(index, email))
    }

    private fun onClearEmail(index: Int) {
        storeHolder.store.accept(SharingPanelEvent.Ui.ClearEmailInput(index))
    }

    private fun onUnFocusEmail(index: Int) {
        storeHolder.store.accept(SharingPanelEvent.Ui.UnFocusEmailInput(index))
    }

    /**
     * Maps a success-screen action to events. Tracking events are sent after any navigation or
     * re-initialisation, and each one carries the screen read from the store at that moment.
     */
    private fun getOnClickAction(action: SharingPanelAction) {
        when (action) {
            is SharingPanelAction.SeeUpcomingMeals -> {
                goToUpcomingMeals(action.deepLinkUrl)
                storeHolder.store.accept(SharingPanelEvent.Ui.GoToUpcomingMeal(storeHolder.store.currentState.screen))
            }

            is SharingPanelAction.SendDiscount -> {
                // Re-initialises the HelloShare flow with the shares left from the action, so the
                // panel can send another discount without being reopened.
                storeHolder.store.accept(
                    SharingPanelEvent.Ui.HelloShareInit(
                        sharingPanelSource,
                        shareDetails,
                        cdpTranslation,
                        currentChallenge,
                        action.sharesLeft,
                        currentRewardProgression
                    )
                )
                storeHolder.store.accept(SharingPanelEvent.Ui.SendDiscount(storeHolder.store.currentState.screen))
            }

            is SharingPanelAction.SendFreebie -> {
                // Resets the panel to the freebie form before the tracking event.
                storeHolder.store.accept(SharingPanelEvent.Ui.FreebieInit(sharingPanelSource))
                storeHolder.store.accept(SharingPanelEvent.Ui.SendFreebie(storeHolder.store.currentState.screen))
            }

            is SharingPanelAction.Dismiss -> {
                storeHolder.store.accept(SharingPanelEvent.Ui.TrackSuccessDismissCta)
            }
        }
    }

    private fun goToUpcomingMeals(deepLinkUrl: String) {
        // The dialog is dismissed before the deep link opens, so the panel does not stay on screen
        // behind the target screen.
        dismiss()
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(deepLinkUrl)))
    }

    private fun addMarginOnImeChange(view: View) {
        // Listens on the root view because that is where the window insets arrive. The insets are
        // returned unconsumed, so other listeners still get them.
        ViewCompat.setOnApplyWindowInsetsListener(view.rootView) { _, insets ->
            val imeIsShow = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom

            // Sets the bottom padding to the keyboard height. For example, an 800 px keyboard
            // gives 800 px of padding, and a hidden keyboard gives 0.
            view.updatePadding(bottom = imeIsShow)
            insets
        }
    }

    /**
     * The chooser reports RESULT_OK only in some cases. When it does, the store records a
     * copy-to-clipboard target for the current share details and the panel closes. Any other
     * result leaves the panel open.
     */
    private fun onActivityResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            storeHolder.store.accept(
                SharingPanelEvent.Ui.SocialSheetTarget(currentState.shareDetails, "copyToClipboard")
            )
            dismiss()
        }
    }

    private fun openSharingSheet(shareDetails: ShareDetails) {
        // The launcher gets two callbacks. One reports the chosen share target, and the other asks
        // this fragment to start the chooser.
        helloFriendsSocialShareLauncher.openSharingSheet(
            context = context,
            shareDetails = shareDetails,
            onSocialSheetTarget = ::onSocialSheetTarget,
            onSocialSheetLaunch = ::onSocialSheetLaunch
        )
    }

    private fun onSocialSheetTarget(shareDetails: ShareDetails, target: String) {
        // Records which share target was chosen, then closes the panel.
        storeHolder.store.accept(SharingPanelEvent.Ui.SocialSheetTarget(shareDetails, target))
        dismiss()
    }

    private fun onSocialSheetLaunch(shareIntent: Intent, pendingIntent: PendingIntent) {
        // Passing the PendingIntent's IntentSender to createChooser makes the system send the
        // chosen component to that PendingIntent. The chooser's own outcome returns through
        // socialSheetLauncher.
        socialSheetLauncher.launch(
            Intent.createChooser(shareIntent, null, pendingIntent.intentSender)
        )
    }

    companion object {
        /**
         * Puts all inputs into the arguments and shows the dialog. It then routes fragment results
         * under the shared request key to onResult.
         */
        fun show(
            fragmentManager: FragmentManager,
            entryPoint: SharingPanelEntryPoint,
            shareDetails: SharingPanelRoute.ShareDetails,
            translation: SharingPanelRoute.CDPDiscountSchemeTranslation?,
            challenge: SharingPanelRoute.SharingChallenge?,
            rewardProgression: SharingPanelRoute.SharingSuccessRewardProgression?,
            onResult: ((SharingPanelResult) -> Unit)?
        ) {
            val sharingPanel = SharingPanelFragment().apply {
                // Values that are null are stored as null entries, and the lazy readers above turn
                // them into null or a default.
                arguments = bundleOf(
                    BundleKey.ENTRY_POINT_SOURCE to entryPoint,
                    BundleKey.CHALLENGE to challenge,
                    BundleKey.REWARD_PROGRESSION to rewardProgression,
                    BundleKey.TRANSLATION to translation,
                    BundleKey.SHARE_DETAILS to shareDetails,
                )
            }
            sharingPanel.show(fragmentManager, FREEBIE_SHARING_PANEL_FRAGMENT_TAG)

            // Uses the last fragment in the manager as the lifecycle owner for the listener, so
            // the listener is removed when that fragment's view is destroyed. Nothing is
            // registered if the manager has no fragments.
            fragmentManager.fragments.lastOrNull()?.let { fragment ->
                fragmentManager.setFragmentResultListener(
                    SHARING_PANEL_RESULT_REQUEST_KEY,
                    fragment.viewLifecycleOwner
                ) { requestKey, bundle ->
                    bundle.getSerializable(EXTRA_RESULT)
                        ?.let { it as? SharingPanelResult }
                        ?.let {
                            onResult?.invoke(it)

                            // Only Dismiss ends the subscription. InviteSuccess results leave it
                            // active for later sends.
                            if (it is Dismiss) {
                                fragmentManager.clearFragmentResultListener(requestKey)
                            }
                        }
                }
            }
        }
    }

    /**
     * Argument keys. show and the lazy readers must use the same keys.
     */
    private object BundleKey {
        const val ENTRY_POINT_SOURCE = "EntryPoint"
        const val CHALLENGE = "Challenge"
        const val REWARD_PROGRESSION = "RewardProgression"
        const val TRANSLATION = "CDPTranslation"
        const val SHARE_DETAILS = "ShareDetails"
    }

}

private const val SHARING_PANEL_RESULT_REQUEST_KEY = "SHARING_PANEL_ON_INVITE_REQUEST_KEY"
private const val EXTRA_RESULT = "EXTRA_RESULT"
private const val FREEBIE_SHARING_PANEL_FRAGMENT_TAG = "FreebieSharingPanelFragment"

/**
 * Reads a Serializable argument of the given class. API 33 and later use the typed
 * getSerializable, and older versions use an unchecked cast from get. It returns null if the
 * bundle is null, the key is absent or the type does not match.
 */
private fun <T : Serializable> Bundle?.getSerializedArg(key: String, clazz: Class<T>): T? = when {
    Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> this?.getSerializable(key, clazz)
    else -> this?.get(key) as? T
}
