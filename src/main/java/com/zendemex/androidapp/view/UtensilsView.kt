/*
 * Shows a list of utensil strings as a vertical list. The view sets itself up as a full-width,
 * wrap-content RecyclerView with a linear layout manager and small spacing between rows.
 * setUtensils then installs a private adapter that inflates one bound row per entry and fills its
 * label with the formatted utensil text.
 */
package com.zendemex.androidapp.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zendemex.androidapp.R
import com.zendemex.androidapp.databinding.VUtensilsItemBinding
import com.zendemex.androidapp.util.RecipeUtils

class UtensilsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
                                             defStyle: Int = 0) : RecyclerView(context, attrs, defStyle) {

    init {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        layoutManager = LinearLayoutManager(context)
        // The spacing is read once, in whole pixels, and shared by every row gap.
        val listItemSpaceSmall = resources.getDimensionPixelOffset(R.dimen.space_small)
        addItemDecoration(ListSpaceItemDecoration(listItemSpaceSmall))
    }

    fun setUtensils(utensils: List<String>) {
        // An empty list leaves any earlier adapter in place, so a list shown before stays visible.
        if (!utensils.isEmpty()) {
            adapter = UtensilsAdapter(utensils)
        }
    }

    private class UtensilsAdapter(private val utensils: List<String>) : RecyclerView.Adapter<UtensilsAdapter.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UtensilsAdapter.ViewHolder {
            // The row is not attached here because RecyclerView adds rows to itself.
            val binding = VUtensilsItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ViewHolder(binding)
        }

        override fun onBindViewHolder(holder: UtensilsAdapter.ViewHolder, position: Int) {
            val utensil = utensils[position]

            // Formatting runs on every bind, including when a recycled row is reused.
            holder.binding.textViewUtensilsLabel.text = RecipeUtils.formatUtensil(utensil)
        }

        override fun getItemCount(): Int = utensils.size

        private class ViewHolder(val binding: VUtensilsItemBinding) : RecyclerView.ViewHolder(binding.root)
    }
}
