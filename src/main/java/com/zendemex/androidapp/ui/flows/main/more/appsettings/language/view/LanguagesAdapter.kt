/*
 * Renders language rows from a private copy of the list and reports the tapped row's model through
 * the constructor callback. The adapter never changes the selection itself. Each radio button
 * mirrors isSelected, so a new choice appears only after setLanguages is called again with updated
 * models.
 */
package com.zendemex.androidapp.ui.flows.main.more.appsettings.language.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zendemex.androidapp.databinding.ILanguageRowBinding
import com.zendemex.androidapp.ui.flows.main.more.appsettings.language.LanguageUiModel

class LanguagesAdapter(
    private val languageListener: (LanguageUiModel) -> Unit
) : RecyclerView.Adapter<LanguagesAdapter.ViewHolder>() {

    /**
     * Owned by the adapter: setLanguages copies the caller's items in, so later changes to the
     * caller's list go unseen until the next call.
     */
    private val languages: MutableList<LanguageUiModel> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ILanguageRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding).apply {
            // The listener is set once per holder and reads adapterPosition at click time, so it
            // follows rebinding; a click during a data change can report NO_POSITION (-1), and such
            // a click is ignored.
            itemView.setOnClickListener {
                val position = adapterPosition
                if (position != RecyclerView.NO_POSITION) languageListener.invoke(languages[position])
            }
        }
    }

    override fun getItemCount() = languages.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.onBind(languages[position])
    }

    internal fun setLanguages(languages: List<LanguageUiModel>) {
        this.languages.apply {
            clear()
            addAll(languages)
        }
        // Redraws every row, since any part of the list may have changed.
        notifyDataSetChanged()
    }

    class ViewHolder(private val binding: ILanguageRowBinding) : RecyclerView.ViewHolder(binding.root) {
        fun onBind(language: LanguageUiModel) {
            // Only the first character is upper-cased for display; the model keeps its text
            // unchanged.
            binding.textViewTitle.text = language.name.capitalize()
            binding.radiobuttonLanguage.isChecked = language.isSelected
            // The non-clickable radio button does not take the tap, so the tap reaches the row's
            // click listener and acts like tapping the row.
            binding.radiobuttonLanguage.isClickable = false
        }
    }
}
