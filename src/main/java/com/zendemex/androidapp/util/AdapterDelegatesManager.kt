package com.zendemex.androidapp.util

import android.view.ViewGroup
import androidx.collection.SparseArrayCompat
import androidx.recyclerview.widget.RecyclerView
import com.zendemex.androidapp.presentation.model.UiModel

class AdapterDelegatesManager {
    private val delegates = SparseArrayCompat<AdapterDelegate>()

    /**
     * Register a new [AdapterDelegate] within [AdapterDelegatesManager]. Be aware, that a new [AdapterDelegate]
     * is added at the end of the internal list. Adding delegates of same type more than once can
     * lead to unexpected behavior.
     *
     * @param delegate The `AdapterDelegate` to be registered.
     * @return This instance of  [AdapterDelegatesManager] to enable chaining.
     */
    fun addDelegate(delegate: AdapterDelegate): AdapterDelegatesManager {
        // View types are assigned in registration order as 0, 1, 2…, so the third delegate added
        // gets view type 2; registering in a different order changes every type after it.
        val viewType = delegates.size()
        delegates.put(viewType, delegate)
        return this
    }


    /**
     * Retrieves the view type of the given item by looking
     * for a Delegate that is able to handle it.
     *
     * @param item The item to find a view type for.
     * @return The type of the view inflated to represent the item.
     * @throws IllegalStateException if no registered delegate handles the item.
     */
    fun getItemViewType(item: UiModel): Int {
        val delegatesCount = delegates.size()
        // Delegates are asked in registration order and the first match wins, so an earlier,
        // broader delegate hides any later one that also accepts the item.
        for (i in 0 until delegatesCount) {
            val delegate = delegates.valueAt(i)
            if (delegate.isForViewType(item)) {
                return delegates.keyAt(i)
            }
        }

        throw IllegalStateException("A delegate for " + item.javaClass.simpleName + " was not found, please register it in the manager.")
    }

    /**
     * Retrieves the RecyclerView.ViewHolder of a specific ViewType, using the
     * Delegate that handles that ViewType.
     *
     * Please be aware that once the ViewHolder is created, the [UiModel] is not yet bound.
     * That must be done later by calling the [AdapterDelegatesManager.onBindViewHolder] method.
     *
     * @param parent   The [ViewGroup] to inflate the view in.
     * @param viewType The type of the view to be inflated.
     */
    fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The key is the view type handed out by getItemViewType; an unregistered type gives null
        // here and the cast throws.
        val delegate = delegates[viewType] as AdapterDelegate
        return delegate.onCreateViewHolder(parent)
    }

    /**
     * Binds the item to the `ViewHolder` by dispatching the work
     * to the Delegate registered for the holder's view type.
     *
     * @param item           The item to be bound.
     * @param viewHolder The `RecyclerView.ViewHolder` that needs to be
     * updated to represent the item.
     */
    fun onBindViewHolder(item: UiModel, viewHolder: RecyclerView.ViewHolder) {
        // Uses the view type the holder was created with, so the item must still be one its
        // delegate accepts.
        val delegate = delegates[viewHolder.itemViewType] as AdapterDelegate

        delegate.onBindViewHolder(item, viewHolder)
    }
}
