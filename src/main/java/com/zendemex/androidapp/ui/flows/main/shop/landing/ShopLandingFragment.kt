/*
 * Hosts the shop landing tab as an MVI view. It shows a list, a toolbar and a build-your-plan
 * button. The fragment binds to the view model, which calls render with new states and
 * handleEffect with one-off effects. User actions and screen-open tracking go back to the view
 * model as intents. The plans-page effect is handed to the navigator, which opens the purchase
 * screen.
 */
package com.zendemex.androidapp.ui.flows.main.shop.landing

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.zendemex.androidapp.R
import com.zendemex.androidapp.databinding.FPlansRevampBinding
import com.zendemex.androidapp.ui.flows.base.BottomNavigationTab
import com.zendemex.androidapp.ui.flows.main.shop.landing.adapter.ShopLandingAdapter
import com.zendemex.androidapp.ui.flows.main.shop.landing.model.ShopLandingpWebPlansUiModel
import com.zendemex.base.presentation.MviView
import com.zendemex.di.Injectable
import com.zendemex.legacy.presentation.BaseFragment
import com.zendemex.legacy.presentation.MvpPresenter
import com.zendemex.presentation.delegates.viewBinding

class ShopLandingFragment : BaseFragment(R.layout.f_plans_revamp), Injectable, BottomNavigationTab,
    MviView<ShopLandingState, ShopLandingEffect> {

    companion object {

        fun newInstance(): ShopLandingFragment {
            return ShopLandingFragment()
        }
    }

    /**
     * The binding is only valid between view creation and destruction, so every use is inside view
     * callbacks.
     */
    private val binding: FPlansRevampBinding by viewBinding(FPlansRevampBinding::bind)

    /**
     * No presenter is returned; the screen is driven through viewModel instead.
     */
    override fun getPresenter(): MvpPresenter<*>? = null

    override fun onHide() {
    }

    override fun onShow() {
    }

    /**
     * Created in onCreate from the hosting activity, so it is ready before any effect can reach
     * handleEffect.
     */
    private lateinit var navigator: ShopLandingNavigator

    /**
     * Public and lateinit: it must be assigned before onViewCreated, which uses it at once.
     */
    lateinit var viewModel: ShopLandingViewModel

    private lateinit var adapter: ShopLandingAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        navigator = ShopLandingNavigator(requireActivity())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter must exist before setUpRecyclerView, which attaches it to the list.
        adapter = ShopLandingAdapter()
        setUpRecyclerView()

        // Binding comes before LoadInitialData so the states and effects that intent causes reach
        // render and handleEffect.
        disposeLater(bind(viewModel))
        viewModel.userIntent(ShopLandingIntents.LoadInitialData)
        binding.buttonBuildYourPlan.setOnClickListener {
            viewModel.userIntent(ShopLandingIntents.ShowWebPlansPage)
        }
    }

    /**
     * Both onResume and onHiddenChanged can make the tab visible, so both try to log the open.
     */
    override fun onResume() {
        super.onResume()
        trackOpenScreenIfVisible()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        trackOpenScreenIfVisible()
    }

    override fun render(state: ShopLandingState) {
        adapter.render(state.items)
        binding.buttonBuildYourPlan.setText(state.plansButtonText)
        binding.toolbar.title = state.toolbarTitle
    }

    override fun handleEffect(effect: ShopLandingEffect) {
        when (effect) {
            is ShopLandingEffect.ShowWebPlansPageEffect -> showPlansPage(effect.webPlans)
        }
    }

    private fun trackOpenScreenIfVisible() {
        // A hidden tab is skipped, so showing the tab logs an open but hiding it does not.
        if (!isHidden) {
            viewModel.userIntent(ShopLandingIntents.Analytics.LogOpenScreen)
        }
    }

    private fun setUpRecyclerView() {
        val layoutManager = LinearLayoutManager(context)
        binding.recyclerView.apply {
            // Inside apply, a bare adapter would mean the RecyclerView's own property, so the
            // fragment's field is qualified.
            adapter = this@ShopLandingFragment.adapter
            setHasFixedSize(true)
            this.layoutManager = layoutManager
        }
    }

    private fun showPlansPage(webPlans: ShopLandingpWebPlansUiModel) {
        navigator.navigate(ShopLandingNavigationIntents.OpenWebPlansPage(webPlans.url, webPlans.title))
    }
}
