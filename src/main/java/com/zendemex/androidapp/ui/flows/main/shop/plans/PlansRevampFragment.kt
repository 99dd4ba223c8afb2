/*
 * Hosts the plans screen as a bottom-navigation tab driven by an MVI view model. It renders
 * PlansRevampState into a recycler view, a button and a toolbar, and handles effects by
 * navigating. After the view is created it binds to the view model and sends LoadInitialData. The
 * button sends ShowWebPlansPage, and the resulting effect reaches handleEffect, which forwards it
 * to PlansRevampNavigator. The navigator is built in onCreate from the host activity.
 */
package com.zendemex.androidapp.ui.flows.main.shop.plans

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.zendemex.androidapp.R
import com.zendemex.androidapp.ui.flows.base.BaseFragment
import com.zendemex.androidapp.ui.flows.base.BottomNavigationTab
import com.zendemex.androidapp.ui.flows.main.shop.plans.adapter.PlansRevampAdapter
import com.zendemex.androidapp.ui.flows.main.shop.plans.model.PlansRevampWebPlansPageUiModel
import com.zendemex.base.presentation.MviView
import com.zendemex.di.Injectable
import com.zendemex.legacy.presentation.MvpPresenter

class PlansRevampFragment : BaseFragment(), Injectable, BottomNavigationTab,
    MviView<PlansRevampState, PlansRevampEffect> {

    /**
     * This class never assigns it; it must be set before onViewCreated, which reads it, or the
     * lateinit access throws.
     */
    lateinit var viewModel: PlansRevampViewModel
    private lateinit var adapter: PlansRevampAdapter
    private lateinit var navigator: PlansRevampNavigator

    companion object {
        fun newInstance() = PlansRevampFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The host activity becomes the context the navigator uses to start the purchase screen.
        navigator = PlansRevampNavigator(requireActivity())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_plans_revamp, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // render writes items into the adapter, so the adapter and recycler view are set up before
        // binding to the view model.
        adapter = PlansRevampAdapter()
        setUpRecyclerView()
        disposeLater(bind(viewModel))
        viewModel.userIntent(PlansRevampIntents.LoadInitialData)
        requireView().findViewById<MaterialButton>(R.id.buttonBuildYourPlan).setOnClickListener {
            viewModel.userIntent(PlansRevampIntents.ShowWebPlansPage)
        }
    }

    override fun onHide() {

    }

    override fun onShow() {

    }

    override fun onStart() {
        super.onStart()

        // The open-screen event is logged here only when the fragment is flagged as visible to the
        // user.
        if (userVisibleHint) {
            openScreen()
        }
    }

    /**
     * Applies the whole state on each call: items go to the adapter, and the button and toolbar
     * are looked up by id every time and given their text.
     */
    override fun render(state: PlansRevampState) {
        adapter.render(state.items)
        requireView().findViewById<MaterialButton>(R.id.buttonBuildYourPlan).text = state.plansButtonText
        requireView().findViewById<Toolbar>(R.id.toolbar).title = state.toolbarTitle
    }

    override fun handleEffect(effect: PlansRevampEffect) {
        when (effect) {
            is PlansRevampEffect.ShowWebPlansPageEffect -> showPlansPage(effect.webPlansPage)
        }
    }

    override fun getPresenter(): MvpPresenter<*>? {
        return null
    }

    override fun openScreen() {
        // Only an analytics intent; the reducer returns the state unchanged for it.
        viewModel.userIntent(PlansRevampIntents.Analytics.LogOpenScreen)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun setUpRecyclerView() {
        val linearLayoutManager =
            LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
        requireView().findViewById<RecyclerView>(R.id.recyclerView).setHasFixedSize(true)
        // A LinearLayoutManager built with just a context lays items out vertically.
        requireView().findViewById<RecyclerView>(R.id.recyclerView).layoutManager = linearLayoutManager
    }

    /**
     * Converts the UI model into the navigator's own intent type, passing the url and title
     * through unchanged.
     */
    private fun showPlansPage(webPlansPage: PlansRevampWebPlansPageUiModel) {
        navigator.navigate(
            PlansRevampNavigationIntents.OpenWebPlansPage(
                url = webPlansPage.url,
                title = webPlansPage.title
            )
        )
    }
}
