package com.zendemex.features.deliverycheckin.ui.view

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.zendemex.features.deliverycheckin.R
import com.zendemex.features.deliverycheckin.databinding.DDeliveryCheckInBinding
import com.zendemex.features.deliverycheckin.ui.model.DeliveryCheckInUiModel
import com.zendemex.presentation.annotatedstring.AnnotatedStringWrapper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The check-in sheet's cert-eligibility-failed and supported-weeks error and empty steps, as the dialog slides them
 * in: each is bound to its model before it is shown and composes (shown unbound, composing stopped the app).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DeliveryCheckInSheetStepsTest {

    @Test
    fun `the cert-eligibility and supported-weeks error and empty steps are bound and shown`() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.setContentView(R.layout.d_delivery_check_in)
        val binding = DDeliveryCheckInBinding.bind(activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
        val fragment = DeliveryCheckInDialogFragment()
        val text = AnnotatedStringWrapper("Try again later", emptyList())

        CertEligibilityAnimation(
            binding,
            DeliveryCheckInUiModel.CertEligibility.Failed(R.drawable.ic_delivery_check_in_chat, "Reported", "Chat", "Close", "Chat"),
            fragment,
        )()
        SupportedWeeksErrorAnimation(
            binding,
            DeliveryCheckInUiModel.SupportedWeeks.Error(R.drawable.ic_delivery_check_in_error, "Error", text, "Retry"),
            fragment,
        )()
        SupportedWeeksEmptyAnimation(
            binding,
            DeliveryCheckInUiModel.SupportedWeeks.Empty(R.drawable.ic_delivery_check_in_empty, "No weeks", text, "Support"),
            fragment,
        )()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(
            listOf(View.VISIBLE, View.VISIBLE, View.VISIBLE),
            listOf(binding.certEligibilityView, binding.supportedWeeksErrorView, binding.supportedWeeksEmptyView).map { it.visibility },
        )
    }
}
