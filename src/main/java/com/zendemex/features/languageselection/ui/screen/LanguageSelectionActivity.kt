/*
 * Shows a list of languages and forwards each row tap to the injected presenter, which drives this
 * screen back through showLanguages, showError and relaunchApp. The adapter is built in onCreate
 * and given a reference to the presenter's onLanguageClick. Because the adapter is lateinit, a
 * showLanguages call before onCreate has run initLanguagesAdapter would throw instead of being
 * ignored.
 */
package com.zendemex.features.languageselection.ui.screen

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.zendemex.features.languageselection.databinding.ALanguageSelectionBinding
import com.zendemex.features.languageselection.ui.LanguageSelectionContract
import com.zendemex.features.languageselection.ui.LanguageSelectionPresenter
import com.zendemex.features.languageselection.ui.model.LanguageUiModel
import com.zendemex.features.languageselection.ui.view.LanguagesAdapter
import com.zendemex.localisation.StringProvider
import com.zendemex.navigation.RouteCoordinator
import com.zendemex.route.LaunchRoute
import com.zendemex.route.MainRoute
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode

@AndroidEntryPoint
internal class LanguageSelectionActivity : Hilt_LanguageSelectionActivity(), LanguageSelectionContract.View {

    @Inject
    lateinit var languageSelectionPresenter: LanguageSelectionPresenter

    @Inject
    lateinit var stringProvider: StringProvider

    @Inject
    lateinit var routeCoordinator: RouteCoordinator

    /**
     * Returns the same injected instance whose onLanguageClick the adapter calls, so row taps and
     * this accessor reach one presenter.
     */
    override fun getPresenter(): LanguageSelectionPresenter = languageSelectionPresenter

    /**
     * NONE skips locking, so the binding must be read from one thread. Its first read, in
     * setContentView, inflates the layout.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { ALanguageSelectionBinding.inflate(layoutInflater) }
    private lateinit var languagesAdapter: LanguagesAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setupToolbar(true)
        // This must run before any showLanguages call, which reads the lateinit adapter.
        initLanguagesAdapter()
        // The title is looked up by key through StringProvider, not from Android string resources.
        setTitle(stringProvider.getString("change_language_title"))
    }

    override fun showLanguages(languages: List<LanguageUiModel>) {
        languagesAdapter.setLanguages(languages)
    }

    override fun showError(errorMessage: String) {
        Toast.makeText(this, errorMessage, Toast.LENGTH_SHORT).show()
    }

    override fun relaunchApp() {
        routeCoordinator.apply {
            // Navigates to LaunchRoute with the PROFILE tab's enum name as a string.
            navigateTo(
                LaunchRoute(
                    MainRoute.NavigationTabId.PROFILE.name,
                    true
                )
            )
        }
    }

    private fun initLanguagesAdapter() =
        with(binding.recyclerViewLanguages) {
            layoutManager = LinearLayoutManager(context)
            // The bound reference captures the presenter injected by this point. A tapped row's
            // model goes straight to onLanguageClick.
            languagesAdapter = LanguagesAdapter(languageSelectionPresenter::onLanguageClick)
            adapter = languagesAdapter
        }

    companion object {
        /**
         * Builds a plain explicit intent with no extras.
         */
        fun createDefaultIntent(context: Context) = Intent(context, LanguageSelectionActivity::class.java)
    }
}
