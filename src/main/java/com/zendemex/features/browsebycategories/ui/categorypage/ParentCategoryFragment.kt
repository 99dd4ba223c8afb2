/*
 * Shows a parent category page as a Compose screen backed by a TEA-style store built from the
 * injected reducer and middleware delegate. The companion's show() packs week, subscription and
 * category ids into the fragment arguments and opens the fragment. Those arguments are read lazily
 * and sent as a single Init event once the view exists, and the store's state stream then drives
 * the composable.
 */
package com.zendemex.features.browsebycategories.ui.categorypage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import com.zendemex.support.tea.holder.LifecycleAwareStoreHolder
import com.zendemex.support.tea.screen.ComposeTeaScreen
import com.zendemex.base.presentation.tea.store.BaseStore
import com.zendemex.domain.delivery.model.WeekId
import com.zendemex.features.browsebycategories.R
import com.zendemex.features.browsebycategories.ui.categorypage.middleware.ParentCategoryMiddlewareDelegate
import com.zendemex.features.browsebycategories.ui.categorypage.model.ParentCategoryCommand
import com.zendemex.features.browsebycategories.ui.categorypage.model.ParentCategoryEvent
import com.zendemex.features.browsebycategories.ui.categorypage.model.ParentCategoryState
import com.zendemex.features.browsebycategories.ui.categorypage.reducer.ParentCategoryReducer
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Hilt injects reducer and middlewareDelegate, so createStore can only work after injection has
 * run.
 */
@AndroidEntryPoint
class ParentCategoryFragment : Hilt_ParentCategoryFragment() {

    @Inject
    lateinit var reducer: ParentCategoryReducer

    @Inject
    lateinit var middlewareDelegate: ParentCategoryMiddlewareDelegate

    /**
     * The store is handed over as the ::createStore reference rather than built here, because the
     * lateinit fields are still unset while the fragment is being constructed; the holder decides
     * when to call it.
     */
    private val composeTeaScreen = ComposeTeaScreen(LifecycleAwareStoreHolder(lifecycle, ::createStore))
    private lateinit var composeView: ComposeView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The ComposeView fills its container and is kept in a field so onDestroyView can reach
        // it.
        composeView = ComposeView(requireContext()).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            setContent {
                // Delegating with by reads the current store state, and the page recomposes
                // whenever that state value changes.
                val state by composeTeaScreen.states()
                ParentCategoryPage(
                    toolbarUiModel = state.toolbarUiModel,
                    tabIndicatorUiModel = state.categoryTabIndicatorUiModel,
                    relatedSubCategories = state.relatedSubCategoriesUiModel,
                    onBreadcrumbClick = {},
                    onBack = {},
                    onProductClick = { _ -> },
                    onProductImpressed = { _ -> },
                    onProductRolled = { _ -> },
                    onSubCategoryClick = { _ -> },
                    onTabSelected = { _ -> },
                    onSubCategoryProductClick = { _, _ -> }
                )
            }
        }
        return composeView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Copying into locals forces each lazy argument to be read from the bundle before the
        // event is built.
        val weekId = weekId
        val parentCategoryId = parentCategoryId
        val subcategoryId = subcategoryId
        // Init goes out in onViewCreated, after onCreateView has set up the content that collects
        // states.
        composeTeaScreen.accept(ParentCategoryEvent.Ui.Init(weekId, parentCategoryId, subcategoryId))
    }

    private fun createStore(): BaseStore<ParentCategoryEvent, ParentCategoryState, Unit, ParentCategoryCommand> =
        BaseStore(ParentCategoryState.EMPTY, reducer, middlewareDelegate)

    /**
     * A missing week or subscription key becomes an empty string instead of failing.
     */
    private val weekId by lazy {
        WeekId(requireArguments().getString(ARG_WEEK_ID, ""), requireArguments().getString(ARG_SUBSCRIPTION_ID, ""))
    }

    /**
     * show() may store a null subCategoryId, and getString with a default returns "" for that
     * null, so this value is never null.
     */
    private val subcategoryId by lazy {
        requireArguments().getString(ARG_SUB_CATEGORY_ID, "")
    }

    private val parentCategoryId by lazy {
        requireArguments().getString(ARG_PARENT_CATEGORY_ID, "")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the ComposeView's child views when the fragment's view is torn down.
        composeView.removeAllViews()
    }

    companion object {
        fun show(
            fragmentManager: FragmentManager,
            weekId: String,
            subscriptionId: String,
            parentCategoryId: String,
            subCategoryId: String?
        ) {
            val fragment = ParentCategoryFragment()
            val args = bundleOf(
                ARG_WEEK_ID to weekId,
                ARG_SUBSCRIPTION_ID to subscriptionId,
                ARG_PARENT_CATEGORY_ID to parentCategoryId,
                ARG_SUB_CATEGORY_ID to subCategoryId
            )
            fragment.arguments = args
            // The transaction is added to the back stack under the class's simple name, so Back
            // returns to the previous screen; commit() schedules it rather than running it at
            // once.
            fragmentManager.beginTransaction().apply {
                addToBackStack(ParentCategoryFragment::class.java.simpleName)
                replace(R.id.fragmentContainer, fragment, ParentCategoryFragment::class.java.simpleName)
                commit()
            }
        }
    }
}

/**
 * These keys are shared by show() when writing and by the lazy properties when reading, so both
 * sides must use the same constants.
 */
private const val ARG_WEEK_ID = "week_id"
private const val ARG_SUBSCRIPTION_ID = "subscription_id"
private const val ARG_PARENT_CATEGORY_ID = "parent_category_id"
private const val ARG_SUB_CATEGORY_ID = "sub_category_id"
