/*
 * Binds PlansRevampMainSectionUiModel rows to a PlansRevampMainSectionView. isForViewType claims
 * the model, onCreateViewHolder wraps a new view built with the parent's context, and
 * onBindViewHolder passes the model to that view's render.
 */
package com.zendemex.androidapp.ui.flows.main.shop.plans.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zendemex.androidapp.ui.flows.main.shop.plans.model.PlansRevampMainSectionUiModel
import com.zendemex.androidapp.ui.flows.main.shop.plans.view.PlansRevampMainSectionView
import com.zendemex.base.presentation.adapter.AdapterDelegate
import com.zendemex.base.presentation.model.UiModel

class PlansRevampMainSectionDelegate : AdapterDelegate {
    override fun isForViewType(item: UiModel): Boolean {
        return item is PlansRevampMainSectionUiModel
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return PlanRevampMainSectionViewHolder(PlansRevampMainSectionView(parent.context))
    }

    /**
     * Both casts depend on the manager sending only items this delegate accepted, together with
     * holders it created. Any other pairing throws ClassCastException.
     */
    override fun onBindViewHolder(item: UiModel, holder: RecyclerView.ViewHolder) {
        (holder as PlanRevampMainSectionViewHolder).view.render(item as PlansRevampMainSectionUiModel)
    }

    inner class PlanRevampMainSectionViewHolder(val view: PlansRevampMainSectionView) :
        RecyclerView.ViewHolder(view)
}
