/*
 * Shows one seasonal product on a pager page. The product travels as a serializable argument set
 * by the factory, is read back once the view exists, and is bound to the image, the texts and the
 * button. A button tap goes to the injected presenter, which tracks it and then calls back
 * openDescription to launch the description screen.
 */
package com.zendemex.androidapp.ui.flows.seasonal.landing.pager

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.zendemex.androidapp.R
import com.zendemex.androidapp.databinding.FSeasonalLandingProductBinding
import com.zendemex.androidapp.image.loader.ImageLoader
import com.zendemex.androidapp.ui.flows.seasonal.description.SeasonalDescriptionActivity
import com.zendemex.androidapp.ui.flows.seasonal.landing.SeasonalLandingUiModel
import com.zendemex.di.Injectable
import com.zendemex.legacy.presentation.BaseFragment
import com.zendemex.legacy.presentation.MvpPresenter
import com.zendemex.presentation.delegates.viewBinding
import javax.inject.Inject

class SeasonalLandingProductFragment : BaseFragment(R.layout.f_seasonal_landing_product), SeasonalLandingProductContract.View, Injectable {

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var presenter: SeasonalLandingProductPresenter

    private val binding by viewBinding { FSeasonalLandingProductBinding.bind(it) }

    override fun getPresenter(): MvpPresenter<*> = presenter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Requires the argument set by newInstance: without it, the cast of null to the non-null
        // product type throws.
        val product = arguments?.getSerializable(BUNDLE_PRODUCT) as SeasonalLandingUiModel.Product

        imageLoader.loadImageByViewSize(binding.imageViewSeasonalImage, product.imageUrl, FRAGMENT_TAG)
        binding.textViewTitle.text = product.title
        binding.textViewSubtitle.text = product.subtitle
        binding.textViewFooter.text = product.footer
        binding.buttonTellMeMore.text = product.buttonText

        // Only the family handle leaves the fragment; the presenter checks that a view is attached
        // before it calls openDescription.
        binding.buttonTellMeMore.setOnClickListener {
            presenter.onTellMeMoreClicked(product.familyHandle)
        }
    }

    override fun openDescription(productFamilyHandle: String) {
        startActivity(SeasonalDescriptionActivity.newIntent(requireContext(), productFamilyHandle))
    }

    companion object {

        private const val FRAGMENT_TAG = "SeasonalLdgPrFragment"
        private const val BUNDLE_PRODUCT = "BUNDLE_PRODUCT"

        /**
         * The product is put in the arguments rather than passed to a constructor, so it is still
         * there when the system recreates the fragment.
         */
        fun newInstance(product: SeasonalLandingUiModel.Product): Fragment {
            return SeasonalLandingProductFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(BUNDLE_PRODUCT, product)
                }
            }
        }
    }
}
