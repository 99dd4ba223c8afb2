/*
 * Renders the unpause menu header in one of three forms, chosen by the
 * UltimateUnpauseMenuHeaderUiModel variant: a plain Text title, an underlined Link that reports a
 * show-menu click, or a Button that reports a hide-menu click. The delegate only casts the item
 * and holder and forwards both callbacks to the holder's onBind. That onBind shows the view
 * matching the variant, hides the other two, and fills the shown one. Both callbacks receive the
 * model's isVariationOne flag.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.delegates

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.zendemex.androidapp.databinding.IUltimateUnpauseMenuHeaderBinding
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.models.UltimateUnpauseMenuHeaderUiModel
import com.zendemex.base.presentation.adapter.AdapterDelegate
import com.zendemex.base.presentation.model.UiModel

class UltimateUnpauseMenuHeaderAdapterDelegate(
    private val onMenuShowClicked: (Boolean) -> Unit,
    private val onMenuHideClicked: (Boolean) -> Unit
) : AdapterDelegate {

    /**
     * The layout is inflated without attaching it to the parent (false), because RecyclerView
     * attaches item views itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        UltimateUnpauseViewHolder(
            IUltimateUnpauseMenuHeaderBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    override fun isForViewType(item: UiModel): Boolean {
        return item is UltimateUnpauseMenuHeaderUiModel
    }

    override fun onBindViewHolder(item: UiModel, holder: RecyclerView.ViewHolder) {
        val uiModel = item as UltimateUnpauseMenuHeaderUiModel
        val viewHolder = holder as UltimateUnpauseViewHolder

        viewHolder.onBind(uiModel, onMenuShowClicked, onMenuHideClicked)
    }

    class UltimateUnpauseViewHolder(private val binding: IUltimateUnpauseMenuHeaderBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun onBind(
            uiModel: UltimateUnpauseMenuHeaderUiModel,
            onMenuShowClicked: (Boolean) -> Unit,
            onMenuHideClicked: (Boolean) -> Unit
        ) {
            with(binding) {
                // All three visibilities are set before the when, so a recycled holder hides views
                // left over from a different variant.
                textViewTitleVarOne.isVisible = uiModel is UltimateUnpauseMenuHeaderUiModel.Text
                textViewTitleVarTwoSeeMenu.isVisible = uiModel is UltimateUnpauseMenuHeaderUiModel.Link
                buttonTitleVarTwoHideMenu.isVisible = uiModel is UltimateUnpauseMenuHeaderUiModel.Button

                when (uiModel) {
                    is UltimateUnpauseMenuHeaderUiModel.Text -> {
                        textViewTitleVarOne.text = uiModel.title
                    }

                    is UltimateUnpauseMenuHeaderUiModel.Link -> {
                        // The title is appended to an empty builder, so start is 0 and the
                        // underline covers the whole title. For example, a 9-character title gets
                        // a span from 0 to 9. EXCLUSIVE_EXCLUSIVE keeps text inserted at either
                        // edge from taking the underline, and the result is wrapped in an
                        // immutable SpannedString.
                        textViewTitleVarTwoSeeMenu.text = SpannedString(
                            SpannableStringBuilder().apply {
                                val what = UnderlineSpan()
                                val text = uiModel.title
                                val start = length
                                append(text)
                                setSpan(what, start, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                            }
                        )

                        // Each listener is set only in its own branch. A hidden view may keep a
                        // listener from an earlier bind, but it is gone and so receives no clicks.
                        textViewTitleVarTwoSeeMenu.setOnClickListener {
                            onMenuShowClicked.invoke(uiModel.isVariationOne)
                        }
                    }

                    is UltimateUnpauseMenuHeaderUiModel.Button -> {
                        buttonTitleVarTwoHideMenu.text = uiModel.title
                        buttonTitleVarTwoHideMenu.setOnClickListener {
                            onMenuHideClicked.invoke(uiModel.isVariationOne)
                        }
                    }
                }
            }
        }
    }
}
