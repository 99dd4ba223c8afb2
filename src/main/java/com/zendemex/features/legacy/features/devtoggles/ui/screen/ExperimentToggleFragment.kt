/*
 * Shows experiments and their current variants in a searchable list and acts as the View of an MVP
 * pair with an injected presenter. The adapter forwards picked variants to the presenter. The
 * presenter sends back the full list through setExperiments and single changes through
 * updateExperiment, which also reveals the host activity's restart button. Search text filters the
 * adapter, and focusing the search box scrolls it into view.
 */
package com.zendemex.features.legacy.features.devtoggles.ui.screen

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.LinearLayoutManager
import com.zendemex.experimentation.Experiment
import com.zendemex.experimentation.Variant
import com.zendemex.features.legacy.R
import com.zendemex.features.legacy.databinding.FExperimentsRecylcerViewBinding
import com.zendemex.features.legacy.features.devtoggles.ui.ExperimentsToggleContract
import com.zendemex.features.legacy.features.devtoggles.ui.ExperimentsTogglePresenter
import com.zendemex.features.legacy.features.devtoggles.ui.view.ExperimentsToggleAdapter
import com.zendemex.legacy.mvp.MvpPresenter
import com.zendemex.presentation.delegates.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ExperimentToggleFragment :
    Hilt_ExperimentToggleFragment(R.layout.f_experiments_recylcer_view),
    ExperimentsToggleContract.View {

    override fun getPresenter(): MvpPresenter<*> {
        return presenter
    }

    private val binding by viewBinding(FExperimentsRecylcerViewBinding::bind)

    /**
     * Filled in onAttach with the lambda returned by the activity, so invoking it sets the button
     * visible.
     */
    private lateinit var makeRestartButtonVisible: () -> Unit

    @Inject
    internal lateinit var presenter: ExperimentsTogglePresenter

    private lateinit var adapter: ExperimentsToggleAdapter

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws if the fragment is hosted by any other activity. The call only returns
        // the lambda and does not show the button yet.
        makeRestartButtonVisible = (context as ExperimentsToggleActivity).makeRestartButtonVisible()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter must exist before setExperiments or updateExperiment runs, because calling
        // either on the uninitialised lateinit field throws.
        adapter = ExperimentsToggleAdapter(requireContext()) {
            presenter.onNewVariantForExperimentSelected(it)
        }
        binding.recyclerView.apply {
            // The qualified this is needed because inside apply a plain adapter would mean the
            // RecyclerView's own property.
            adapter = this@ExperimentToggleFragment.adapter
            layoutManager = LinearLayoutManager(context)
        }

        setupSearchView()
    }

    private fun setupSearchView() {
        binding.searchViewExperimentToggle.apply {
            setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                override fun onQueryTextSubmit(query: String?): Boolean {
                    // Returning false leaves submit handling to the SearchView's default
                    // behaviour.
                    return false
                }

                override fun onQueryTextChange(newText: String?): Boolean {
                    // The list is filtered on every keystroke, and a null query is passed through
                    // unchanged.
                    adapter.filter.filter(newText)
                    return false
                }
            })
            setOnQueryTextFocusChangeListener { _, isFocus ->
                if (isFocus) {
                    scrollToExperimentSearchBar()
                }
            }
        }
    }

    private fun scrollToExperimentSearchBar() {
        // Scrolls the root container vertically to the search view's top offset.
        binding.root.smoothScrollTo(0, binding.searchViewExperimentToggle.top)
    }

    override fun setExperiments(list: List<Pair<Experiment<out Variant>, Variant?>>) {
        adapter.updateList(list)
    }

    override fun updateExperiment(updatedModel: Pair<Experiment<*>, Variant?>) {
        // The restart button is shown before the changed row is updated.
        makeRestartButtonVisible()
        adapter.updateExperiment(updatedModel)
    }
}
