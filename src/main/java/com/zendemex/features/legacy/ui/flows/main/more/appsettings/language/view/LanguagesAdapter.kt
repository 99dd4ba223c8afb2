/*
 * Shows a list of languages, one row each, from its own list, which setLanguages replaces
 * wholesale. A click on a row resolves the holder's current position and hands that language to
 * the listener. Changes to a row's radio button are routed through the same row click.
 */
package com.zendemex.features.legacy.ui.flows.main.more.appsettings.language.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zendemex.features.legacy.databinding.ILanguageRowBinding
import com.zendemex.features.legacy.ui.flows.main.more.appsettings.language.LanguageUiModel

class LanguagesAdapter(private val languageListener: (language: LanguageUiModel) -> Unit) :
    RecyclerView.Adapter<LanguagesAdapter.ViewHolder>() {

    /**
     * Own copy, so changes to the caller's list do not reach the rows until setLanguages is called
     * again.
     */
    private val languages: ArrayList<LanguageUiModel> = ArrayList()

    internal fun setLanguages(languages: List<LanguageUiModel>) {
        this.languages.clear()
        this.languages.addAll(languages)
        // Full refresh, because the whole list is replaced at once.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater: LayoutInflater = LayoutInflater.from(parent.context)
        val viewHolder: ViewHolder = ViewHolder(ILanguageRowBinding.inflate(inflater, parent, false))

        // Set once per holder; reading the position at click time keeps recycled holders reporting
        // their current item.
        viewHolder.itemView.setOnClickListener {
            val position = viewHolder.adapterPosition
            // NO_POSITION means the holder is no longer bound to an item, so the click is ignored.
            if (position != RecyclerView.NO_POSITION) languageListener(languages[position])
        }

        return viewHolder
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.onBind(languages[position])

    override fun getItemCount() = languages.size

    class ViewHolder(private val binding: ILanguageRowBinding) : RecyclerView.ViewHolder(binding.root) {
        fun onBind(language: LanguageUiModel) {
            // The first letter is shown upper-cased.
            binding.textViewTitle.text = language.name.capitalize()
            binding.radiobuttonLanguage.isSelected = language.isSelected
            // Any change of the radio button is handled like a click on the whole row
            binding.radiobuttonLanguage.setOnCheckedChangeListener {
                itemView.callOnClick()
            }
        }
    }
}
