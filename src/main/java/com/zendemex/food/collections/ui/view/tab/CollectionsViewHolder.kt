/*
 * Binds a CollectionsUiModel to a TabLayout inside a RecyclerView row. It rebuilds every tab when
 * no model was bound before or when the tab count changes, and otherwise relabels and reselects
 * the existing tabs in place. Each path removes the tab-selected listeners before selecting tabs
 * and adds a new one only afterwards, so selections made while binding are not passed to
 * onTabSelectedListener. The listener finds the clicked tab's model through the tab's tag, which
 * bind sets to the model id. The last bound model is kept so the next bind can compare tab counts.
 */
package com.zendemex.food.collections.ui.view.tab

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.zendemex.food.collections.databinding.ICollectionsBinding
import com.zendemex.food.collections.ui.model.CollectionsUiModel
import com.zendemex.food.collections.ui.model.TabUiModel

internal class CollectionsViewHolder(
    private val binding: ICollectionsBinding,
    private val onTabSelectedListener: (TabUiModel) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    private var collectionsUiModel: CollectionsUiModel? = null

    companion object {
        private val ROOT_ID: Int = View.generateViewId()

        fun create(parent: ViewGroup, onTabSelectedListener: (TabUiModel) -> Unit) = CollectionsViewHolder(
            ICollectionsBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            onTabSelectedListener
        )
    }

    fun onBind(model: CollectionsUiModel) {
        // This is true on the first bind or when the count differs: 3 old tabs and 4 new rebuilds
        // all of them, while 3 and 3 only updates them.
        if (requireTabsInitialization(model)) {
            initializeTabs(model)
        } else {
            updateTabs(model)
        }

        // Stored after the tabs are updated, so the next onBind compares against this model.
        this.collectionsUiModel = model
    }

    private fun requireTabsInitialization(uiModel: CollectionsUiModel): Boolean {
        return collectionsUiModel?.tabs?.let {
            uiModel.tabs.size != it.size
        } ?: true
    }

    private fun initializeTabs(uiModel: CollectionsUiModel) {
        binding.tabLayout.clearTabs()
        binding.tabLayout.createTabs(uiModel)
    }

    private fun TabLayout.clearTabs() {
        clearOnTabSelectedListeners()
        removeAllTabs()
    }

    private fun TabLayout.createTabs(uiModel: CollectionsUiModel) {
        uiModel.tabs.forEach { tabUiModel ->
            val tab = newTab()
            bind(tab, tabUiModel).also {
                addTab(it)
                if (tabUiModel.isSelected) {
                    it.select()
                }
            }
        }

        // Added after all tabs are added and selected, so none of those selections reach
        // onTabSelectedListener.
        createOnTabSelectedListener(this, uiModel)
    }

    private fun updateTabs(uiModel: CollectionsUiModel) {
        val tabLayout = binding.tabLayout
        tabLayout.clearOnTabSelectedListeners()
        // Model index i maps to tab i, which holds because the counts matched. A missing tab is
        // skipped, and tabs whose model is not selected are not deselected here.
        uiModel.tabs.forEachIndexed { index, tabUiModel ->
            val selectedTab = tabLayout
                .getTabAt(index)
                ?.let { bind(it, tabUiModel) }
                .takeIf { tabUiModel.isSelected }

            selectedTab?.select()
        }

        createOnTabSelectedListener(tabLayout, uiModel)
    }

    private fun bind(tab: TabLayout.Tab, tabUiModel: TabUiModel): TabLayout.Tab {
        return tab.apply {
            text = tabUiModel.title
            // The id stored here is what findTabUiModel matches against.
            tag = tabUiModel.id
        }
    }

    private fun createOnTabSelectedListener(tabLayout: TabLayout, uiModel: CollectionsUiModel) {
        tabLayout.addOnTabSelectedListener(
            object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    // Uses the uiModel captured when the listener was added, so a later bind must
                    // replace this listener.
                    val tabUiModel = uiModel.findTabUiModel(tab)
                    onTabSelectedListener(tabUiModel)
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {}

                override fun onTabReselected(tab: TabLayout.Tab) {}
            }
        )
    }

    /**
     * first throws NoSuchElementException if no tab model has an id equal to the tag.
     */
    private fun CollectionsUiModel.findTabUiModel(tab: TabLayout.Tab) =
        tabs.first { it.id == tab.tag }
}
