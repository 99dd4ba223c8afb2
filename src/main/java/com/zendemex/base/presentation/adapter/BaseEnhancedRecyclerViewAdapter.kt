package com.zendemex.base.presentation.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.zendemex.base.presentation.model.UiModel

/**
 * Base for the adapters shown in an EnhancedRecyclerView: subclasses register their delegates on
 * adapterDelegatesManager, and addList hands over the whole list of models to show.
 */
abstract class BaseEnhancedRecyclerViewAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

	protected val adapterDelegatesManager = AdapterDelegatesManager()

	private var items: List<UiModel> = emptyList()

	/**
	 * Replaces the shown models; the diff against the previous list decides which rows change.
	 */
	fun addList(uiModels: List<UiModel>) {
		val result = DiffUtil.calculateDiff(DefaultCallback(items, uiModels))
		items = uiModels
		result.dispatchUpdatesTo(this)
	}

	/**
	 * The footer view that EnhancedRecyclerView shows while more items load; none by default.
	 */
	open fun getInfiniteScrollView(): View? = null

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
		return adapterDelegatesManager.onCreateViewHolder(parent, viewType)
	}

	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
		adapterDelegatesManager.onBindViewHolder(items[position], holder)
	}

	override fun getItemViewType(position: Int): Int {
		return adapterDelegatesManager.getItemViewType(items[position])
	}

	override fun getItemCount(): Int = items.size
}
