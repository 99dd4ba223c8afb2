/*
 * A developer screen that shows local feature toggles, debug switches and a searchable toggle
 * list, and passes every user action to the injected presenter. The presenter calls back through
 * the View contract methods to set switch states, the list contents and the reset button's
 * visibility. A restart callback taken from the host activity in onAttach is stored and run
 * whenever a debug switch changes or the presenter asks for it. The callback must be set before
 * any switch listener or showRestartButton runs. The adapter lives with the fragment and is
 * reattached to each newly created view.
 */
package com.zendemex.features.legacy.features.devtoggles.ui.screen

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.zendemex.androidapp.ui.flows.main.settings.localfeaturetoggles.FeatureToggleAdapter
import com.zendemex.features.legacy.R
import com.zendemex.features.legacy.databinding.FFeatureTogglesBinding
import com.zendemex.features.legacy.features.devtoggles.ui.FeatureToggleContract
import com.zendemex.features.legacy.features.devtoggles.ui.FeatureTogglePresenter
import com.zendemex.features.legacy.features.devtoggles.ui.model.FeatureUiModel
import com.zendemex.legacy.mvp.MvpPresenter
import com.zendemex.presentation.delegates.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class FeatureToggleFragment :
    Hilt_FeatureToggleFragment(R.layout.f_feature_toggles),
    FeatureToggleContract.View {

    @Inject
    lateinit var featureTogglePresenter: FeatureTogglePresenter

    /**
     * Being lateinit, this throws UninitializedPropertyAccessException if a switch listener or
     * showRestartButton runs before onAttach.
     */
    private lateinit var makeRestartButtonVisible: () -> Unit

    private val binding by viewBinding(FFeatureTogglesBinding::bind)

    /**
     * Created once per fragment instance rather than per view, so it outlives view recreation and
     * is attached again in onViewCreated.
     */
    private val featureToggleAdapter = FeatureToggleAdapter()

    override fun getPresenter(): MvpPresenter<*> =
        featureTogglePresenter

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must be ExperimentsToggleActivity, or the cast throws ClassCastException. The
        // function that makeRestartButtonVisible() returns is stored, not called.
        makeRestartButtonVisible = (context as ExperimentsToggleActivity).makeRestartButtonVisible()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding.recyclerViewFeatureToggles) {
            // Not fixed, because the number of rows changes as the search query filters the list.
            setHasFixedSize(false)
            layoutManager = LinearLayoutManager(context)
            adapter = featureToggleAdapter
        }

        // The presenter decides what reset does and reports back through setResetButtonVisibility
        // and the update calls.
        binding.buttonReset.setOnClickListener {
            featureTogglePresenter.onResetButtonClick()
        }

        setupSearchView()
    }

    /**
     * On the first call the listener is assigned only after isChecked, so showing the initial
     * state does not reveal the restart button or call the presenter.
     */
    override fun showTrackingDebugging(trackingDebugModeEnabled: Boolean) {
        with(binding.switchTrackingDebugging) {
            isChecked = trackingDebugModeEnabled
            // The restart button is shown before the presenter hears of the change.
            onCheckedChangeListener = { isChecked ->
                makeRestartButtonVisible()
                featureTogglePresenter.onTrackingDebuggingChecked(isChecked)
            }
        }
    }

    override fun showMobileWebViewActionDebugger(mobileWebViewDebuggerEnabled: Boolean) {
        with(binding.switchMobileWebActionsDebugging) {
            isChecked = mobileWebViewDebuggerEnabled
            onCheckedChangeListener = { isChecked ->
                makeRestartButtonVisible()
                featureTogglePresenter.onMobileWebViewActionDebuggerChecked(isChecked)
            }
        }
    }

    override fun showSeasonalBoxFeatureToggle(isSeasonalBoxFeatureEnabled: Boolean) {
        with(binding.switchSeasonalBoxFeature) {
            isChecked = isSeasonalBoxFeatureEnabled
            onCheckedChangeListener = { isChecked ->
                makeRestartButtonVisible()
                featureTogglePresenter.onSeasonalBoxFeatureToggle(isChecked)
            }
        }
    }

    /**
     * The adapter gets the whole list, and filtering happens in the presenter through
     * onFeatureToggleSearchChanged.
     */
    override fun updateFeatureToggleList(featureUiModelList: List<FeatureUiModel>) {
        featureToggleAdapter.submitData(featureUiModelList)
    }

    override fun showRestartButton() {
        makeRestartButtonVisible()
    }

    override fun setResetButtonVisibility(isVisible: Boolean) {
        binding.buttonReset.isVisible = isVisible
    }

    private fun setupSearchView() {
        with(binding.searchViewFeatureToggle) {
            setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                // Returning false leaves submit handling to SearchView's default behaviour.
                override fun onQueryTextSubmit(query: String) = false

                override fun onQueryTextChange(newText: String): Boolean {
                    // Every text change, including clearing the field, goes to the presenter.
                    // Returning false keeps the default handling.
                    featureTogglePresenter.onFeatureToggleSearchChanged(newText)
                    return false
                }
            })
            // When the field gains focus, the screen scrolls so the search results below it come
            // into view.
            setOnQueryTextFocusChangeListener { _, hasFocus ->
                if (hasFocus) scrollToRcsTogglesHeader()
            }
        }
    }

    private fun scrollToRcsTogglesHeader() {
        // Scrolls the root view vertically to the RCS title layout's top offset within its parent.
        binding.root.smoothScrollTo(0, binding.linearLayoutRcsTitle.top)
    }

    companion object
}
