/*
 * Acts as the explore tab and shows one recipe archive variant in its content area. The presenter
 * picks the variant after attaching, by calling showRecipeBlockingExperiment or
 * showDefaultRecipeArchive. The added archive is kept in singleActiveFragment. On resume, and when
 * the tab is unhidden, that archive reports a screen open if it implements TrackableScreen.
 * Showing the tab through onShow publishes a popup event on RxBus.
 */
package com.zendemex.androidapp.ui.flows.main.tabs.explore

import android.os.Bundle
import androidx.core.view.isVisible

import com.zendemex.androidapp.R
import com.zendemex.androidapp.databinding.FExploreBinding
import com.zendemex.androidapp.event.ShowThermomixPopupEvent
import com.zendemex.androidapp.ui.flows.base.BottomNavigationTab
import com.zendemex.androidapp.ui.flows.main.recipe.experiment.RecipeArchiveBlockedFragment
import com.zendemex.androidapp.ui.flows.main.recipe.tabs.all.RecipeArchiveFragment
import com.zendemex.androidapp.util.TrackableScreen
import com.zendemex.di.Injectable
import com.zendemex.legacy.presentation.BaseFragment
import com.zendemex.legacy.presentation.MvpPresenter
import com.zendemex.legacy.mvp.RxBus
import com.zendemex.presentation.delegates.viewBinding

import javax.inject.Inject

import timber.log.Timber

class ExploreFragment : BaseFragment(R.layout.f_explore), BottomNavigationTab, ExploreContract.View, Injectable {

    /**
     * Supplied by injection and handed to the base class through getPresenter.
     */
    @Inject
    lateinit var presenter: ExplorePresenter

    private val binding by viewBinding(FExploreBinding::bind)

    /**
     * Null until the presenter picks an archive; while null, trackOpenScreenIfVisible does
     * nothing.
     */
    private var singleActiveFragment: BaseFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        Timber.i("onCreate")
        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        trackOpenScreenIfVisible()
    }

    /**
     * Runs on both hide and show; the isHidden check in trackOpenScreenIfVisible limits tracking
     * to the shown case.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        trackOpenScreenIfVisible()
    }

    override fun getPresenter(): MvpPresenter<ExploreContract.View> = presenter

    override fun onShow() {
        sendThermomixEventMaybe()
    }

    override fun onHide() {}

    override fun showRecipeBlockingExperiment() {
        showRecipeArchive(RecipeArchiveBlockedFragment())
    }

    override fun showDefaultRecipeArchive() {
        showRecipeArchive(RecipeArchiveFragment())
    }

    override fun setToolbarTitle(title: String) {
        binding.toolbar.setTitle(title)
    }

    private fun trackOpenScreenIfVisible() {
        if (!isHidden) {
            (singleActiveFragment as? TrackableScreen)?.openScreen()
        }
    }

    /**
     * Makes the content layout visible and records the fragment before adding it to the child
     * manager. The fragment's tag is its class simple name, and commit is carried out
     * asynchronously.
     */
    private fun showRecipeArchive(archiveFragment: BaseFragment) {
        binding.layoutContent.isVisible = true
        singleActiveFragment = archiveFragment
        childFragmentManager.beginTransaction()
            .add(R.id.container, archiveFragment, archiveFragment.javaClass.simpleName)
            .commit()
    }

    private fun sendThermomixEventMaybe() {
        RxBus.publish(ShowThermomixPopupEvent())
    }

    companion object {
        fun newInstance() = ExploreFragment()
    }
}
