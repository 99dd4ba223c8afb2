/*
 * Shows a bottom sheet of categories for one week and sends the chosen subcategory back to whoever
 * opened it. show puts the week and subscription ids into the arguments, registers a one-shot
 * result listener on the manager's last fragment, and then shows the sheet. On start the store
 * receives an Init event. The composable renders the store's state and forwards scroll and
 * subcategory analytics as events. A pill click posts the result and dismisses the sheet.
 */
package com.zendemex.features.browsebycategories.ui.screen.categorydrawer

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult

import com.zendemex.core.browsebycategories.widgets.categoriescarousel.model.BrowseAnalyticsActions
import com.zendemex.features.browsebycategories.ui.analytics.event.BrowseByCategoriesTrackingEvent
import com.zendemex.features.browsebycategories.ui.screen.SharedAnalyticsActionListener
import com.zendemex.features.browsebycategories.ui.screen.categorydrawer.composable.CategoryDrawer
import com.zendemex.features.browsebycategories.ui.screen.categorydrawer.middleware.CategoryDrawerMiddlewareDelegate
import com.zendemex.features.browsebycategories.ui.screen.categorydrawer.model.CategoryDrawerCommand
import com.zendemex.features.browsebycategories.ui.screen.categorydrawer.model.CategoryDrawerEvent
import com.zendemex.features.browsebycategories.ui.screen.categorydrawer.model.CategoryDrawerState
import com.zendemex.features.browsebycategories.ui.screen.categorydrawer.reducer.CategoryDrawerReducer
import com.zendemex.food.menu.api.WeekId
import com.zendemex.route.CategoryDrawerRoute
import com.zendemex.support.mvi.Effect
import com.zendemex.support.tea.holder.LifecycleAwareStoreHolder
import com.zendemex.support.tea.screen.ComposeTeaScreen
import com.zendemex.base.presentation.tea.store.BaseStore
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CategoryDrawerFragment : Hilt_CategoryDrawerFragment() {
    @Inject
    lateinit var middlewareDelegate: CategoryDrawerMiddlewareDelegate

    @Inject
    lateinit var reducer: CategoryDrawerReducer

    @Inject
    lateinit var sharedAnalyticsActionListener: SharedAnalyticsActionListener

    /**
     * createStore is passed as a function reference, so reducer and middlewareDelegate are not
     * read while the fragment is being constructed, before injection has filled them.
     */
    private val composeTeaScreen = ComposeTeaScreen(
        LifecycleAwareStoreHolder(lifecycle, ::createStore)
    )

    private fun createStore(): BaseStore<CategoryDrawerEvent, CategoryDrawerState, Effect, CategoryDrawerCommand> =
        BaseStore(CategoryDrawerState.EMPTY, reducer, middlewareDelegate)

    /**
     * Missing keys fall back to empty strings. requireArguments throws if the fragment has no
     * arguments bundle at all, for example when it is created other than through show.
     */
    private val weekId: WeekId by lazy {
        WeekId(
            id = requireArguments().getString(WEEK_ID, ""),
            subscriptionId = requireArguments().getString(SUBSCRIPTION_ID, ""),
        )
    }

    override fun onStart() {
        super.onStart()
        // This runs on every onStart, so if the fragment starts again, Init is sent again for the
        // same week.
        composeTeaScreen.accept(CategoryDrawerEvent.Ui.Init(weekId = weekId))
    }

    @Composable
    override fun BottomSheetContent() {
        val screenModelState by composeTeaScreen.states()

        CategoryDrawer(
            categoryDrawer = screenModelState.screenModel,
            errorMessage = screenModelState.errorMessage,
            analyticsActions = BrowseAnalyticsActions(
                onScrolledToEnd = {
                    composeTeaScreen.accept(CategoryDrawerEvent.Ui.Analytics.ScrolledToEnd(weekId))
                },
                onSubCategoryClick = {
                    it.subcategoryLabel?.let { subcategoryLabel ->
                        composeTeaScreen.accept(
                            CategoryDrawerEvent.Ui.Analytics.SubCategoryClick(
                                weekId = weekId,
                                subscriptionPreset = it.subscriptionPreset,
                                categoryId = it.categoryId,
                                subcategoryId = it.subcategoryId,
                                position = it.position,
                                parentPosition = it.parentPosition,
                                categoryLabel = it.categoryLabel,
                                subCategoryLabel = subcategoryLabel,
                                screen = BrowseByCategoriesTrackingEvent.Screen.Drawer,
                            )
                        )
                    }
                },
            ),
            onSubCategoryPillClickListener = ::setResultAndDismiss
        )
    }

    private fun setResultAndDismiss(result: CategoryDrawerRoute.Result) {
        // The result is posted under KEY_RESULT, the key the listener from setResultListener waits
        // on, with the route result stored as ARG_RESULT.
        setFragmentResult(KEY_RESULT, bundleOf(ARG_RESULT to result))
        dismiss()
    }

    companion object {
        private const val WEEK_ID = "week_id"
        private const val SUBSCRIPTION_ID = "subscription_id"
        private const val KEY_RESULT = "key_result"
        private const val ARG_RESULT = "extra_result"

        fun show(
            fragmentManager: FragmentManager,
            weekId: String,
            subscriptionId: String,
            onResult: ((CategoryDrawerRoute.Result) -> Unit)?
        ) {
            // The listener is registered before this sheet is shown, so lastOrNull picks the
            // fragment that was already there. A null onResult still registers a listener, which
            // then only clears itself.
            fragmentManager.setResultListener(onResult)
            CategoryDrawerFragment().apply {
                arguments = bundleOf(
                    WEEK_ID to weekId,
                    SUBSCRIPTION_ID to subscriptionId,
                )
            }.show(fragmentManager, "CategoryDrawerFragment")
        }

        private fun FragmentManager.setResultListener(onResult: ((CategoryDrawerRoute.Result) -> Unit)?) {
            // If the manager holds no fragments, no listener is set and the result is lost.
            // viewLifecycleOwner throws if that fragment currently has no view.
            fragments.lastOrNull()?.apply {
                setFragmentResultListener(KEY_RESULT, viewLifecycleOwner) { requestKey, bundle ->
                    (bundle.getSerializable(ARG_RESULT) as? CategoryDrawerRoute.Result)?.let { onResult?.invoke(it) }
                    // Clearing the listener after the first delivery makes it one-shot; each later
                    // show call registers its own.
                    clearFragmentResultListener(requestKey)
                }
            }
        }
    }
}
