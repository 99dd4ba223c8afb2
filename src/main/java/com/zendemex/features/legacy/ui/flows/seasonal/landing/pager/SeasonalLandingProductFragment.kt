/*
 * Shows one seasonal landing product in a pager page and passes its button click to the presenter.
 * newInstance stores the product as a serializable argument, and onViewCreated reads it back to
 * fill the image, texts and button. On click, the family handle goes to the presenter, which
 * reports the click and calls openDescription to start the description screen.
 */
package com.zendemex.features.legacy.ui.flows.seasonal.landing.pager

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.zendemex.androidapp.image.loader.ImageLoader
import com.zendemex.features.legacy.R
import com.zendemex.features.legacy.databinding.FSeasonalLandingProductBinding
import com.zendemex.features.legacy.ui.flows.seasonal.description.SeasonalDescriptionActivity
import com.zendemex.features.food.seasonal.legacy.landing.SeasonalLandingUiModel
import com.zendemex.legacy.mvp.MvpPresenter
import com.zendemex.presentation.delegates.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SeasonalLandingProductFragment :
    Hilt_SeasonalLandingProductFragment(R.layout.f_seasonal_landing_product),
    SeasonalLandingProductContract.View {
    @Inject
    lateinit var presenter: SeasonalLandingProductPresenter

    @Inject
    lateinit var imageLoader: ImageLoader

    private val binding by viewBinding(FSeasonalLandingProductBinding::bind)

    override fun getPresenter(): MvpPresenter<*> = presenter

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // The arguments must come from newInstance. If they are absent, the null fails the cast to
        // the non-null product type and this line throws.
        val product = arguments?.getSerializable(BUNDLE_PRODUCT) as SeasonalLandingUiModel.Product

        imageLoader.loadImageByViewSize(binding.imageViewSeasonalImage, product.imageUrl, "SeasonalLdgPrFragment")

        binding.apply {
            textViewTitle.text = product.title
            textViewSubtitle.text = product.subtitle
            textViewFooter.text = product.footer
            buttonTellMeMore.text = product.buttonText
            // The listener captures this page's product, so each page reports its own family
            // handle.
            buttonTellMeMore.setOnClickListener {
                presenter.onTellMeMoreClicked(product.familyHandle)
            }
        }
    }

    override fun openDescription(productFamilyHandle: String) {
        startActivity(SeasonalDescriptionActivity.newIntent(requireContext(), productFamilyHandle))
    }

    companion object {
        private const val BUNDLE_PRODUCT = "BUNDLE_PRODUCT"

        /**
         * Puts the product in the arguments bundle rather than in constructor parameters, because
         * the framework keeps arguments when it recreates the fragment.
         */
        fun newInstance(product: SeasonalLandingUiModel.Product): Fragment {
            val fragment = SeasonalLandingProductFragment()
            fragment.arguments = Bundle().also { args ->
                args.putSerializable(BUNDLE_PRODUCT, product)
            }
            return fragment
        }
    }
}
