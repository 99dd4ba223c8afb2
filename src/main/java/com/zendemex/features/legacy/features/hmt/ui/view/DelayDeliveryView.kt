/*
 * Shows a delay dialog with an illustration, a title, an HTML-formatted description and two
 * buttons, all filled from a DelayDialogUiModel. renderModel wires the close and next buttons to
 * the listeners it is given. showProgress toggles a progress overlay on its own and can be called
 * at any time after inflation.
 */
package com.zendemex.features.legacy.features.hmt.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import com.zendemex.features.legacy.databinding.VDelayDeliveryBinding
import com.zendemex.features.legacy.features.hmt.ui.model.DelayDialogUiModel

internal class DelayDeliveryView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : FrameLayout(context, attrs, defStyle) {
  private val binding: VDelayDeliveryBinding = VDelayDeliveryBinding.inflate(LayoutInflater.from(context), this, true)

  internal fun renderModel(model: DelayDialogUiModel, closeListener: () -> Unit, nextListener: () -> Unit) {
    binding.run {
      imageViewIllustration.setImageResource(model.imageResId)
      textViewTitle.setText(model.title)
      // subTitle is parsed as HTML in legacy mode, so markup in it shows as styled text instead of
      // raw tags.
      textViewDescription.setText(HtmlCompat.fromHtml(model.subTitle, HtmlCompat.FROM_HTML_MODE_LEGACY, null, null))
      buttonConfirmReschedule.setText(model.positiveButtonText)
      buttonCancelReschedule.setText(model.closeButtonText)
      // Both buttons are made visible on every render, which undoes any earlier hiding of them.
      buttonConfirmReschedule.isVisible = true
      buttonCancelReschedule.isVisible = true
      // Each render replaces the click listeners, so only the latest closeListener and
      // nextListener fire.
      buttonCancelReschedule.setOnClickListener {
        closeListener()
      }
      buttonConfirmReschedule.setOnClickListener {
        nextListener()
      }
    }
  }

  internal fun showProgress(show: Boolean) {
    binding.progressView.isVisible = show
  }
}
