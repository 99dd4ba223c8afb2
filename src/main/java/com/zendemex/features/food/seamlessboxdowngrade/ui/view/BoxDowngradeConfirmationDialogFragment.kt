/*
 * Shows a Compose confirmation dialog for a box downgrade, driven by a store built from the
 * injected reducer and middleware. show() registers a one-shot result listener on the caller's
 * last fragment, packs the week and subscription ids into arguments, and displays the fragment.
 * onStart then sends Init, and the content stays blank until the state leaves EMPTY. Button clicks
 * send Ui events carrying the week id and dismiss the dialog, and the negative button also
 * publishes the fragment result that runs the route's onConfirmed callback.
 */
package com.zendemex.features.food.seamlessboxdowngrade.ui.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import com.zendemex.features.food.seamlessboxdowngrade.BoxDowngradeConfirmationDialogReducer
import com.zendemex.features.food.seamlessboxdowngrade.ui.middleware.BoxDowngradeConfirmationDialogMiddlewareDelegate
import com.zendemex.features.food.seamlessboxdowngrade.ui.model.BoxDowngradeConfirmationDialogCommand
import com.zendemex.features.food.seamlessboxdowngrade.ui.model.BoxDowngradeConfirmationDialogEvent.Ui
import com.zendemex.features.food.seamlessboxdowngrade.ui.model.BoxDowngradeConfirmationDialogState
import com.zendemex.food.menu.api.WeekId
import com.zendemex.route.BoxDowngradeConfirmationDialogRoute
import com.zendemex.support.tea.holder.LifecycleAwareStoreHolder
import com.zendemex.support.tea.screen.ComposeTeaScreen
import com.zendemex.base.presentation.tea.store.BaseStore
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class BoxDowngradeConfirmationDialogFragment : Hilt_BoxDowngradeConfirmationDialogFragment() {

    @Inject
    lateinit var middlewareDelegate: BoxDowngradeConfirmationDialogMiddlewareDelegate

    @Inject
    lateinit var reducer: BoxDowngradeConfirmationDialogReducer

    /**
     * createStore is passed as a lambda, so the store is not built in this initializer itself;
     * reducer and middlewareDelegate must already be injected by the time the holder calls it.
     */
    private val storeHolder: LifecycleAwareStoreHolder<Any, Unit, BoxDowngradeConfirmationDialogState> =
        LifecycleAwareStoreHolder(lifecycle) { createStore() }
    private val screen = ComposeTeaScreen<Any, Unit, BoxDowngradeConfirmationDialogState>(
        storeHolder = storeHolder
    )

    /**
     * Built from the two string arguments set in show: ARG_WEEK_ID, and ARG_DATA, which holds the
     * route's subscriptionId. It is first read in onStart, and requireNotNull throws
     * IllegalArgumentException at that point if either argument is missing.
     */
    private val weekId: WeekId by lazy {
        WeekId(requireNotNull(arguments?.getString(ARG_WEEK_ID)), requireNotNull(arguments?.getString(ARG_DATA)))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        return ComposeView(requireContext()).apply {
            setContent {
                val state by screen.states()

                // Nothing is drawn while the state is still the EMPTY initial value, so the dialog
                // appears only after the store reacts to Init.
                if (state != BoxDowngradeConfirmationDialogState.EMPTY) {
                    BoxDowngradeConfirmationDialog(
                        uiModel = state.uiModel,
                        onPositiveButtonClicked = {
                            screen.accept(Ui.OnPositiveButtonClicked(weekId))
                            dismiss()
                        },
                        onNegativeButtonClicked = {
                            screen.accept(Ui.OnNegativeButtonClicked(weekId))
                            onNegativeButtonClicked()
                            dismiss()
                        }
                    )
                }
            }
        }
    }

    /**
     * Publishes a result under DIALOG_REQUEST_KEY. The listener registered in show reacts to any
     * result on that key, ignoring the ARG_CONFIRMED value, and invokes the route's onConfirmed.
     */
    private fun onNegativeButtonClicked() {
        val result = Bundle().apply {
            putBoolean(ARG_CONFIRMED, true)
        }
        setFragmentResult(DIALOG_REQUEST_KEY, result)
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so Init is sent again whenever the dialog returns to the started
        // state.
        screen.accept(Ui.Init(weekId))
    }

    private fun createStore(): BaseStore<Any, BoxDowngradeConfirmationDialogState, Unit, BoxDowngradeConfirmationDialogCommand> =
        BaseStore(BoxDowngradeConfirmationDialogState.EMPTY, reducer, middlewareDelegate)

    companion object {
        // Serves both as the fragment result key and as the fragment tag passed to show.
        private const val DIALOG_REQUEST_KEY = "DowngradeConfirmationDialog"
        private const val ARG_WEEK_ID = "WEEK_ID"
        private const val ARG_DATA = "ARG_DATA"
        private const val ARG_CONFIRMED = "ARG_CONFIRMED"
        fun show(fragmentManager: FragmentManager, route: BoxDowngradeConfirmationDialogRoute) {
            // The listener is registered before the dialog is shown, so it is in place before any
            // button can publish a result.
            setFragmentResultListener(fragmentManager, route.onConfirmed)
            val arguments = Bundle().apply {
                putString(ARG_WEEK_ID, route.weekId)
                putString(ARG_DATA, route.subscriptionId)
            }
            BoxDowngradeConfirmationDialogFragment()
                .apply { this.arguments = arguments }
                .show(fragmentManager, DIALOG_REQUEST_KEY)
        }

        private fun setFragmentResultListener(fragmentManager: FragmentManager, onConfirmed: () -> Unit) {
            // Attaches to the last fragment currently in the manager; if there is none, no
            // listener is set and onConfirmed is never called. Reading its viewLifecycleOwner
            // requires that fragment to have a view, and the listener is dropped when that view is
            // destroyed.
            fragmentManager.fragments.lastOrNull()?.run {
                fragmentManager.setFragmentResultListener(DIALOG_REQUEST_KEY, viewLifecycleOwner) { requestKey, _ ->
                    onConfirmed.invoke()
                    // Clearing after the first result limits onConfirmed to a single call per
                    // show.
                    fragmentManager.clearFragmentResultListener(requestKey)
                }
            }
        }
    }
}
