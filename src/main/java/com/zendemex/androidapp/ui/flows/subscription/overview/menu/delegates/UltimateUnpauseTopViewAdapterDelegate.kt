/*
 * Shows a row that pairs a title and a description, in which the date is set in bold, with a
 * call-to-action button. The delegate accepts only UltimateUnpauseTopViewUiModel items. It
 * inflates a view-binding-backed holder for them. On bind it casts both the item and the holder
 * and passes in the click callback that the delegate was built with. The holder fills the title,
 * the description and the button on every bind.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.delegates

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zendemex.androidapp.databinding.IUltimateUnpauseTopViewBinding
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.models.UltimateUnpauseTopViewUiModel
import com.zendemex.base.presentation.adapter.AdapterDelegate
import com.zendemex.base.presentation.model.UiModel

class UltimateUnpauseTopViewAdapterDelegate(
    private val onButtonClicked: () -> Unit
) : AdapterDelegate {

    override fun isForViewType(item: UiModel): Boolean = item is UltimateUnpauseTopViewUiModel

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = IUltimateUnpauseTopViewBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return UltimateUnpauseViewHolder(binding)
    }

    override fun onBindViewHolder(item: UiModel, holder: RecyclerView.ViewHolder) {
        // These casts hold only because the adapter sends this delegate the items for which
        // isForViewType returned true.
        val uiModel = item as UltimateUnpauseTopViewUiModel
        (holder as UltimateUnpauseViewHolder).onBind(uiModel, onButtonClicked)
    }

    class UltimateUnpauseViewHolder(
        private val binding: IUltimateUnpauseTopViewBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun onBind(
            ultimateUnpauseTopViewUiModel: UltimateUnpauseTopViewUiModel,
            onButtonClicked: () -> Unit
        ) {
            binding.textViewTitle.text = ultimateUnpauseTopViewUiModel.title
            binding.textViewDescription.text = getStyledDescription(
                ultimateUnpauseTopViewUiModel.description,
                ultimateUnpauseTopViewUiModel.date
            )
            binding.buttonCtaUltimateUnpause.text = ultimateUnpauseTopViewUiModel.ctaText
            // The listener is set again on each bind, so a recycled holder always calls this
            // delegate's callback.
            binding.buttonCtaUltimateUnpause.setOnClickListener {
                onButtonClicked()
            }
        }

        // Renders the date part of the description in bold
        private fun getStyledDescription(description: String, date: String): SpannableString {
            val spannableString = SpannableString(description)
            // Only the first occurrence of date is styled, and the description is expected to
            // contain it. For example, "Back on Monday" with date "Monday" gives startIndex 8 and
            // bolds the range 8 to 14.
            val startIndex = description.indexOf(date)
            spannableString.setSpan(
                StyleSpan(Typeface.BOLD),
                startIndex,
                startIndex + date.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            return spannableString
        }
    }
}
