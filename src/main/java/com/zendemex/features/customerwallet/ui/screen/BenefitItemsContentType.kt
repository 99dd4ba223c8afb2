/*
 * Gives every benefit list item the same null content type.
 */
package com.zendemex.features.customerwallet.ui.screen

object BenefitItemsContentType : (Any?) -> Nothing? {
    override fun invoke(benefitUiModel: Any?): Nothing? = null
}
