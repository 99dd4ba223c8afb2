/*
 * Hosts the language picker: a RecyclerView of languages whose row clicks go straight to the
 * injected presenter, which answers through the view contract by listing languages, toasting
 * errors, finishing or restarting the app. onCreate inflates the binding, sets the toolbar, builds
 * the adapter and then sets the localised title. showLanguages writes to a lateinit adapter, so it
 * must not be called before onCreate has run initLanguagesAdapter.
 */
package com.zendemex.features.legacy.ui.flows.main.more.appsettings.language.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.zendemex.route.MainRoute
import com.zendemex.features.legacy.RestartAppHandler
import com.zendemex.features.legacy.databinding.ALanguageSelectionBinding
import com.zendemex.features.legacy.ui.flows.main.more.appsettings.language.LanguageSelectionContract
import com.zendemex.features.legacy.ui.flows.main.more.appsettings.language.LanguageUiModel
import com.zendemex.features.legacy.ui.flows.main.more.appsettings.language.presenter.LanguageSelectionPresenter
import com.zendemex.localisation.StringProvider
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class LanguageSelectionActivity :
    Hilt_LanguageSelectionActivity(),
    LanguageSelectionContract.View {

    @Inject
    lateinit var languageSelectionPresenter: LanguageSelectionPresenter

    @Inject
    lateinit var restartAppHandler: RestartAppHandler

    /**
     * Satisfies the contract's presenter property by returning the injected instance.
     */
    override val presenter: LanguageSelectionPresenter get() = languageSelectionPresenter

    private lateinit var languagesAdapter: LanguagesAdapter

    @Inject
    lateinit var stringProvider: StringProvider

    /**
     * Built on first access, which happens in onCreate; NONE skips locking.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ALanguageSelectionBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setupToolbar(true)
        // Must come before any showLanguages call, since the adapter is lateinit and unset until
        // here.
        initLanguagesAdapter()
        title = stringProvider.getString("change_language_title")
    }

    override fun showLanguages(languages: List<LanguageUiModel>) = languagesAdapter.setLanguages(languages)

    override fun showError(errorMessage: String) = Toast.makeText(this, errorMessage, Toast.LENGTH_SHORT).show()

    override fun close() = finish()

    override fun relaunchApp() {
        // Restarts the app with the PROFILE navigation tab.
        restartAppHandler.restartApp(this, MainRoute.NavigationTabId.PROFILE, true)
    }

    private fun initLanguagesAdapter() {
        binding.recyclerViewLanguages.run {
            layoutManager = LinearLayoutManager(context)
            // Row clicks are forwarded unchanged to the presenter's onLanguageClick.
            languagesAdapter = LanguagesAdapter(presenter::onLanguageClick)
            adapter = languagesAdapter
        }
    }

    companion object {
        fun createDefaultIntent(context: Context) = Intent(context, LanguageSelectionActivity::class.java)
    }
}
