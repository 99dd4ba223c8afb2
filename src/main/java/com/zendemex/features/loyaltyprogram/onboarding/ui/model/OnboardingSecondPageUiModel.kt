/*
 * Holds the title, subtitle and milestone list for one pager page and gives it value equality by
 * hand, so two instances with equal fields compare equal and hash alike.
 */
package com.zendemex.features.loyaltyprogram.onboarding.ui.model

import com.zendemex.design.component.pager.ZestPagerUiModel

class OnboardingSecondPageUiModel(
    val title: String,
    val subtitle: String,
    val milestones: List<OnboardingMilestoneUiModel>
) : ZestPagerUiModel() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OnboardingSecondPageUiModel) return false

        if (title != other.title) return false
        if (subtitle != other.subtitle) return false
        // List equality compares elements in order, so this relies on the milestone model's own
        // equals.
        if (milestones != other.milestones) return false

        return true
    }

    override fun hashCode(): Int {
        // The hash uses the same three fields as equals, so equal pages always hash alike.
        var result = title.hashCode()
        result = 31 * result + subtitle.hashCode()
        result = 31 * result + milestones.hashCode()
        return result
    }

    override fun toString(): String {
        return "OnboardingSecondPageUiModel(title=$title, subtitle=$subtitle, milestones=$milestones)"
    }
}
