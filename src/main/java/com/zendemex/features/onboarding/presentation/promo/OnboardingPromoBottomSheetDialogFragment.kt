/*
 * Shows an onboarding promo in a dialog fragment whose theme comes from getTheme() and whose
 * content is a LegacyZestDialogView. The promo arrives as a parcelled OnboardingPromoUiModel in
 * the fragment arguments, put there by newInstance. onCreateView creates and keeps the dialog
 * view, and onViewCreated reads the model, binds the text and buttons, starts the image load and
 * installs the click listener. Every button click dismisses the fragment and then forwards the
 * same callback to the parent fragment when that parent implements the listener.
 */
package com.zendemex.features.onboarding.presentation.promo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.zendemex.androidapp.image.loader.ImageLoader
import com.zendemex.design.component.LegacyZestDialogView
import com.zendemex.design.component.HXDButton
import com.zendemex.features.onboarding.R
import com.zendemex.features.onboarding.presentation.promo.model.OnboardingPromoUiModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class OnboardingPromoBottomSheetDialogFragment : Hilt_OnboardingPromoBottomSheetDialogFragment() {

    @Inject
    lateinit var imageLoader: ImageLoader

    /**
     * Kept so that onViewCreated can bind it; because the parameter there is also called view, it
     * is reached as this.view.
     */
    private lateinit var view: LegacyZestDialogView

    override fun getTheme(): Int = R.style.OnboardingPromoBottomSheetTheme

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        view = LegacyZestDialogView(requireContext())
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If the arguments hold no model, the method returns early, leaving the view unbound with
        // no image load and no click listener.
        val promoUiModel = arguments?.getParcelable<OnboardingPromoUiModel>(
            KEY_PROMO_UI_MODEL,
        ) ?: return

        this.view.bind(
            uiModel = LegacyZestDialogView.UiModel(
                title = promoUiModel.title,
                message = promoUiModel.message,
                positiveButton = promoUiModel.positiveButton,
                negativeButton = promoUiModel.negativeButton,
                negativeButtonType = HXDButton.Type.OUTLINED,
                style = if (promoUiModel.image.getOrEmpty().isEmpty()) {
                    LegacyZestDialogView.Style.CONFIRMATION
                } else LegacyZestDialogView.Style.IMAGE,
                buttonStyle = LegacyZestDialogView.ButtonStyle.STACK,
            ),
        )

        // The image load runs whatever style was chosen, and the fragment's simple class name is
        // passed as the screen name.
        imageLoader.loadImageByViewSize(
            imageComponent = this.view.getImageView(),
            imageUri = promoUiModel.image.getOrEmpty(),
            screenName = OnboardingPromoBottomSheetDialogFragment::class.java.simpleName,
        )

        // Button clicks close the sheet and are forwarded to the parent fragment, if it listens for them
        this.view.dialogClickListener = (
            object : LegacyZestDialogView.DialogClickListener {
                override fun onPositiveButtonClicked() {
                    // Dismissal comes first; the callback is forwarded only when the parent
                    // fragment implements the listener, so when shown without a parent fragment
                    // the click only closes the dialog.
                    dismiss()
                    if (parentFragment is LegacyZestDialogView.DialogClickListener) {
                        (parentFragment as LegacyZestDialogView.DialogClickListener)
                            .onPositiveButtonClicked()
                    }
                }

                override fun onNegativeButtonClicked() {
                    dismiss()
                    if (parentFragment is LegacyZestDialogView.DialogClickListener) {
                        (parentFragment as LegacyZestDialogView.DialogClickListener)
                            .onNegativeButtonClicked()
                    }
                }

                override fun onCloseButtonClicked() {
                    dismiss()
                    if (parentFragment is LegacyZestDialogView.DialogClickListener) {
                        (parentFragment as LegacyZestDialogView.DialogClickListener)
                            .onCloseButtonClicked()
                    }
                }
            }
        )
    }

    companion object {
        private const val KEY_PROMO_UI_MODEL = "PROMO_UI_MODEL"

        /**
         * The model travels in the arguments bundle, which the framework restores when the
         * fragment is recreated, so it must be built through this method and not through the bare
         * constructor.
         */
        fun newInstance(promoUiModel: OnboardingPromoUiModel): OnboardingPromoBottomSheetDialogFragment {
            val args = bundleOf(KEY_PROMO_UI_MODEL to promoUiModel)
            return OnboardingPromoBottomSheetDialogFragment().apply {
                arguments = args
            }
        }
    }
}
