/*
 * Hosts one child container that shows either the regular menu or the ultimate-unpause screen for
 * a single week of a subscription. When the view attaches, it asks the presenter to watch which
 * screen applies. The presenter then calls showMyMenu or showUltimateUnpause. Each of these swaps
 * the child only when a different type is currently shown.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.ultimateunpause.coordinator

import com.zendemex.androidapp.R
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.mymenu.MyMenuFragment
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.ultimateunpause.UltimateUnpauseFragment
import com.zendemex.di.Injectable
import com.zendemex.legacy.presentation.BaseFragment
import com.zendemex.legacy.presentation.MvpPresenter
import javax.inject.Inject

class EditableMenuCoordinatorFragment : BaseFragment(R.layout.fragment_editable_menu_coordinator), Injectable,
    EditableMenuCoordinatorContract.View {

    @Inject
    lateinit var presenter: EditableMenuCoordinatorPresenter

    /**
     * The `!!` throws if the argument is absent, and lazy defers the read until first use in
     * onViewAttached, so both arguments must be set before the view attaches.
     */
    private val weekId: String by lazy { requireArguments().getString(ARG_DELIVERY_DATE_ID)!! }
    private val subscriptionId: String by lazy { requireArguments().getString(ARG_SUBSCRIPTION_ID)!! }

    override fun getPresenter(): MvpPresenter<*> = presenter

    override fun onViewAttached() {
        super.onViewAttached()

        presenter.observeMenuRescheduled(weekId = weekId, subscriptionId = subscriptionId)
    }

    override fun showMyMenu(weekId: String, subscriptionId: String) {
        // Replacing only on a type change stops repeated emissions of the same decision from
        // recreating the child and losing its state. commitAllowingStateLoss lets a late result
        // still swap the child after state is saved.
        if (childFragmentManager.findFragmentById(R.id.flChild) !is MyMenuFragment) {
            childFragmentManager
                .beginTransaction()
                .replace(R.id.flChild, MyMenuFragment.getInstance(weekId, subscriptionId))
                .commitAllowingStateLoss()
        }
    }

    override fun showUltimateUnpause(weekId: String, subscriptionId: String) {
        if (childFragmentManager.findFragmentById(R.id.flChild) !is UltimateUnpauseFragment) {
            childFragmentManager
                .beginTransaction()
                .replace(R.id.flChild, UltimateUnpauseFragment.getInstance(subscriptionId, weekId))
                .commitAllowingStateLoss()
        }
    }

    companion object {
        private const val ARG_DELIVERY_DATE_ID = "delivery_date_id"
        private const val ARG_SUBSCRIPTION_ID = "subscription_id"
    }
}
