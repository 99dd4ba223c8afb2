/*
 * Shows the notification opt-in as a bottom sheet driven by a TEA store built from the injected
 * reducer and middleware. UI events go into the store, and its state comes back through render and
 * the Compose screen. Pressing continue launches the system POST_NOTIFICATIONS request and reports
 * two events, and the permission result comes back later as another event. The sheet closes itself
 * only once the state sets shouldDismissDialog.
 */
package com.zendemex.features.notificationoptin.ui

import android.Manifest.permission.POST_NOTIFICATIONS
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rxjava3.subscribeAsState
import androidx.core.app.ActivityCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zendemex.design.component.bottomsheet.ControllerConfiguration
import com.zendemex.features.notificationoptin.R
import com.zendemex.features.notificationoptin.ui.middleware.NotificationOptInMiddlewareDelegate
import com.zendemex.features.notificationoptin.ui.model.NotificationOptInCommand
import com.zendemex.features.notificationoptin.ui.model.NotificationOptInEffect
import com.zendemex.features.notificationoptin.ui.model.NotificationOptInEvent
import com.zendemex.features.notificationoptin.ui.model.NotificationOptInState
import com.zendemex.features.notificationoptin.ui.screen.NotificationOptInScreen
import com.zendemex.support.tea.holder.LifecycleAwareStoreHolder
import com.zendemex.support.tea.holder.StoreHolder
import com.zendemex.support.tea.screen.TeaDelegate
import com.zendemex.support.tea.screen.TeaScreen
import com.zendemex.base.presentation.tea.store.BaseStore
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class NotificationOptInFragment : Hilt_NotificationOptInFragment(),
    TeaDelegate<NotificationOptInEvent, NotificationOptInEffect, NotificationOptInState> {

    @Inject
    lateinit var middlewareDelegate: NotificationOptInMiddlewareDelegate

    @Inject
    internal lateinit var reducer: NotificationOptInReducer

    /**
     * Registered in a field initializer so it exists before the fragment is created, as the
     * Activity Result API requires; the rationale check runs after the system dialog closes.
     */
    private val requestPermission = registerForActivityResult(
        ActivityResultContracts.RequestPermission(),
    ) { isGranted ->
        val shouldShowRational =
            ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), POST_NOTIFICATIONS)
        // A grant sends the event with true. A denial sends false only when the rationale check is
        // true, so a denial with a false check sends no event to the store.
        if (isGranted) {
            storeHolder.store.accept(NotificationOptInEvent.Ui.OnNativePromptButtonClicked(isGranted))
        } else if (shouldShowRational) {
            storeHolder.store.accept(NotificationOptInEvent.Ui.OnNativePromptButtonClicked(isGranted))
        }
    }

    private val screen = TeaScreen(this, lifecycle)

    override val initEvent: NotificationOptInEvent = NotificationOptInEvent.Ui.Init

    /**
     * createStore reads the lateinit reducer and middlewareDelegate, so it must run only after
     * Hilt injection; called earlier, it throws UninitializedPropertyAccessException.
     */
    override val storeHolder: StoreHolder<
        NotificationOptInEvent,
        NotificationOptInEffect,
        NotificationOptInState,
        > =
        LifecycleAwareStoreHolder(lifecycle, ::createStore)

    fun createStore():
        BaseStore<NotificationOptInEvent, NotificationOptInState, NotificationOptInEffect, NotificationOptInCommand> {
        return BaseStore(
            initialState = NotificationOptInState.EMPTY,
            reducer = reducer,
            middlewareDelegate = middlewareDelegate,
        )
    }

    override fun render(state: NotificationOptInState) {
        // Dismissal is all that render does; the rest of the state reaches the UI through state().
        if (state.shouldDismissDialog) {
            dismiss()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The sheet view exists only once the dialog is shown. If design_bottom_sheet is not
        // found, none of the settings below are applied, isCancelable included.
        requireDialog().setOnShowListener { dialog ->
            val modalBottomSheet =
                (dialog as BottomSheetDialog).findViewById<FrameLayout>(R.id.design_bottom_sheet)
            modalBottomSheet?.let {
                val behavior = BottomSheetBehavior.from(modalBottomSheet)
                // Being fully expanded, not draggable and not hideable stops a swipe from closing
                // the sheet, and isCancelable false blocks back presses and outside taps.
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                behavior.isDraggable = false
                behavior.isHideable = false
                isCancelable = false
            }
        }
    }

    @Composable
    override fun BottomSheetContent() {
        // The permission request is launched before the two events are accepted, yet its result
        // arrives later. The store therefore sees OnNativePromptButtonClicked after
        // OnNativeDialogViewed.
        NotificationOptInScreen(
            state = state().value,
            onContinueClicked = {
                requestPermission.launch(POST_NOTIFICATIONS)
                storeHolder.store.accept(NotificationOptInEvent.Ui.OnContinueButtonClicked)
                storeHolder.store.accept(NotificationOptInEvent.Ui.OnNativeDialogViewed)
            },
        )
    }

    @Composable
    fun state(): State<NotificationOptInState> {
        // Seeding with currentState gives the first composition real state before the stream
        // emits.
        return storeHolder.store.states.subscribeAsState(storeHolder.store.currentState)
    }

    override val bottomSheetControllerConfiguration: ControllerConfiguration =
        ControllerConfiguration.NonCancellable

    companion object {

        fun newInstance(): NotificationOptInFragment {
            return NotificationOptInFragment()
        }
    }
}
