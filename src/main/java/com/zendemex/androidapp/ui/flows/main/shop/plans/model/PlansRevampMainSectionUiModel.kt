/*
 * Holds the text, drawable resource ids and accessibility text that
 * PlansRevampMainSectionView.render shows in one section. Equality, hashing and toString cover all
 * seven fields, so two models built from the same values compare equal.
 */
package com.zendemex.androidapp.ui.flows.main.shop.plans.model

import com.zendemex.base.presentation.model.UiModel

class PlansRevampMainSectionUiModel(
    val firstPartTitle: String,
    val secondPartTitle: String,
    val zendemexLogo: Int,
    val bigImage: Int,
    val message: String,
    val pricePerMeal: String,
    val cellContentDescription: String
) : UiModel {

    /**
     * Compares the seven fields in declaration order and returns false at the first difference;
     * Int fields compare by value.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PlansRevampMainSectionUiModel) return false

        if (firstPartTitle != other.firstPartTitle) return false
        if (secondPartTitle != other.secondPartTitle) return false
        if (zendemexLogo != other.zendemexLogo) return false
        if (bigImage != other.bigImage) return false
        if (message != other.message) return false
        if (pricePerMeal != other.pricePerMeal) return false
        if (cellContentDescription != other.cellContentDescription) return false

        return true
    }

    /**
     * Folds the same seven fields as equals with multiplier 31, so equal models hash equal; with
     * two fields whose hashes are 2 and 3, the result would be 31*2+3 = 65.
     */
    override fun hashCode(): Int {
        var result = firstPartTitle.hashCode()
        result = 31 * result + secondPartTitle.hashCode()
        result = 31 * result + zendemexLogo.hashCode()
        result = 31 * result + bigImage.hashCode()
        result = 31 * result + message.hashCode()
        result = 31 * result + pricePerMeal.hashCode()
        result = 31 * result + cellContentDescription.hashCode()
        return result
    }

    override fun toString(): String =
        "PlansRevampMainSectionUiModel(firstPartTitle=$firstPartTitle, secondPartTitle=$secondPartTitle, " +
                "zendemexLogo=$zendemexLogo, bigImage=$bigImage, message=$message, pricePerMeal=$pricePerMeal, " +
                "cellContentDescription=$cellContentDescription)"
}
