/*
 * Shows an account-deletion bottom sheet driven by a TEA-style store: the injected reducer and
 * middleware delegate are wired into a BaseStore, and createStore is handed to a lifecycle-aware
 * holder as its factory. The composable content subscribes to the store's state stream, draws the
 * screen and whichever dialog the state names, and sends each click back to the store as a UI
 * event. The customer and subscription ids come from the arguments that show sets, and they are
 * fed into the init event. When the state raises the cancellation flag, the fragment navigates to
 * the cancellation route and finishes its host activity.
 */
package com.zendemex.features.accountdeletion.ui.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rxjava3.subscribeAsState
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import com.zendemex.features.accountdeletion.ui.AccountDeletionReducer
import com.zendemex.features.accountdeletion.ui.composable.AccountDeletedDialog
import com.zendemex.features.accountdeletion.ui.composable.ConfirmAccountDeletionDialog
import com.zendemex.features.accountdeletion.ui.middleware.AccountDeletionMiddlewareDelegate
import com.zendemex.features.accountdeletion.ui.model.AccountDeletionCommand
import com.zendemex.features.accountdeletion.ui.model.AccountDeletionEvent
import com.zendemex.features.accountdeletion.ui.model.AccountDeletionState
import com.zendemex.features.accountdeletion.ui.model.DialogUiModel
import com.zendemex.navigation.RouteCoordinator
import com.zendemex.route.CancellationRoute
import com.zendemex.support.tea.holder.LifecycleAwareStoreHolder
import com.zendemex.support.tea.screen.TeaDelegate
import com.zendemex.support.tea.screen.TeaScreen
import com.zendemex.base.presentation.tea.store.BaseStore
import javax.inject.Inject

class AccountDeletionFragment : Hilt_AccountDeletionFragment(), TeaDelegate<AccountDeletionEvent, Unit, AccountDeletionState> {

    @Inject
    lateinit var middlewareDelegate: AccountDeletionMiddlewareDelegate

    @Inject
    lateinit var reducer: AccountDeletionReducer

    @Inject
    internal lateinit var routeCoordinator: RouteCoordinator

    /**
     * A missing key yields an empty string; requireArguments throws if the fragment has no
     * arguments bundle at all, as when it is built without show.
     */
    private val customerId: String by lazy {
        requireArguments().getString(KEY_CUSTOMER_ID, "")
    }

    private val subscriptionId: String by lazy {
        requireArguments().getString(KEY_SUBSCRIPTION_ID, "")
    }

    private val screen = TeaScreen(this, lifecycle)

    /**
     * Lazy, so the arguments are read on first use rather than at construction, which runs before
     * show assigns the bundle.
     */
    override val initEvent: AccountDeletionEvent by lazy {
        AccountDeletionEvent.Ui.Init(customerId, subscriptionId)
    }

    /**
     * Passing a function reference leaves building the store to the holder; calling createStore
     * before injection would throw, because reducer and middlewareDelegate are lateinit.
     */
    override val storeHolder = LifecycleAwareStoreHolder<AccountDeletionEvent, Unit, AccountDeletionState>(
        lifecycle = lifecycle,
        storeFactory = ::createStore
    )

    /**
     * Each call builds a fresh store that starts from the EMPTY state, so any earlier state is not
     * carried over.
     */
    fun createStore(): BaseStore<AccountDeletionEvent, AccountDeletionState, Unit, AccountDeletionCommand> {
        return BaseStore(
            initialState = AccountDeletionState.EMPTY,
            reducer = reducer,
            middlewareDelegate = middlewareDelegate
        )
    }

    /**
     * The store's current state seeds the subscription, so the first composition has a value
     * before the stream emits.
     */
    @Composable
    fun state(): State<AccountDeletionState> =
        storeHolder.store.states.subscribeAsState(storeHolder.store.currentState)

    @Composable
    override fun BottomSheetContent() {
        val state by state()

        AccountDeletionScreen(
            uiModel = state.uiModel,
            onCancelSubscriptionClicked = {
                storeHolder.store.accept(AccountDeletionEvent.Ui.CancelSubscriptionButtonClicked)
            },
            onRequestDeletionClicked = {
                storeHolder.store.accept(AccountDeletionEvent.Ui.RequestDeleteAccountClicked)
            }
        )

        // Keyed on the flag, the effect restarts only when the flag changes. When it is true, it
        // navigates and then finishes the activity, which is skipped if the fragment is no longer
        // attached.
        LaunchedEffect(state.openCancellationFlow) {
            if (state.openCancellationFlow) {
                routeCoordinator.navigateTo(CancellationRoute(subscriptionId = subscriptionId))
                getActivity()?.finish()
            }
        }

        // The dialog in the state picks the composable. The first-step-incomplete and failure
        // models share the single-button dialog, and its button sends DismissDialog.
        when (val dialog = state.dialogUiModel) {
            is DialogUiModel.FirstStepIncomplete,
            is DialogUiModel.AccountDeletedFailedUiModel -> {
                with(dialog) {
                    AccountDeletedDialog(
                        title = title,
                        message = subtitle,
                        buttonText = buttonText,
                        onClick = {
                            storeHolder.store.accept(AccountDeletionEvent.Ui.DismissDialog)
                        }
                    )
                }
            }

            DialogUiModel.None -> Unit

            is DialogUiModel.AccountDeletedUiModel -> {
                with(dialog) {
                    AccountDeletedDialog(
                        title = title,
                        message = subtitle,
                        buttonText = buttonText,
                        onClick = {
                            storeHolder.store.accept(AccountDeletionEvent.Ui.DismissDialog)
                        }
                    )
                }
            }

            is DialogUiModel.ConfirmAccountDeletionUiModel -> {
                // Confirming sends the confirmation event for the middleware and reducer to act
                // on; dismissing only closes the dialog.
                with(dialog) {
                    ConfirmAccountDeletionDialog(
                        title = title,
                        message = subtitle,
                        buttonText = buttonText,
                        onClick = {
                            storeHolder.store.accept(AccountDeletionEvent.Ui.RequestAccountDeletionConfirmationClick)
                        },
                        onDismissClick = {
                            storeHolder.store.accept(AccountDeletionEvent.Ui.DismissDialog)
                        }
                    )
                }
            }
            else -> Unit
        }
    }

    /**
     * Left empty because all drawing comes from state collected in BottomSheetContent.
     */
    override fun render(state: AccountDeletionState) = Unit

    companion object {

        /**
         * Stores both ids in the arguments bundle before showing the fragment under a fixed tag.
         */
        fun show(fragmentManager: FragmentManager, customerId: String, subscriptionId: String) {
            AccountDeletionFragment()
                .apply {
                    arguments = bundleOf(KEY_CUSTOMER_ID to customerId, KEY_SUBSCRIPTION_ID to subscriptionId)
                }
                .show(fragmentManager, "AccountDeletionFragment")
        }

        /**
         * These keys must match the ones read by the lazy customerId and subscriptionId
         * properties.
         */
        private const val KEY_CUSTOMER_ID = "customerId"
        private const val KEY_SUBSCRIPTION_ID = "subscriptionId"
    }
}
