/*
 * Shows a follow-up bottom sheet after a delivery check-in and drives it from a TEA-style store.
 * Taps inside the sub-views become intents passed to the store. The reducer and middleware
 * delegate turn those intents into a new state and one-off effects. The fragment draws each
 * state's ui model by binding one sub-view and toggling its siblings, and it carries out effects
 * by dismissing, opening the dialer or navigating to a chat web page. Cancelling the sheet reports
 * the step the user was on before the default cancel handling runs.
 */
package com.zendemex.features.deliverycheckin.followup.ui.view

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zendemex.base.navigation.route.WebBrowserRoute
import com.zendemex.support.tea.holder.LifecycleAwareStoreHolder
import com.zendemex.support.tea.screen.TeaDelegate
import com.zendemex.support.tea.screen.TeaScreen
import com.zendemex.base.presentation.tea.store.BaseStore
import com.zendemex.features.deliverycheckin.R
import com.zendemex.features.deliverycheckin.databinding.DDeliveryCheckInFollowUpBinding
import com.zendemex.features.deliverycheckin.followup.ui.model.DeliveryCheckInFollowUpUiModel
import com.zendemex.features.deliverycheckin.followup.ui.mvi.DeliveryCheckInFollowUpCommand
import com.zendemex.features.deliverycheckin.followup.ui.mvi.DeliveryCheckInFollowUpEffect
import com.zendemex.features.deliverycheckin.followup.ui.mvi.DeliveryCheckInFollowUpIntent
import com.zendemex.features.deliverycheckin.followup.ui.mvi.DeliveryCheckInFollowUpMiddlewareDelegate
import com.zendemex.features.deliverycheckin.followup.ui.mvi.DeliveryCheckInFollowUpReducer
import com.zendemex.features.deliverycheckin.followup.ui.mvi.DeliveryCheckInFollowUpState
import com.zendemex.legacy.mvp.MvpPresenter
import com.zendemex.navigation.RouteCoordinator
import com.zendemex.presentation.delegates.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class DeliveryCheckInFollowUpDialogFragment :
    Hilt_DeliveryCheckInFollowUpDialogFragment(R.layout.d_delivery_check_in_follow_up),
    TeaDelegate<DeliveryCheckInFollowUpIntent, DeliveryCheckInFollowUpEffect, DeliveryCheckInFollowUpState> {

    private val binding by viewBinding(DDeliveryCheckInFollowUpBinding::bind)

    private val screen = TeaScreen(this, lifecycle)

    /**
     * The first intent this screen supplies to the TEA machinery, before any user input.
     */
    override val initEvent: DeliveryCheckInFollowUpIntent = DeliveryCheckInFollowUpIntent.Ui.Init

    @Inject
    lateinit var reducer: DeliveryCheckInFollowUpReducer

    @Inject
    internal lateinit var middlewareDelegate: DeliveryCheckInFollowUpMiddlewareDelegate

    @Inject
    lateinit var routeCoordinator: RouteCoordinator

    /**
     * The holder builds its store through createStore, which reads the injected lateinit reducer
     * and middleware delegate, so building it before Hilt injection would throw.
     */
    override val storeHolder =
        LifecycleAwareStoreHolder(lifecycle) {
            createStore()
        }

    /**
     * Read through the holder on every access, so listeners and onCancel always reach the store
     * the holder currently owns.
     */
    private val store
        get() = storeHolder.store

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A dialog style only takes effect if set before the dialog is built, which is why it is
        // applied in onCreate.
        setStyle(STYLE_NORMAL, R.style.DeliveryCheckInFollowUpStyle)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Open the bottom sheet fully expanded and skip the collapsed state
        requireDialog().setOnShowListener { dialog ->
            val d = dialog as BottomSheetDialog
            // The Material bottom sheet container; if it is not found, the let below is skipped
            // and the sheet keeps its default behaviour.
            val bottomSheet = d.findViewById<FrameLayout>(R.id.design_bottom_sheet)

            bottomSheet?.let {
                val behaviour = BottomSheetBehavior.from(it)
                behaviour.state = BottomSheetBehavior.STATE_EXPANDED
                // Hideable lets a downward drag close the sheet; with skipCollapsed that drag goes
                // straight from expanded to hidden.
                behaviour.isHideable = true
                behaviour.skipCollapsed = true
            }

        }
        // Back press and outside taps cancel the dialog, which routes through onCancel below.
        isCancelable = true
    }

    /**
     * Every new store starts from the EMPTY state, whose ui model is drawn by render once the
     * store publishes it.
     */
    fun createStore(): BaseStore<DeliveryCheckInFollowUpIntent, DeliveryCheckInFollowUpState, DeliveryCheckInFollowUpEffect, DeliveryCheckInFollowUpCommand> =
        BaseStore(
            initialState = DeliveryCheckInFollowUpState.EMPTY,
            reducer = reducer,
            middlewareDelegate = middlewareDelegate
        )

    /**
     * ChatWithAgent arrives as an effect carrying a ui model and shares renderChat with the
     * matching state variant.
     */
    override fun handleEffect(effect: DeliveryCheckInFollowUpEffect) {
        when (effect) {
            DeliveryCheckInFollowUpEffect.Dismiss -> dismiss()
            is DeliveryCheckInFollowUpEffect.CallSupport -> callSupport(effect.contactPhoneNumber)
            is DeliveryCheckInFollowUpEffect.ChatWithAgent -> renderChat(effect.uiModel)
        }
    }

    /**
     * Each variant binds its own sub-view and flips only the visibilities it names, so which views
     * stay shown depends on the step the user came from. For example, Main then thumbs down gives
     * Negative: main is hidden and negative is shown.
     */
    override fun render(state: DeliveryCheckInFollowUpState) {
        when (val render = state.uiModel) {
            is DeliveryCheckInFollowUpUiModel.Main -> renderMainView(render)
            is DeliveryCheckInFollowUpUiModel.Negative -> renderNegativeView(render)
            is DeliveryCheckInFollowUpUiModel.Positive -> renderPositiveView(render)
            is DeliveryCheckInFollowUpUiModel.Feedback -> renderFeedbackView(render)
            is DeliveryCheckInFollowUpUiModel.FeedbackConfirmation -> renderFeedbackConfirmationView(
                render
            )

            is DeliveryCheckInFollowUpUiModel.AgentsOffline -> renderAgentsOffline(render)
            is DeliveryCheckInFollowUpUiModel.ChatWithAgent -> renderChat(render)
            // Nothing is drawn until the reducer replaces the initial model.
            DeliveryCheckInFollowUpUiModel.Initial -> Unit
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        // Passes the ui model current at cancel time so the store can tell which step the user
        // left from.
        store.accept(
            intent = DeliveryCheckInFollowUpIntent.Ui.OnFollowUpCanceled(
                uiModel = store.currentState.uiModel
            )
        )

        // Called after the intent is sent, so the store sees the cancel before the dialog's own
        // cancel handling.
        super.onCancel(dialog)
    }

    override fun getPresenter(): MvpPresenter<*>? = null

    /**
     * Reached from the main view, so only the main view is hidden here.
     */
    private fun renderPositiveView(positive: DeliveryCheckInFollowUpUiModel.Positive) {
        with(binding) {
            followUpPositiveView.bind(
                model = positive,
                onInvokeActionButtonClickListener = {
                    store.accept(DeliveryCheckInFollowUpIntent.Ui.OnSuccessClicked)
                }
            )
            followUpMainView.isVisible = false
            followUpPositiveView.isVisible = true
        }
    }

    /**
     * Hides main, feedback and agents offline, the views from which the flow can move to or return
     * to this step.
     */
    private fun renderNegativeView(negative: DeliveryCheckInFollowUpUiModel.Negative) {
        with(binding) {
            followUpNegativeView.bind(
                model = negative,
                onInvokeChatButtonClickListener = {
                    store.accept(DeliveryCheckInFollowUpIntent.Ui.OnChatClicked)
                },
                onInvokeCallButtonClickListener = {
                    store.accept(DeliveryCheckInFollowUpIntent.Ui.OnCallSupportClicked)
                },
                onInvokeShareButtonClickListener = {
                    store.accept(DeliveryCheckInFollowUpIntent.Ui.OnShareFeedbackClicked)
                }
            )
            // This fires when the negative step is reached by going back from feedback or from
            // agents offline.
            followUpMainView.isVisible = false
            followUpFeedbackView.isVisible = false
            followUpAgentsOfflineView.isVisible = false
            followUpNegativeView.isVisible = true
        }
    }

    /**
     * The root layout is shown here and in the agents-offline view, so the sheet content is
     * visible from the first drawn step.
     */
    private fun renderMainView(main: DeliveryCheckInFollowUpUiModel.Main) {
        with(binding) {
            followUpMainView.bind(
                model = main,
                onInvokePositiveActionButton = {
                    store.accept(
                        DeliveryCheckInFollowUpIntent.Ui.OnThumbsUpClicked
                    )
                },
                onInvokeNegativeActionButton = {
                    store.accept(
                        DeliveryCheckInFollowUpIntent.Ui.OnThumbsDownClicked
                    )
                }
            )
            rootLayoutDeliveryCheckInFollowUp.isVisible = true
            followUpMainView.isVisible = true
        }
    }

    /**
     * Follows a submitted feedback, so only the feedback view is swapped out.
     */
    private fun renderFeedbackConfirmationView(
        confirmation: DeliveryCheckInFollowUpUiModel.FeedbackConfirmation,
    ) {
        with(binding) {
            followUpFeedbackConfirmationView.bind(
                model = confirmation,
                onInvokeActionButtonClickListener = {
                    store.accept(
                        DeliveryCheckInFollowUpIntent.Ui.OnConfirmFeedbackClicked
                    )
                }
            )
            followUpFeedbackView.isVisible = false
            followUpFeedbackConfirmationView.isVisible = true
        }
    }

    /**
     * Submit forwards the text handed back by the view inside the intent; back returns to the
     * negative step.
     */
    private fun renderFeedbackView(feedback: DeliveryCheckInFollowUpUiModel.Feedback) {
        with(binding) {
            followUpFeedbackView.bind(
                model = feedback,
                onBackButtonClickListener = {
                    store.accept(
                        DeliveryCheckInFollowUpIntent.Ui.OnGoBackToNegativeClicked
                    )
                },
                onSubmitButtonClickListener = { feedBack ->
                    store.accept(
                        DeliveryCheckInFollowUpIntent.Ui.OnSubmitFeedbackClicked(feedback = feedBack)
                    )
                }
            )
            followUpNegativeView.isVisible = false
            followUpFeedbackView.isVisible = true
        }
    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in but places no call. For example,
     * "0123" becomes the URI "tel:0123".
     */
    private fun callSupport(phoneNumber: String) {
        val intent = Intent(Intent.ACTION_DIAL)
        intent.data = Uri.parse("tel:$phoneNumber")

        // If no app handles dialing, startActivity would throw ActivityNotFoundException, so the
        // tap is silently ignored instead.
        if (intent.resolveActivity(requireContext().packageManager) != null) {
            startActivity(intent)
        }
    }

    /**
     * Okay sends the same success intent as the positive view, and go back returns to the negative
     * step.
     */
    private fun renderAgentsOffline(offline: DeliveryCheckInFollowUpUiModel.AgentsOffline) {
        with(binding) {
            followUpAgentsOfflineView.bind(
                model = offline,
                onOkayActionButtonClickListener = {
                    store.accept(
                        DeliveryCheckInFollowUpIntent.Ui.OnSuccessClicked
                    )
                },
                onGoBackActionButtonClickListener = {
                    store.accept(
                        DeliveryCheckInFollowUpIntent.Ui.OnGoBackToNegativeClicked
                    )
                }
            )

            rootLayoutDeliveryCheckInFollowUp.isVisible = true
            followUpMainView.isVisible = false
            followUpNegativeView.isVisible = false
            followUpAgentsOfflineView.isVisible = true
        }
    }

    /**
     * Opens the chat as an in-app web page, using the url, title and screen name from the model;
     * the sheet itself is not dismissed here.
     */
    private fun renderChat(model: DeliveryCheckInFollowUpUiModel.ChatWithAgent) {
        routeCoordinator.navigateTo(
            route = WebBrowserRoute(
                url = model.chatWebPageUrl,
                title = model.screenTitle,
                screenName = model.screenName
            )
        )
    }

    companion object {

        /**
         * Takes no arguments, because all content comes from the store starting at its EMPTY
         * state.
         */
        fun newInstance(): DeliveryCheckInFollowUpDialogFragment {
            return DeliveryCheckInFollowUpDialogFragment()
        }
    }
}
