/*
 * Lists experiments with their currently chosen variants and lets the user pick a new variant for
 * each. The injected presenter supplies the list through setExperiments. A choice made in an
 * adapter row goes back to the presenter, which calls updateExperiment. That call both refreshes
 * the row and reveals the host activity's restart button.
 */
package com.zendemex.androidapp.ui.flows.main.settings.localfeaturetoggles

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.zendemex.androidapp.R
import com.zendemex.androidapp.databinding.FRecyclerViewBinding
import com.zendemex.di.Injectable
import com.zendemex.experimentation.Experiment
import com.zendemex.experimentation.Variant
import com.zendemex.legacy.presentation.BaseFragment
import com.zendemex.legacy.presentation.MvpPresenter
import com.zendemex.presentation.delegates.viewBinding
import javax.inject.Inject

class ExperimentToggleFragment : BaseFragment(R.layout.f_recycler_view), Injectable, ExperimentsToggleContract.View {

    private val binding: FRecyclerViewBinding by viewBinding(FRecyclerViewBinding::bind)

    private lateinit var makeRestartButtonVisible: () -> Unit
    private lateinit var adapter: ExperimentsToggleAdapter

    @Inject
    internal lateinit var presenter: ExperimentsTogglePresenter

    override fun getPresenter(): MvpPresenter<*> = presenter

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must be ExperimentsToggleActivity, or this cast throws. The returned lambda is
        // kept so updateExperiment can show the restart button later.
        makeRestartButtonVisible = (context as ExperimentsToggleActivity).makeRestartButtonVisible()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter is created here, so setExperiments and updateExperiment must not run before
        // the view exists, or the lateinit access throws.
        adapter = ExperimentsToggleAdapter(requireContext()) { presenter.onNewVariantForExperimentSelected(it) }
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(binding.recyclerView.context)
    }

    override fun setExperiments(list: List<Pair<Experiment<out Variant>, Variant>>) {
        adapter.updateList(list)
    }

    override fun updateExperiment(updatedModel: Pair<Experiment<out Variant>, Variant>) {
        makeRestartButtonVisible.invoke()
        adapter.updateExperiment(updatedModel)
    }
}
