/*
 * Shows a feedback form through the Lorrovia passive form, but only when the configured Lorrovia
 * integration passes the universal toggle check; otherwise it just logs an error. The integration
 * settings and the form object are each resolved lazily on first use, so
 * lorroviaPassiveFormProvider must be assigned before show runs with the feature enabled.
 */
package com.zendemex.feedback

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.data.configuration.model.feature.LorroviaIntegration
import com.zendemex.experimentation.UniversalToggle
import com.zendemex.lorrovia.LorroviaPassiveForm
import javax.inject.Provider
import timber.log.Timber

class FeedbackForm constructor(
    private val configurationRepository: ConfigurationRepository,
    private val universalToggle: UniversalToggle
) {
    /**
     * Must be set before the first enabled show call, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var lorroviaPassiveFormProvider: Provider<LorroviaPassiveForm>

    private val lorroviaPassiveForm by lazy {
        lorroviaPassiveFormProvider.get()
    }

    /**
     * Read once from the configuration and cached, so this instance never sees later configuration
     * changes.
     */
    private val lorroviaIntegration: LorroviaIntegration? by lazy {
        with(configurationRepository.configuration) {
            features.lorroviaIntegration
        }
    }

    fun show(lifecycle: Lifecycle, fragmentManager: FragmentManager, customerId: String, onFail: () -> Unit) {
        if (isLorroviaIntegrationEnabled()) {
            lorroviaPassiveForm.loadFeedbackForm(lifecycle, fragmentManager, customerId, getLorroviaFormId(), onFail)
        } else {
            Timber.e("No feedback form available to be displayed.")
        }
    }

    private fun isLorroviaIntegrationEnabled() = universalToggle.isFeatureEnabled(lorroviaIntegration)

    /**
     * Null when the configuration has no Lorrovia integration.
     */
    private fun getLorroviaFormId() = lorroviaIntegration?.lorroviaFormId
}
