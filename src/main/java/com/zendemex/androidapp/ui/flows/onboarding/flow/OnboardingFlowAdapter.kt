/*
 * Feeds a RecyclerView from a list of UiModel items, and hands view creation and binding to an
 * AdapterDelegatesManager that holds only the onboarding delegate passed in. setItems swaps the
 * list and lets DiffUtil push only the changed positions to the view.
 */
package com.zendemex.androidapp.ui.flows.onboarding.flow

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.zendemex.androidapp.presentation.adapter.DefaultCallback
import com.zendemex.base.presentation.adapter.AdapterDelegatesManager
import com.zendemex.base.presentation.model.UiModel

class OnboardingFlowAdapter(onboardingFlowAdapterDelegate: OnboardingFlowAdapterDelegate) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val adapterDelegatesManager = AdapterDelegatesManager()
    private var items = listOf<UiModel>()

    init {
        adapterDelegatesManager.addDelegate(onboardingFlowAdapterDelegate)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        adapterDelegatesManager.onCreateViewHolder(parent, viewType)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
        adapterDelegatesManager.onBindViewHolder(items[position], holder)

    override fun getItemCount(): Int = items.size

    fun setItems(newItems: List<UiModel>) {
        // The diff is computed before items is replaced, because the old list is gone once
        // reassigned; dispatching comes last so the resulting callbacks read the new list and
        // size.
        val result: DiffUtil.DiffResult = DiffUtil.calculateDiff(DefaultCallback(items, newItems))
        items = newItems
        result.dispatchUpdatesTo(this)
    }
}
