/*
 * Shows a screen of local feature toggles: a few fixed debug switches, a searchable list of
 * toggles, and a reset button, all driven by an injected presenter. The host activity supplies a
 * callback in onAttach that reveals its restart button, and every switch change calls it before
 * telling the presenter. The presenter pushes state back through the View methods: switch values,
 * the toggle list for the adapter, and whether the reset button is visible. The binding exists
 * only between onCreateView and onDestroyView, so every view access is null-safe.
 */
package com.zendemex.androidapp.ui.flows.main.settings.localfeaturetoggles

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.LinearLayoutManager
import com.zendemex.androidapp.databinding.FFeatureTogglesBinding
import com.zendemex.di.Injectable
import com.zendemex.legacy.presentation.BaseFragment
import com.zendemex.legacy.presentation.MvpPresenter
import javax.inject.Inject

class FeatureToggleFragment : BaseFragment(), Injectable, FeatureToggleContract.View {

    /**
     * Set in onAttach, so a switch listener that fires before attach would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var makeRestartButtonVisible: () -> Unit

    companion object

    @Inject
    lateinit var featureTogglePresenter: FeatureTogglePresenter

    /**
     * Created with the fragment and kept across view recreation, which is why onDestroyView
     * detaches it from the RecyclerView.
     */
    private val featureToggleAdapter = FeatureToggleAdapter()
    private var binding: FFeatureTogglesBinding? = null

    override fun getPresenter(): MvpPresenter<*> {
        return featureTogglePresenter
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast fails with ClassCastException if the fragment is hosted by any other activity;
        // the activity method returns the callback rather than running it.
        makeRestartButtonVisible = (context as ExperimentsToggleActivity).makeRestartButtonVisible()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FFeatureTogglesBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        // Detaches the long-lived adapter before dropping the binding, so the adapter does not
        // keep a reference to the destroyed RecyclerView.
        binding?.recyclerViewFeatureToggles?.adapter = null
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.recyclerViewFeatureToggles?.run {
            setHasFixedSize(false)
            layoutManager = LinearLayoutManager(context)
            adapter = featureToggleAdapter
        }
        binding?.buttonReset?.setOnClickListener {
            featureTogglePresenter.onResetButtonClick()
        }
        setupSearchView()
    }

    override fun showTrackingDebugging(enabled: Boolean) {
        binding?.switchTrackingDebugging?.isChecked = enabled
        // isChecked is set before this listener is attached, so applying the presenter's value
        // does not trigger a restart prompt or echo back to the presenter.
        binding?.switchTrackingDebugging?.setOnCheckedChangeListener { _, isChecked ->
            makeRestartButtonVisible()
            featureTogglePresenter.onTrackingDebuggingChecked(isChecked)
        }
    }

    override fun showMobileWebViewActionDebugger(enabled: Boolean) {
        binding?.switchMobileWebActionsDebugging?.isChecked = enabled
        binding?.switchMobileWebActionsDebugging?.setOnCheckedChangeListener { _, isChecked ->
            makeRestartButtonVisible()
            featureTogglePresenter.onMobileWebViewActionDebuggerChecked(isChecked)
        }
    }

    override fun showAhoyUrlOverride(enabled: Boolean) {
        binding?.switchAhoyUrlOverride?.isChecked = enabled
        binding?.switchAhoyUrlOverride?.setOnCheckedChangeListener { _, isChecked ->
            makeRestartButtonVisible()
            featureTogglePresenter.onAhoyUrlOverrideChecked(isChecked)
        }
    }

    override fun enableNewMyMenuUseCase(enabled: Boolean) {
        binding?.switchNewMyMenuUseCase?.isChecked = enabled
        binding?.switchNewMyMenuUseCase?.setOnCheckedChangeListener { _, isChecked ->
            makeRestartButtonVisible()
            featureTogglePresenter.onNewMyMenuUseCaseChecked(isChecked)
        }
    }

    override fun updateFeatureToggleList(featureUiModelList: List<FeatureUiModel>) {
        featureToggleAdapter.submitData(featureUiModelList)
    }

    override fun showRestartButton() {
        makeRestartButtonVisible()
    }

    override fun setResetButtonVisibility(visible: Boolean) {
        // GONE rather than INVISIBLE, so the hidden button takes no layout space.
        binding?.buttonReset?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun enableDemandSteeringPermanentSwitch(enabled: Boolean) {
        binding?.switchDemandSteeringPermanentSwitch?.isChecked = enabled
        binding?.switchDemandSteeringPermanentSwitch?.setOnCheckedChangeListener { _, isChecked ->
            makeRestartButtonVisible()
            featureTogglePresenter.onDemandSteeringPermanentSwitchChecked(isChecked)
        }
    }

    private fun setupSearchView() {
        binding?.searchViewFeatureToggle?.run {
            // Every text change, including a null or empty query, goes to the presenter, which
            // filters and sends back a new list through updateFeatureToggleList.
            setOnQueryTextListener(
                object : SearchView.OnQueryTextListener {
                    override fun onQueryTextSubmit(query: String?): Boolean {
                        // Returning false leaves submit handling to the SearchView itself.
                        return false
                    }

                    override fun onQueryTextChange(newText: String?): Boolean {
                        featureTogglePresenter.onFeatureToggleSearchChanged(newText)
                        return false
                    }
                }
            )
            // Focusing the search field brings the searchable list's header into view so the
            // filtered results stay visible.
            setOnQueryTextFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    scrollToRcsTogglesHeader()
                }
            }
        }
    }

    private fun scrollToRcsTogglesHeader() {
        // If the header view is missing, the offset falls back to 0 and the screen scrolls to the
        // top.
        binding?.root?.smoothScrollTo(0, binding?.linearLayoutRcsTitle?.top ?: 0)
    }
}
