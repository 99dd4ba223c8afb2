/*
 * Shows the available languages in a list and sends each row tap to the injected presenter. The
 * presenter then drives the screen through the View callbacks: it refills the list, shows errors
 * as short toasts, closes the screen, or restarts the app on the profile tab. onCreate must set up
 * the adapter before any showLanguages call, because the adapter field is lateinit.
 */
package com.zendemex.androidapp.ui.flows.main.more.appsettings.language.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.zendemex.androidapp.RestartAppHandler
import com.zendemex.androidapp.databinding.ALanguageSelectionBinding
import com.zendemex.androidapp.ui.flows.base.ToolbarActivity
import com.zendemex.androidapp.ui.flows.main.more.appsettings.language.LanguageSelectionContract
import com.zendemex.androidapp.ui.flows.main.more.appsettings.language.LanguageUiModel
import com.zendemex.androidapp.ui.flows.main.more.appsettings.language.presenter.LanguageSelectionPresenter
import com.zendemex.androidapp.util.NavigationTabId
import com.zendemex.di.Injectable
import com.zendemex.i18n.StringProvider
import javax.inject.Inject

class LanguageSelectionActivity : ToolbarActivity(), LanguageSelectionContract.View, Injectable {

    /**
     * Inflated on first access, which is the setContentView call in onCreate; the NONE mode skips
     * locking, so access must stay on one thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { ALanguageSelectionBinding.inflate(layoutInflater) }
    @Inject lateinit var languageSelectionPresenter: LanguageSelectionPresenter
    @Inject lateinit var restartAppHandler: RestartAppHandler
    @Inject lateinit var stringProvider: StringProvider
    /**
     * Assigned only in initLanguagesAdapter; a showLanguages call before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var languagesAdapter: LanguagesAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setupToolbar(true)
        // Needs the injected presenter to be set already, because the click handler is bound to it
        // as a method reference here.
        initLanguagesAdapter()
        // The title is looked up by key through the string provider rather than set from a
        // resource id.
        title = stringProvider.getString("change_language_title")
    }

    override fun showLanguages(languages: List<LanguageUiModel>) {
        languagesAdapter.setLanguages(languages)
    }

    override fun getPresenter(): LanguageSelectionPresenter = languageSelectionPresenter

    override fun showError(errorMessage: String) {
        Toast.makeText(this, errorMessage, Toast.LENGTH_SHORT).show()
    }

    override fun close() {
        finish()
    }

    override fun relaunchApp() {
        restartAppHandler.restartApp(this, NavigationTabId.PROFILE, true)
    }

    private fun initLanguagesAdapter() {
        with(binding.recyclerViewLanguages) {
            layoutManager = LinearLayoutManager(context)
            // The bound reference captures the presenter instance held at this moment, and each
            // row tap passes that row's model to onLanguageClick.
            languagesAdapter = LanguagesAdapter(languageListener = languageSelectionPresenter::onLanguageClick)
            adapter = languagesAdapter
        }
    }

    companion object {
        fun createDefaultIntent(context: Context) = Intent(context, LanguageSelectionActivity::class.java)
    }
}
