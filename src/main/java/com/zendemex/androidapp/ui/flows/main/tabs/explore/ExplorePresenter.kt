/*
 * Decides which recipe archive the explore view shows and sets its title once the view is
 * attached. Authorised users always get the default archive. For other users, the archive is
 * blocked only when the universal toggle named by the configuration's recipeArchiveBlockedToggle
 * is enabled.
 */
package com.zendemex.androidapp.ui.flows.main.tabs.explore

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.data.configuration.model.Features
import com.zendemex.domain.customer.UserManager
import com.zendemex.experimentation.UniversalToggle
import com.zendemex.i18n.StringProvider
import com.zendemex.legacy.presentation.BasePresenter

class ExplorePresenter(
    private val universalToggle: UniversalToggle,
    private val userManager: UserManager,
    private val configurationRepository: ConfigurationRepository,
    private val stringProvider: StringProvider
) : BasePresenter<ExploreContract.View>() {

    /**
     * Read from the repository on every access, not cached.
     */
    val features: Features
        get() = configurationRepository.configuration.features

    override fun onPostAttach() {
        super.onPostAttach()
        configureView()
        // The localised title is set after the archive choice, and only if a view is still
        // attached.
        getView()?.setToolbarTitle(stringProvider.getString("explore.explore.title"))
    }

    private fun configureView() {
        if (userManager.isUserAuthorized) {
            showRecipe(isBlocked = false)
        } else {
            showRecipe(isBlocked = isRecipeArchiveBlocked())
        }
    }

    private fun showRecipe(isBlocked: Boolean) {
        // Does nothing if the view has already been detached.
        val view = view ?: return
        when {
            isBlocked -> view.showRecipeBlockingExperiment()
            !isBlocked -> view.showDefaultRecipeArchive()
        }
    }

    private fun isRecipeArchiveBlocked() = universalToggle.isFeatureEnabled(features.recipeArchiveBlockedToggle)
}
