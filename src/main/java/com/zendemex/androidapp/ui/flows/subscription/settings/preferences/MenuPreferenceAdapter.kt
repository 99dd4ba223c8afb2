/*
 * Shows menu preference rows in a RecyclerView, each with a title, an optional description, an
 * optional HTML disclaimer and a radio button. The adapter keeps its own mutable copy of the
 * models. setMenusPreferences replaces that copy and updateItemAtPosition swaps one entry, and
 * both redraw the whole list. Checking a row reports its position to the listener, which then
 * pushes updated models back.
 */
package com.zendemex.androidapp.ui.flows.subscription.settings.preferences

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import com.zendemex.androidapp.databinding.ISubscriptionMenuPreferencesItemBinding

class MenuPreferenceAdapter(
    private val listener: OnMenuPreferenceClickListener
) : RecyclerView.Adapter<MenuPreferenceAdapter.ViewHolder>() {
    private var menus = mutableListOf<MenuPreferenceUiModel>()

    fun setMenusPreferences(menus: List<MenuPreferenceUiModel>) {
        // The list is copied so that updateItemAtPosition can write into it without changing the
        // caller's list.
        this.menus = menus.toMutableList()
        notifyDataSetChanged()
    }

    fun updateItemAtPosition(position: Int, model: MenuPreferenceUiModel) {
        // Position must be in 0 until menus.size, or the list throws IndexOutOfBoundsException.
        menus[position] = model
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ISubscriptionMenuPreferencesItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.onBind(menus[position], position)
    }

    override fun getItemCount() = menus.size

    inner class ViewHolder(
        val binding: ISubscriptionMenuPreferencesItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun onBind(preference: MenuPreferenceUiModel, position: Int) {
            binding.textViewTitle.text = preference.title
            binding.textViewDescription.visibility =
                if (preference.showDescription) View.VISIBLE else View.GONE
            binding.textViewDescription.text = preference.description

            binding.textViewDisclaimer.visibility =
                if (preference.showDisclaimer) View.VISIBLE else View.GONE

            // The disclaimer is parsed as HTML even when the view is hidden.
            binding.textViewDisclaimer.text = HtmlCompat.fromHtml(
                preference.disclaimer,
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )

            with(binding.radiobuttonOption) {
                // The old listener is cleared first, so setting isChecked from the model while
                // rebinding a recycled holder does not fire a click callback.
                setOnCheckedChangeListener(null)
                isChecked = preference.isSelected
                // The listener fires on any checked change and reports the position captured at
                // this bind.
                setOnCheckedChangeListener { _, _ ->
                    listener.onMenuPreferenceClick(position)
                }
            }

            // Tapping anywhere on the row checks the radio. If it is already checked, nothing
            // changes and no callback fires.
            binding.layoutMenuPreferences.setOnClickListener {
                binding.radiobuttonOption.isChecked = true
            }
        }
    }

    interface OnMenuPreferenceClickListener {
        fun onMenuPreferenceClick(position: Int)
    }
}
