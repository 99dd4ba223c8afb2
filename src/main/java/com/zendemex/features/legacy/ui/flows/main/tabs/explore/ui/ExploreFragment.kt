/*
 * Runs the explore tab as a TEA screen. An injected reducer and middleware delegate form a store
 * that starts from ExploreState.EMPTY and declares Init as its initial event. Each rendered state
 * sets the toolbar title, picks which recipe archive child fragment fills layoutContent, and
 * rebuilds the promo banner, whose click callbacks navigate through the route coordinator and
 * report the click back to the store. Resume and unhide both send OnScreenOpened, but only while
 * the fragment is not hidden. newInstance stores the add-ons flag in arguments, which is read
 * again whenever the unblocked archive is created.
 */
package com.zendemex.features.legacy.ui.flows.main.tabs.explore.ui

import android.os.Bundle
import android.view.View.GONE
import android.view.View.VISIBLE
import com.zendemex.core.sustainabilitypromo.ui.screen.SustainabilityPromoBanner
import com.zendemex.features.legacy.R
import com.zendemex.features.legacy.databinding.FExploreBinding
import com.zendemex.features.legacy.ui.flows.main.recipe.experiment.RecipeArchiveBlockedFragment
import com.zendemex.features.legacy.ui.flows.main.recipe.tabs.all.RecipeArchiveFragment
import com.zendemex.features.legacy.ui.flows.main.tabs.explore.ui.middleware.ExploreMiddlewareDelegate
import com.zendemex.features.legacy.ui.flows.main.tabs.explore.ui.model.ExploreEvent
import com.zendemex.features.legacy.ui.flows.main.tabs.explore.ui.model.ExploreState
import com.zendemex.navigation.RouteCoordinator
import com.zendemex.presentation.delegates.viewBinding
import com.zendemex.route.BrowserUrl
import com.zendemex.route.Title
import com.zendemex.route.WebBrowserRoute
import com.zendemex.route.deeplink.DeepLinkExternalRoute
import com.zendemex.support.tea.holder.LifecycleAwareStoreHolder
import com.zendemex.support.tea.screen.TeaDelegate
import com.zendemex.support.tea.screen.TeaScreen
import com.zendemex.base.presentation.tea.store.BaseStore
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
internal class ExploreFragment :
    Hilt_ExploreFragment(R.layout.f_explore),
    TeaDelegate<ExploreEvent, Unit, ExploreState> {

    @Inject
    lateinit var reducer: ExploreReducer

    @Inject
    lateinit var middlewareDelegate: ExploreMiddlewareDelegate

    @Inject
    lateinit var routeCoordinator: RouteCoordinator

    private val screen: TeaScreen<ExploreEvent, Unit, ExploreState> = TeaScreen(this, lifecycle)
    private val binding by viewBinding(FExploreBinding::bind)
    /**
     * createStore reads the injected reducer and middleware delegate, so the holder must not build
     * the store before injection has run.
     */
    override val storeHolder = LifecycleAwareStoreHolder(lifecycle) { createStore() }
    override val initEvent = ExploreEvent.Ui.Init

    fun createStore() = BaseStore(
        ExploreState.EMPTY,
        reducer,
        middlewareDelegate
    )

    override fun render(state: ExploreState) {
        binding.toolbar.setTitle(state.screenModel.toolbarTitle)
        showRecipeFragment(isRecipeArchiveBlocked = state.showBlockedRecipeArchive)
        with(binding.explorePromotionContainer) {
            visibility = if (state.showPromoBanner) VISIBLE else GONE
            // setContent runs on every render, so the banner and its click lambdas always capture
            // the flags of the latest state.
            setContent {
                SustainabilityPromoBanner(
                    model = state.screenModel.bannerUiModel,
                    onBannerClick = { linkUrl, title ->
                        if (state.showWebView) {
                            routeCoordinator.navigateTo(
                                WebBrowserRoute(url = BrowserUrl.Full(linkUrl), title = Title.Text(""))
                            )
                        }
                        if (state.isOpenDeeplink) {
                            routeCoordinator.navigateTo(DeepLinkExternalRoute(linkUrl))
                        }
                        storeHolder.store.accept(ExploreEvent.Ui.OnPromoBannerClick(title))
                    },
                    onCloseIconClick = {
                        binding.explorePromotionContainer.visibility = GONE
                    },
                    isFromExplore = true
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        trackOpenScreenIfVisible()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        trackOpenScreenIfVisible()
    }

    private fun trackOpenScreenIfVisible() {
        // onHiddenChanged fires on both hide and show, so this guard stops a hide from counting as
        // an open; a resume while hidden sends nothing either.
        if (!isHidden) {
            storeHolder.store.accept(ExploreEvent.Ui.OnScreenOpened)
        }
    }

    /**
     * Runs on every render; the child fragment is only replaced when the required type differs
     * from the one already shown, so its state is kept across state emissions.
     */
    private fun showRecipeFragment(isRecipeArchiveBlocked: Boolean) {
        binding.layoutContent.visibility = VISIBLE
        val viewId = R.id.layoutContent
        val requiredTag = if (isRecipeArchiveBlocked) {
            RecipeArchiveBlockedFragment::class.java.simpleName
        } else {
            RecipeArchiveFragment::class.java.simpleName
        }
        // Tags are the child class's simple name, so comparing them shows which archive type is
        // present; on the first render there is no child, and the null tag never matches.
        if (childFragmentManager.findFragmentById(viewId)?.tag == requiredTag) return
        if (isRecipeArchiveBlocked) {
            childFragmentManager.beginTransaction()
                .replace(viewId, RecipeArchiveBlockedFragment(), requiredTag)
                .commitAllowingStateLoss()
        } else {
            childFragmentManager.beginTransaction()
                .replace(
                    viewId,
                    RecipeArchiveFragment.newInstance((arguments?.getBoolean("shouldExcludeAddOns") ?: false)),
                    requiredTag
                )
                .commitAllowingStateLoss()
        }
    }

    companion object {
        /**
         * @param shouldExcludeAddOns passed on to the recipe archive
         * @return ExploreFragment instance
         */
        fun newInstance(shouldExcludeAddOns: Boolean): ExploreFragment {
            val exploreFragment = ExploreFragment()
            val args = Bundle()
            // The key must match the one read in showRecipeFragment, or the archive always gets
            // false.
            args.putBoolean("shouldExcludeAddOns", shouldExcludeAddOns)
            exploreFragment.arguments = args
            return exploreFragment
        }
    }
}
