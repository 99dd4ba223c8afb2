/*
 * Shows one seasonal product as a pager page. The product arrives serialized in the fragment
 * arguments, and onViewCreated binds its image and texts. The button sends the product's family
 * handle to the presenter, which calls back openDescription to launch the description activity.
 * Hilt injects the image loader and the presenter before the view is created.
 */
package com.zendemex.features.food.seasonal.legacy.landing.pager

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.zendemex.androidapp.image.loader.ImageLoader
import com.zendemex.features.food.seasonal.legacy.R
import com.zendemex.features.food.seasonal.legacy.databinding.FSeasonalLandingProductBinding
import com.zendemex.features.food.seasonal.legacy.description.SeasonalDescriptionActivity
import com.zendemex.features.food.seasonal.legacy.landing.SeasonalLandingUiModel
import com.zendemex.legacy.mvp.BaseFragment
import com.zendemex.presentation.delegates.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import com.zendemex.legacy.mvp.MvpPresenter

@AndroidEntryPoint
class SeasonalLandingProductFragment : Hilt_SeasonalLandingProductFragment(R.layout.f_seasonal_landing_product), SeasonalLandingProductContract.View {

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    public lateinit var presenter: SeasonalLandingProductPresenter

    /**
     * BaseFragment reaches the injected presenter through this override.
     */
    override fun getPresenter(): MvpPresenter<*> = presenter

    /**
     * The binding is tied to the fragment's view, so it must only be used between onViewCreated
     * and view destruction.
     */
    private val binding: FSeasonalLandingProductBinding by viewBinding(FSeasonalLandingProductBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast requires arguments built by newInstance. If they are missing, `null as Product`
        // throws.
        val product = arguments?.getSerializable(BUNDLE_PRODUCT) as SeasonalLandingUiModel.Product
        imageLoader.loadImageByViewSize(
            binding.imageViewSeasonalImage,
            product.imageUrl,
            "SeasonalLdgPrFragment"
        )

        binding.textViewTitle.text = product.title
        binding.textViewSubtitle.text = product.subtitle
        binding.textViewFooter.text = product.footer
        binding.buttonTellMeMore.text = product.buttonText
        binding.buttonTellMeMore.setOnClickListener {
            // Only the handle is passed on; the presenter decides on tracking and navigation.
            presenter.onTellMeMoreClicked(product.familyHandle)
        }
    }

    override fun openDescription(productFamilyHandle: String) {
        startActivity(SeasonalDescriptionActivity.newIntent(requireContext(), productFamilyHandle))
    }

    companion object {
        private const val BUNDLE_PRODUCT = "BUNDLE_PRODUCT"

        /**
         * The product is carried as a Serializable in the arguments Bundle. The framework restores
         * that Bundle when it recreates the fragment, so no constructor parameters are needed.
         */
        fun newInstance(product: SeasonalLandingUiModel.Product): Fragment {
            val fragment = SeasonalLandingProductFragment()
            val args = Bundle().apply {
                putSerializable(BUNDLE_PRODUCT, product)
            }
            fragment.arguments = args
            return fragment
        }
    }
}
