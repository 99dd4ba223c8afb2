/*
 * Shows language rows in a RecyclerView from the adapter's own list, and passes the tapped row's
 * model to the listener given at construction. setLanguages replaces that list and redraws every
 * row. A holder's click listener is set once, when the holder is created, and looks up the model
 * by the holder's position at tap time. Binding writes the capitalized name and the selection flag
 * into the row.
 */
package com.zendemex.features.languageselection.ui.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zendemex.features.languageselection.databinding.ILanguageRowBinding
import com.zendemex.features.languageselection.ui.model.LanguageUiModel

internal class LanguagesAdapter(
    private val languageListener: (LanguageUiModel) -> Unit
) : RecyclerView.Adapter<LanguagesAdapter.ViewHolder>() {

    private val languages = arrayListOf<LanguageUiModel>()

    internal fun setLanguages(languages: List<LanguageUiModel>) {
        // Copies the entries into the adapter's own list. Later changes to the caller's list do
        // not show until the next setLanguages.
        this.languages.clear()
        this.languages.addAll(languages)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            binding = ILanguageRowBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
        ).apply {
            itemView.setOnClickListener {
                // A holder whose position is pending or removed reports NO_POSITION (-1). The
                // check stops languages[-1] from being read.
                if (adapterPosition != RecyclerView.NO_POSITION) languageListener(languages[adapterPosition])
            }
        }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.onBind(languages[position])
    }

    override fun getItemCount() = languages.size

    internal class ViewHolder(
        private val binding: ILanguageRowBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun onBind(language: LanguageUiModel) {
            binding.textViewTitle.text = language.name.capitalize()
            binding.radiobuttonLanguage.isSelected = language.isSelected
            // Toggling the radio button acts like tapping the whole row
            binding.radiobuttonLanguage.setOnCheckedChangeListener {
                itemView.callOnClick()
            }
        }
    }

}
