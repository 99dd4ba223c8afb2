/*
 * Overrides an experiment decision through the dialog that the route navigator opens, and reads
 * the decision back through the repository. The activity is a Robolectric activity. Navigator and
 * repository share one disk data source, so what the dialog stores is exactly what getDecision
 * returns. Each round fills the dialog's text fields in layout order, clicks one button and drains
 * the main looper. The positive button stores a variation built from name and JSON; the neutral
 * button clears the key.
 */
package com.zendemex.features.overrideexperimentation

import android.app.Application
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.Gson
import com.zendemex.experimentation.api.model.Decision
import com.zendemex.features.overrideexperimentation.data.DecisionTypeAdapter
import com.zendemex.features.overrideexperimentation.data.DefaultOverriddenExperimentsRepository
import com.zendemex.features.overrideexperimentation.data.DiskOverriddenExperimentsDataSource
import com.zendemex.features.overrideexperimentation.di.OverriddenExperimentsStorageModule
import com.zendemex.features.overrideexperimentation.navigation.OverrideExperimentationRouteNavigator
import com.zendemex.route.OverrideExperimentationRoute
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * (Internal) overriding an experiment: the profile's developer row opens the override dialog through its route
 * navigator, which writes to the overridden-experiments storage that the experimentation provider reads first.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OverrideExperimentationTest {

    /**
     * A fully set-up activity, so the dialog has a window to show in and the application can back
     * the shared preferences.
     */
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    /**
     * The storage module's own factory with a plain Gson, so values are written and read in the
     * same format the app uses.
     */
    private val dataSource = DiskOverriddenExperimentsDataSource(
        OverriddenExperimentsStorageModule.provideSharedPreferenceHelper(activity.application, Gson()),
        DecisionTypeAdapter(Gson()),
    )
    private val overrides = DefaultOverriddenExperimentsRepository(dataSource)

    /**
     * Depth-first, in child order, so the fields come back in the order they appear in the layout,
     * and that is the order open() fills them in.
     */
    private fun fields(view: View): List<EditText> = when (view) {
        is EditText -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { fields(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * zip stops at the shorter list, so any fields beyond the given texts stay empty; calling it
     * with no texts fills nothing.
     */
    private fun open(vararg texts: String, button: Int) {
        OverrideExperimentationRouteNavigator(dataSource).navigate(OverrideExperimentationRoute, activity)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        fields(dialog.window!!.decorView).zip(texts).forEach { (field, text) -> field.setText(text) }
        dialog.getButton(button).performClick()
        // Drains any work the click posted to the main looper, so the storage write has happened
        // before the assertions run.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun `a decision set for an experiment key is read back as its variation, and clearing it takes it away`() {
        val key = "pacc-1798-cams_accidental_low_intents"
        open(key, "payNowAndChargeLater", """{"shouldShowChargeLaterOption": true}""", button = DialogInterface.BUTTON_POSITIVE)
        // The JSON text becomes a parameter map, and its boolean stays the boolean true.
        assertEquals(Decision.Variation("payNowAndChargeLater", mapOf("shouldShowChargeLaterOption" to true)), overrides.getDecision(key))

        open(key, button = DialogInterface.BUTTON_NEUTRAL)
        assertNull(overrides.getDecision(key))
    }
}
