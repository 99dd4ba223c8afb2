/*
 * Feeds a RecyclerView from a list of UiModel items and hands view creation and binding to an
 * AdapterDelegatesManager that has one registered delegate. getItemViewType asks the manager for
 * each item's type, and onCreateViewHolder passes that type back to it, so the type and its holder
 * come from the same manager. setItems replaces the whole list.
 */
package com.zendemex.features.onboarding.presentation.flow

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zendemex.features.onboarding.presentation.flow.adapterdelegates.DefaultOnboardingPageAdapterDelegate
import com.zendemex.base.presentation.adapter.AdapterDelegatesManager
import com.zendemex.base.presentation.model.UiModel

internal class OnboardingFlowAdapter(defaultOnboardingPageAdapterDelegate: DefaultOnboardingPageAdapterDelegate) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var items = emptyList<UiModel>()

    private val adapterDelegatesManager = AdapterDelegatesManager().apply {
        addDelegate(defaultOnboardingPageAdapterDelegate)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        adapterDelegatesManager.onCreateViewHolder(parent, viewType)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
        adapterDelegatesManager.onBindViewHolder(items[position], holder)

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int): Int = adapterDelegatesManager.getItemViewType(items[position])

    fun setItems(newItems: List<UiModel>) {
        // The new list is stored by reference, not copied.
        items = newItems
        // There is no diffing, so every visible row is rebound and item animations are skipped on
        // each call.
        notifyDataSetChanged()
    }
}
