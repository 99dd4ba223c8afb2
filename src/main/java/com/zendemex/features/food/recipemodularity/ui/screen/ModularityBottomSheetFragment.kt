/*
 * Shows a recipe modularity bottom sheet whose content is driven by an injected MVP presenter. The
 * companion show function copies the route's fields into a Params parcelable stored in the
 * arguments. onViewCreated reads these back and passes them to the presenter, so the fragment has
 * to be created through show. The presenter then calls the view methods to render the model,
 * toggle progress, report errors, close the dialog or ask for sold-out confirmation. Save clicks
 * and variation checks on the dialog view go back to presenter methods.
 */
package com.zendemex.features.food.recipemodularity.ui.screen

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.snackbar.Snackbar
import com.zendemex.base.navigation.route.ModularityRoute
import com.zendemex.base.navigation.route.SoldOutConfirmationDialogRoute
import com.zendemex.base.navigation.route.SoldOutConfirmationDialogRoute.ActionToConfirm
import com.zendemex.features.food.recipemodularity.R
import com.zendemex.features.food.recipemodularity.databinding.DModularityBinding
import com.zendemex.features.food.recipemodularity.ui.model.ModularityDialogUiModel
import com.zendemex.legacy.mvp.MvpPresenter
import com.zendemex.navigation.RouteCoordinator
import com.zendemex.presentation.delegates.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
internal class ModularityBottomSheetFragment : ModularityContract.View, Hilt_ModularityBottomSheetFragment(R.layout.d_modularity) {

    @Inject
    lateinit var presenter: ModularityBottomSheetPresenter

    @Inject
    lateinit var routeCoordinator: RouteCoordinator

    private val binding: DModularityBinding by viewBinding(DModularityBinding::bind)

    override fun getPresenter(): MvpPresenter<*> {
        return presenter
    }

    /**
     * The inflated binding is used only for its root; the binding property is built separately
     * from DModularityBinding::bind.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return DModularityBinding.inflate(inflater, container, false).root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Binds the view before the base class handles it
        binding
        super.onViewCreated(view, savedInstanceState)

        // DialogFragment shows its dialog in onStart, so registering here lets the listener run on
        // the first show.
        setDialogOnShowListener()
        // Throws if the fragment was created without the arguments that show supplies.
        setPresenterParams()
    }

    override fun showError(text: String) {
        Snackbar.make(binding.modularityDialogView, text, Snackbar.LENGTH_LONG)
            .show()
    }

    override fun showProgress(show: Boolean) {
        binding.modularityDialogView.showProgress(show)
    }

    override fun renderDialog(model: ModularityDialogUiModel) = with(binding) {
        modularityDialogView.bind(model)

        // Each render reassigns both callbacks, so the latest presenter references are the ones
        // invoked.
        modularityDialogView.onSaveClick = presenter::onSaveClick
        modularityDialogView.onVariationChecked = presenter::onVariationChecked
    }

    override fun close() {
        // If no dialog exists, the call does nothing.
        dialog?.dismiss()
    }

    override fun showSoldOutConfirmation(action: ActionToConfirm) {
        // The route's callback hands the same action back to the presenter, so it knows which
        // unselection was confirmed.
        routeCoordinator.navigateTo(
            SoldOutConfirmationDialogRoute(action) { presenter.onSoldOutUnselectionConfirmed(action) }
        )
    }

    private fun setDialogOnShowListener() {
        requireDialog().apply {
            setOnShowListener { dialogInterface ->
                val bottomSheetDialog = dialogInterface as BottomSheetDialog
                val bottomSheet = bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)

                // If the Material container frame is not found, the sheet keeps its default
                // behavior.
                bottomSheet?.let {
                    val behavior = BottomSheetBehavior.from(it)
                    it.setBackgroundColor(Color.TRANSPARENT)
                    // With skipCollapsed and isHideable, the sheet opens fully, and a drag down
                    // hides it instead of stopping at the peek height.
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED
                    behavior.isHideable = true
                    behavior.skipCollapsed = true
                }
            }
        }
    }

    private fun setPresenterParams() {
        // A missing arguments bundle and a missing EXTRA_PARAMS entry both end in the same
        // exception.
        val params = arguments?.getParcelable<ModularityContract.Params>(EXTRA_PARAMS)
            ?: throw IllegalArgumentException("Required value was null.")

        presenter.setParams(params)
    }

    companion object {
        private const val EXTRA_PARAMS = "EXTRA_PARAMS"

        fun show(fragmentManager: FragmentManager, route: ModularityRoute) {
            val params = bundleOf(
                EXTRA_PARAMS to ModularityContract.Params(
                    recipeId = route.recipeId,
                    weekId = route.weekId,
                    subscriptionId = route.subscriptionId,
                    isEditable = route.isEditable,
                    source = route.source
                )
            )

            ModularityBottomSheetFragment()
                .apply { arguments = params }
                .show(fragmentManager, "ModularityDialogFragment")
        }
    }
}
