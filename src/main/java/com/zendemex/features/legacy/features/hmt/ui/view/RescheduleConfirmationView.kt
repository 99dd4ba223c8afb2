/*
 * Displays a reschedule confirmation with a title, a description, an icon and a single
 * call-to-action button, all taken from a RescheduleConfirmationUiModel. The view stays
 * unpopulated until renderModel is called. After that, the button invokes the supplied
 * closeListener, replacing any listener set by an earlier render.
 */
package com.zendemex.features.legacy.features.hmt.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.zendemex.features.legacy.databinding.VRescheduleConfirmationBinding
import com.zendemex.features.legacy.features.hmt.ui.model.RescheduleConfirmationUiModel

internal class RescheduleConfirmationView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : FrameLayout(context, attrs, defStyle) {
  private val binding: VRescheduleConfirmationBinding = VRescheduleConfirmationBinding.inflate(LayoutInflater.from(context), this, true)

  internal fun renderModel(model: RescheduleConfirmationUiModel, closeListener: () -> Unit) {
    binding.run {
      textViewRescheduleConfirmationTitle.setText(model.title)
      textViewRescheduleConfirmationDescription.setText(model.description)
      buttonRescheduleConfirmationCta.setText(model.positiveButtonText)
      // Clicking only calls closeListener; the view does not hide or reset itself.
      binding.buttonRescheduleConfirmationCta.setOnClickListener {
        closeListener()
      }
      imageViewRescheduleConfirmation.setImageResource(model.iconRes)
    }
  }
}
