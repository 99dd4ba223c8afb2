/*
 * Combines a discount and a show flag into one Boolean. The result is true only when the flag is
 * true and the discount is not a Voucher whose isMWD() is true.
 */
package com.zendemex.features.legacy.ui.flows.deliveryheader

import com.zendemex.domain.discount.model.DiscountCategory

import io.reactivex.rxjava3.functions.BiFunction

internal object SelectionConfirmationPredicate : BiFunction<DiscountCategory, Boolean, Boolean> by BiFunction<DiscountCategory, Boolean, Boolean>(
    { discount, shouldShowSelectionConfirmation ->
        !(discount is DiscountCategory.Voucher && discount.isMWD()) && shouldShowSelectionConfirmation
    }
)
