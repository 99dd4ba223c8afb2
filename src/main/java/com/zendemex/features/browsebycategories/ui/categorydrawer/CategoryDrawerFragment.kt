/*
 * Shows a bottom sheet of category pills for one week and hands the picked category id back to the
 * caller. show builds the fragment with the week and subscription ids as arguments. When the
 * manager already holds a fragment, show also registers a one-shot result listener on it. Each
 * start sends an Init event with the parsed WeekId into a store built from the injected reducer
 * and middleware, and the composable draws that store's state. Tapping a pill publishes its id and
 * dismisses the sheet.
 */
package com.zendemex.features.browsebycategories.ui.categorydrawer

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import com.zendemex.base.presentation.mvi.Effect
import com.zendemex.support.tea.holder.LifecycleAwareStoreHolder
import com.zendemex.support.tea.screen.ComposeTeaScreen
import com.zendemex.base.presentation.tea.store.BaseStore
import com.zendemex.domain.delivery.model.WeekId
import com.zendemex.features.browsebycategories.ui.categorydrawer.middleware.CategoryDrawerMiddlewareDelegate
import com.zendemex.features.browsebycategories.ui.categorydrawer.model.CategoryDrawerCommand
import com.zendemex.features.browsebycategories.ui.categorydrawer.model.CategoryDrawerEvent
import com.zendemex.features.browsebycategories.ui.categorydrawer.model.CategoryDrawerState
import com.zendemex.features.browsebycategories.ui.categorydrawer.reducer.CategoryDrawerReducer
import com.zendemex.features.browsebycategories.ui.composable.categoriesdrawer.CategoryDrawer
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CategoryDrawerFragment : Hilt_CategoryDrawerFragment() {

    @Inject
    lateinit var middlewareDelegate: CategoryDrawerMiddlewareDelegate

    @Inject
    lateinit var reducer: CategoryDrawerReducer

    /**
     * A factory is passed rather than a store, so the lateinit reducer and middleware are read
     * only when the holder invokes it.
     */
    private val composeTeaScreen = ComposeTeaScreen(
        storeHolder = LifecycleAwareStoreHolder(
            lifecycle = lifecycle,
            storeFactory = { createStore() },
        ),
    )

    private val weekId: WeekId by lazy {
        // Missing arguments fall back to empty strings, but requireArguments still throws if no
        // bundle was set at all.
        val id = requireArguments().getString(KEY_WEEK_ID, "")
        val subscriptionId = requireArguments().getString(KEY_SUBSCRIPTION_ID, "")
        WeekId(id = id, subscriptionId = subscriptionId)
    }

    override fun onStart() {
        super.onStart()
        // This runs on every onStart, so the Init event is sent again each time the sheet is
        // started.
        composeTeaScreen.accept(CategoryDrawerEvent.Ui.Init(weekId = weekId))
    }

    @Composable
    override fun BottomSheetContent() {
        val state by composeTeaScreen.states()

        CategoryDrawer(
            categoryDrawer = state.screenModel,
            errorMessage = state.errorMessage,
            onSubCategoryPillClickListener = { categoryId ->
                setResultAndDismiss(categoryId)
            },
        )
    }

    /**
     * Effect is the generic base type, so this store declares no screen-specific effects.
     */
    private fun createStore() = BaseStore<CategoryDrawerEvent, CategoryDrawerState, Effect, CategoryDrawerCommand>(
        initialState = CategoryDrawerState.EMPTY,
        reducer = reducer,
        middlewareDelegate = middlewareDelegate,
    )

    private fun setResultAndDismiss(categoryId: String) {
        // The result goes to the parent fragment manager under RESULT_KEY, where the listener from
        // show waits for it.
        setFragmentResult(
            RESULT_KEY,
            bundleOf(
                RESULT_EXTRAS_KEY to categoryId,
            ),
        )
        dismiss()
    }

    companion object {

        private const val KEY_WEEK_ID = "week_id"
        private const val KEY_SUBSCRIPTION_ID = "subscription_id"
        private const val RESULT_KEY = "key_result"
        private const val RESULT_EXTRAS_KEY = "extra_result"

        fun show(
            fragmentManager: FragmentManager,
            weekId: String,
            subscriptionId: String,
            onResult: ((String) -> Unit)?,
        ) {
            // The manager's last fragment is taken as the caller. If the manager holds no
            // fragments, no listener is registered and onResult is never called.
            val fragment = fragmentManager
                .fragments
                .lastOrNull()

            if (fragment != null) {
                // The listener is scoped to that fragment's view lifecycle, and viewLifecycleOwner
                // throws if that fragment has no view.
                fragmentManager.setFragmentResultListener(
                    RESULT_KEY,
                    fragment.viewLifecycleOwner,
                ) { key, bundle ->
                    bundle.getString(RESULT_EXTRAS_KEY)?.let { result ->
                        onResult?.invoke(result)
                    }
                    // Clearing after the first result makes the listener one-shot, even when the
                    // bundle lacks the extra and onResult is skipped.
                    fragmentManager.clearFragmentResultListener(key)
                }
            }

            CategoryDrawerFragment()
                .apply {
                    arguments = bundleOf(
                        KEY_WEEK_ID to weekId,
                        KEY_SUBSCRIPTION_ID to subscriptionId,
                    )
                }
                .show(
                    fragmentManager,
                    "CategoryDrawerFragment",
                )
        }
    }
}
