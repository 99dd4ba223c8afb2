/*
 * Turns a ReactivationSectionModel into the screen's ReactivationSectionUiModel in one pass. apply
 * copies identifiers, looks up localized copy through StringProvider and gets per-serving and
 * discounted prices from the price utility. It hands the voucher button, the discount banner and
 * the applied voucher to private helpers. Those helpers read only the ReactivationDiscount and one
 * feature flag.
 */
package com.zendemex.core.reactivationsection.ui.mapper

import com.zendemex.core.reactivationsection.R
import com.zendemex.core.reactivationsection.domain.usecase.model.AppliedVoucher
import com.zendemex.core.reactivationsection.domain.usecase.model.ReactivationSectionModel
import com.zendemex.core.reactivationsection.extensions.getProductDescription
import com.zendemex.core.reactivationsection.extensions.getProductName
import com.zendemex.core.reactivationsection.ui.model.DiscountBannerUiModel
import com.zendemex.core.reactivationsection.ui.model.ReactivationSectionUiModel
import com.zendemex.core.reactivationsection.ui.model.VoucherDiscoverabilityUiModel
import com.zendemex.domain.reactivation.domain.promo.model.ReactivationDiscount
import com.zendemex.domain.reactivation.domain.promo.model.ValidatedReactivationVoucher
import com.zendemex.domain.reactivation.utility.ReactivationPriceCalculationUtility
import com.zendemex.localisation.StringProvider
import com.zendemex.sharedui.utils.ProductUtil

/**
 * Holds no mutable state, so each apply call builds a fresh UI model from its argument and the
 * three injected collaborators.
 */
class ReactivationSectionMapper(
  private val stringProvider: StringProvider,
  private val productUtil: ProductUtil,
  private val reactivationPriceCalculationUtility: ReactivationPriceCalculationUtility,
) {
  /**
   * Maps domain data into the section's UI model. The title and imageDescription both use the same
   * string key. Both prices use the country from the reactivation discount, and only the total
   * price also applies the discount's calculation info.
   */
  fun apply(
    reactivationSectionModel: ReactivationSectionModel,
  ): ReactivationSectionUiModel =
    ReactivationSectionUiModel(
      screenName = reactivationSectionModel.screenName,
      entryPoint = reactivationSectionModel.entryPoint,
      subscriptionId = reactivationSectionModel.reactivationSubscription.id,
      title = stringProvider.getString("home.reactivation.previousPlan"),
      foodPreference = reactivationSectionModel.reactivationSubscription.getProductName(
        productUtil = productUtil,
        stringProvider = stringProvider,
      ),
      subscriptionMeals = reactivationSectionModel.reactivationSubscription.getProductDescription(
        productUtil = productUtil,
      ),
      subscriptionPrice = reactivationPriceCalculationUtility.getProductPricePerServing(
        subscription = reactivationSectionModel.reactivationSubscription,
        country = reactivationSectionModel.reactivationDiscount.country,
      ),
      discountPrice = reactivationPriceCalculationUtility.getDiscountedPrice(
        subscription = reactivationSectionModel.reactivationSubscription,
        calculationInfo = reactivationSectionModel.reactivationDiscount.calculationInfo,
        country = reactivationSectionModel.reactivationDiscount.country,
      ),
      footerNoteText = stringProvider.getString("home.reactivation.note"),
      perServingText = stringProvider.getString("home.reactivation.perServing"),
      imageResId = R.drawable.plan,
      imageDescription = stringProvider.getString("home.reactivation.previousPlan"),
      voucherDiscoverabilityUiModel = getVoucherDiscoverabilityUiModel(
        reactivationSectionModel.reactivationFeatureAvailability.voucherDiscoverabilityResult.featureEnabled,
        reactivationSectionModel.reactivationDiscount.isValid(),
      ),
      discountBannerUiModel = getPromoBannerUiModel(reactivationSectionModel.reactivationDiscount),
      reactivationButtonText = stringProvider.getString("home.reactivation.action.reviewDetails"),
      appliedVoucher = getAppliedVoucher(reactivationSectionModel.reactivationDiscount),
    )

  /**
   * Gives a filled banner only when the discount is valid and its message lookup returns non-empty
   * text. For example, a valid discount whose lookup yields an empty string still maps to EMPTY,
   * exactly like an invalid one.
   */
  private fun getPromoBannerUiModel(reactivationDiscount: ReactivationDiscount) =
    reactivationDiscount.let { reactivation ->
      val headline = if (reactivation.isValid()) {
        // discountMessage is passed as a string key to the provider rather than shown as-is.
        stringProvider.getString(reactivation.discountMessage)
      } else {
        ""
      }
      if (headline.isNotEmpty()) {
        // The fixed promo headline fills headline, while the resolved discount message becomes
        // description. The voucher code is read from validatedVoucher without checking its
        // subtype.
        DiscountBannerUiModel(
          headline = stringProvider.getString("reactivation.section.discount.promo.banner.headline"),
          description = headline,
          voucher = reactivation.validatedVoucher.voucherCode,
          urgencyMessage = stringProvider.getString("reactivation.section.discount.promo.banner.urgency.copy"),
        )
      } else {
        // Invalid discounts land here, so callers get the EMPTY instance rather than null.
        DiscountBannerUiModel.EMPTY
      }
    }

  /**
   * Validity here comes from the voucher's subtype being Valid, a separate check from
   * reactivationDiscount.isValid(), which drives the banner and button text.
   */
  private fun getAppliedVoucher(reactivationDiscount: ReactivationDiscount) =
    AppliedVoucher(
      code = reactivationDiscount.validatedVoucher.voucherCode,
      isFromDeepLink = reactivationDiscount.validatedVoucher.isFromDeepLink,
      isValid = reactivationDiscount.validatedVoucher is ValidatedReactivationVoucher.Valid,
    )

  /**
   * With the feature flag off this yields EMPTY whatever the promo state. With it on, a valid
   * discount switches the label from applying a voucher to changing the promo.
   */
  private fun getVoucherDiscoverabilityUiModel(
    isEnabled: Boolean,
    isPromoEnabled: Boolean,
  ): VoucherDiscoverabilityUiModel =
    if (isEnabled) {
      VoucherDiscoverabilityUiModel(
        isEnabled = isEnabled,
        buttonText = if (isPromoEnabled) {
          stringProvider.getString("home.reactivation.action.changePromo")
        } else {
          stringProvider.getString("home.reactivation.applyVoucher.button.text")
        },
      )
    } else {
      VoucherDiscoverabilityUiModel.EMPTY
    }

  /**
   * Declared with no members, it still gives a ReactivationSectionMapper.Companion receiver that
   * extension functions can target.
   */
  companion object
}
