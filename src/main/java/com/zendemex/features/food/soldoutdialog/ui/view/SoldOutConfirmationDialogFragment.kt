/*
 * Shows a Compose-based confirmation dialog for a sold-out action, driven by a store built from an
 * injected reducer and middleware delegate. The companion show method creates the fragment, stores
 * the route's positive-click callback on it and puts the route's action into the arguments bundle.
 * On each start the fragment reads that action back and sends it to the screen as a Ui.Init event,
 * and the Compose content renders the uiModel from the screen's current state. Every button and
 * the outside tap dismiss the dialog, and only the positive button runs the stored callback first.
 */
package com.zendemex.features.food.soldoutdialog.ui.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import com.zendemex.features.food.soldoutdialog.ui.SoldOutConfirmationDialogReducer
import com.zendemex.features.food.soldoutdialog.ui.middleware.SoldOutConfirmationDialogMiddlewareDelegate
import com.zendemex.features.food.soldoutdialog.ui.model.SoldOutConfirmationDialogCommand
import com.zendemex.features.food.soldoutdialog.ui.model.SoldOutConfirmationDialogEvent.Ui
import com.zendemex.features.food.soldoutdialog.ui.model.SoldOutConfirmationDialogState
import com.zendemex.route.SoldOutConfirmationDialogRoute
import com.zendemex.route.SoldOutConfirmationDialogRoute.ActionToConfirm
import com.zendemex.support.tea.holder.LifecycleAwareStoreHolder
import com.zendemex.support.tea.screen.ComposeTeaScreen
import com.zendemex.base.presentation.tea.store.BaseStore
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
internal class SoldOutConfirmationDialogFragment : Hilt_SoldOutConfirmationDialogFragment() {

    @Inject
    lateinit var reducer: SoldOutConfirmationDialogReducer

    @Inject
    lateinit var middlewareDelegate: SoldOutConfirmationDialogMiddlewareDelegate

    /**
     * The store is built through the createStore reference, which reads the injected reducer and
     * middlewareDelegate, so it must not be called before Hilt injection has run.
     */
    private val storeHolder = LifecycleAwareStoreHolder(lifecycle, ::createStore)
    private val screen = ComposeTeaScreen(storeHolder)
    /**
     * Defaults to a no-op, so a fragment created without show only dismisses on a positive click;
     * show replaces it with the route's callback.
     */
    private var onPositiveButtonClicked: () -> Unit by mutableStateOf({})

    private val soldOutType: ActionToConfirm by lazy {
        // Reads the action that show put into the arguments; requireNotNull throws
        // IllegalArgumentException on first access if the argument is missing.
        requireNotNull(arguments?.getSerializable(ARG_SOLD_OUT_DIALOG_ACTION)) as ActionToConfirm
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Calls super.onCreateView before building the Compose content; its result is not
        // used.
        super.onCreateView(inflater, container, savedInstanceState)
        return ComposeView(requireContext()).apply {
            setContent {
                SoldOutConfirmationDialog(
                    uiModel = screen.states().value.uiModel,
                    onPositiveButtonClick = {
                        onPositiveButtonClicked.invoke()
                        dismiss()
                    },
                    onNegativeButtonClick = {
                        dismiss()
                    },
                    onOutsideDialogClick = {
                        dismiss()
                    },
                )
            }
        }
    }

    private fun createStore(): BaseStore<Any, SoldOutConfirmationDialogState, Unit, SoldOutConfirmationDialogCommand> {
        return BaseStore(
            initialState = SoldOutConfirmationDialogState.EMPTY,
            reducer = reducer,
            middlewareDelegate = middlewareDelegate,
        )
    }

    override fun onStart() {
        super.onStart()
        // Sent on every onStart, not only the first, so the init event reaches the store again
        // whenever the fragment restarts.
        screen.accept(Ui.Init(soldOutType))
    }

    internal companion object {
        const val ARG_SOLD_OUT_DIALOG_ACTION = "soldOutDialogAction"
        private const val TAG = "SoldOutConfirmationDialogFragment"

        fun show(fragmentManager: FragmentManager, route: SoldOutConfirmationDialogRoute) {
            fragmentManager.beginTransaction().run {
                val fragment = SoldOutConfirmationDialogFragment().apply {
                    onPositiveButtonClicked = route.onPositiveButtonClick
                    arguments = bundleOf().apply {
                        putSerializable(ARG_SOLD_OUT_DIALOG_ACTION, route.actionToConfirm)
                    }
                }

                // Added by tag with no container id; commitAllowingStateLoss lets the transaction
                // commit even after the host's state has been saved.
                add(fragment, TAG)
            }.commitAllowingStateLoss()
        }
    }
}
