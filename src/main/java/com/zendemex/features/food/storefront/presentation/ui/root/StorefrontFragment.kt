/*
 * Shows the food storefront for one week and subscription as a full-screen dialog that cannot be
 * cancelled the usual way, with its content drawn in Compose. Hilt injects a reducer and a
 * middleware delegate, which createStore combines into a BaseStore handed to a
 * LifecycleAwareStoreHolder, and the first event is Init carrying a WeekId read from the fragment
 * arguments. The Compose content subscribes to the store's states and passes the screen UI model,
 * toolbar actions and the widget factory to StorefrontScreen. Toolbar actions either dismiss the
 * dialog or navigate through RouteCoordinator to a category drawer or an editable order summary.
 * Callers open it through the companion show, which sets the arguments that weekId needs.
 */
package com.zendemex.features.food.storefront.presentation.ui.root

import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rxjava3.subscribeAsState
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.zendemex.core.browsebycategories.widgets.toolbar.model.BrowseToolbarActions
import com.zendemex.features.food.storefront.R
import com.zendemex.features.food.storefront.presentation.factory.WidgetComposableFactory
import com.zendemex.features.food.storefront.presentation.ui.root.middleware.StorefrontMiddlewareDelegate
import com.zendemex.features.food.storefront.presentation.ui.root.model.Command
import com.zendemex.features.food.storefront.presentation.ui.root.model.Event
import com.zendemex.features.food.storefront.presentation.ui.root.model.State
import com.zendemex.features.food.storefront.presentation.ui.root.screen.StorefrontScreen
import com.zendemex.food.menu.api.WeekId
import com.zendemex.navigation.RouteCoordinator
import com.zendemex.route.BrowseByCategoriesRoute
import com.zendemex.route.CategoryDrawerRoute
import com.zendemex.base.navigation.route.EditableOrderSummaryBottomSheetDialogRoute
import com.zendemex.base.navigation.route.EditableOrderSummaryLauncherStep
import com.zendemex.support.mvi.Effect
import com.zendemex.support.tea.holder.LifecycleAwareStoreHolder
import com.zendemex.support.tea.screen.TeaDelegate
import com.zendemex.support.tea.screen.TeaScreen
import com.zendemex.base.presentation.tea.store.BaseStore
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class StorefrontFragment :
    Hilt_StorefrontFragment(),
    TeaDelegate<Event, Effect, State> {

    @Inject
    internal lateinit var reducer: StorefrontReducer

    @Inject
    lateinit var middlewareDelegate: StorefrontMiddlewareDelegate

    @Inject
    lateinit var widgetComposableFactory: WidgetComposableFactory

    @Inject
    lateinit var routeCoordinator: RouteCoordinator

    private lateinit var composeView: ComposeView

    /**
     * Both ids come from the arguments on first access; requireArguments throws if no arguments
     * were set, while a missing key falls back to the empty default.
     */
    private val weekId: WeekId by lazy {
        WeekId(
            requireArguments().getString(ARG_WEEK_ID, ""),
            requireArguments().getString(ARG_SUBSCRIPTION_ID, ""),
        )
    }

    private val screen: TeaScreen<Event, Effect, State> = TeaScreen(this, lifecycle)
    /**
     * Lazy because property initializers run at construction, before show assigns the arguments;
     * reading weekId eagerly here would throw.
     */
    override val initEvent: Event by lazy { Event.Ui.Init(weekId) }
    override val storeHolder: LifecycleAwareStoreHolder<Event, Effect, State> =
        LifecycleAwareStoreHolder(lifecycle, ::createStore)

    /**
     * Every store starts from State.EMPTY, with the injected reducer and middleware delegate
     * supplying its behaviour.
     */
    fun createStore(): BaseStore<Event, State, Effect, Command> {
        return BaseStore(
            State.EMPTY,
            reducer,
            middlewareDelegate,
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )

            setContent {
                // Reading value from the subscribed state makes this content recompose on each new
                // store state.
                val screenUiModel = state().value.storefrontScreenUiModel

                StorefrontScreen(
                    screenUiModel,
                    BrowseToolbarActions(
                        { dismiss() },
                        { openCategoryDrawer() },
                        { openEditableOrderSummary() }
                    ),
                    widgetComposableFactory
                )
            }

            // Kept so that onDestroyView can clear this view's children.
            composeView = this
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        composeView.removeAllViews()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Set in onCreate so the full-screen theme is in place before the dialog is built; with
        // isCancelable false, back presses are handled by the key listener set in onResume
        // instead.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.Theme_ZendeMex_DialogFullScreen)
        isCancelable = false
    }

    private fun openEditableOrderSummary() {
        routeCoordinator.navigateTo(
            EditableOrderSummaryBottomSheetDialogRoute(
                launcherStep = EditableOrderSummaryLauncherStep.BROWSE_CONFIRM,
                weekId = weekId.id,
                subscriptionId = weekId.subscriptionId,
                onAddCourseClicked = {},
                onAddAddonsClicked = {},
                clickOnCTAButton = {},
            )
        )
    }

    private fun openCategoryDrawer() {
        routeCoordinator.navigateTo(
            route = CategoryDrawerRoute(
                weekId = weekId.id,
                subscriptionId = weekId.subscriptionId,
                onResult = { categoryId ->
                    routeCoordinator.navigateTo(
                        route = BrowseByCategoriesRoute.Category(
                            weekId = weekId.id,
                            subscriptionId = weekId.subscriptionId,
                            categoryId = categoryId.parentId,
                            subCategoryId = categoryId.subcategoryId,
                            origin = BrowseByCategoriesRoute.Origin.STOREFRONT
                        )
                    )
                }
            )
        )
    }

    @Composable
    fun state(): androidx.compose.runtime.State<State> {
        // currentState seeds the first composition, so the screen has a state before the stream
        // emits.
        return storeHolder.store.states.subscribeAsState(initial = storeHolder.store.currentState)
    }

    override fun onStart() {
        super.onStart()
        updateSystemUiVisibility()
    }

    override fun onResume() {
        super.onResume()
        // Skipped when there is no dialog; a back key dismisses it and returns true to consume the
        // event, while any other key returns false so normal handling continues.
        dialog?.let { dialog ->
            dialog.setOnKeyListener { _, keyCode, _ ->
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    dismiss()
                    true
                } else {
                    false
                }
            }
        }
    }

    private fun updateSystemUiVisibility() {
        // Clearing FLAG_FULLSCREEN on each start keeps the status bar visible despite the
        // full-screen dialog theme.
        dialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
    }

    /**
     * Drawing is driven by state() inside the Compose content, so this callback and handleEffect
     * have empty bodies.
     */
    override fun render(state: State) {
    }

    override fun handleEffect(effect: Effect) {
    }

    companion object {
        private const val ARG_WEEK_ID = "ARG_WEEK_ID"
        private const val ARG_SUBSCRIPTION_ID = "ARG_SUBSCRIPTION_ID"

        /**
         * Arguments are attached before showing, and the class's simple name serves as the
         * fragment tag.
         */
        fun show(fragmentManager: FragmentManager, weekId: String, subscriptionId: String) {
            StorefrontFragment().apply {
                arguments = bundleOf(
                    ARG_WEEK_ID to weekId,
                    ARG_SUBSCRIPTION_ID to subscriptionId,
                )
            }.also {
                it.show(fragmentManager, StorefrontFragment::class.java.simpleName)
            }
        }
    }
}
