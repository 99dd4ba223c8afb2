/*
 * Hosts the recipes screen. onCreate sets the toolbar and a localized title, then adds
 * MyRecipesFragment to the content container. The fragment is added only on first creation. On
 * recreation, savedInstanceState is non-null and the fragment manager restores the fragment
 * already there, so no duplicate is added. stringProvider must be assigned before onCreate reads
 * it, or the lateinit access throws.
 */
package com.zendemex.androidapp.ui.flows.main.tabs.profile

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.zendemex.androidapp.R
import com.zendemex.androidapp.databinding.AMyRecipesBinding
import com.zendemex.androidapp.ui.flows.base.ToolbarActivity
import com.zendemex.di.Injectable
import com.zendemex.i18n.StringProvider
import com.zendemex.legacy.presentation.MvpPresenter

class MyRecipesActivity : ToolbarActivity(), Injectable {
    lateinit var stringProvider: StringProvider
    /**
     * The binding is built on first access, which is setContentView in onCreate on the main
     * thread, so no locking is needed.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        AMyRecipesBinding.inflate(
            layoutInflater
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setupToolbar(true)
        title = stringProvider.getString(MY_MENU_RECIPES_TITLE)
        if (savedInstanceState == null) {
            // A missing extra reads as false, so the fragment then starts on its first tab.
            val openWithPreviousRecipes =
                intent.getBooleanExtra(KEY_OPEN_WITH_PREVIOUS_RECIPES, false)
            supportFragmentManager.beginTransaction()
                .add(
                    R.id.frameLayoutContentContainer,
                    MyRecipesFragment.newInstance(openWithPreviousRecipes),
                    MyRecipesFragment::class.java.simpleName
                )
                .commit()
        }
    }

    override fun getPresenter(): MvpPresenter<*>? = null

    companion object {
        private const val KEY_OPEN_WITH_PREVIOUS_RECIPES = "KEY_OPEN_WITH_PREVIOUS_RECIPES"
        private const val MY_MENU_RECIPES_TITLE = "accountSettings.myRecipes"

        /**
         * The public entry point always passes false. The variant that opens on the second tab is
         * private to this class.
         */
        fun newIntent(context: Context): Intent = newIntent(context, false)

        private fun newIntent(context: Context, openWithPreviousRecipes: Boolean): Intent =
            Intent(context, MyRecipesActivity::class.java)
                .putExtra(KEY_OPEN_WITH_PREVIOUS_RECIPES, openWithPreviousRecipes)
    }
}
