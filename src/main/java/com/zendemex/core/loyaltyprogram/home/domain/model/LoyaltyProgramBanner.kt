package com.zendemex.core.loyaltyprogram.home.domain.model

/**
 * Sealed so every mapping over banners is exhaustive; a new case needs a key in
 * HomeDismissedLoyaltyProgramBannerMapper or checking it throws.
 */
public sealed interface LoyaltyProgramBanner {
    /**
     * Show banner for users who haven't enrolled yet.
     */
    public data object Onboarding : LoyaltyProgramBanner

    /**
     * Show the banner for enrolled users who have recently reached a milestone.
     *
     * @param milestoneNumber The number of the milestone that has been achieved. For example, if the
     * user has reached their third milestone, milestoneNumber would be 3.
     */
    public data class MilestoneAchieved(
        val milestoneNumber: Int
    ) : LoyaltyProgramBanner

    /**
     * Show the banner for enrolled users who are making progress towards their upcoming milestone.
     *
     * @param milestoneNumber The number of the upcoming milestone the user is working towards. For example,
     * if the next milestone is their fourth milestone, milestoneNumber would be 4.
     * @param ordersAway The number of orders remaining until the user reaches the upcoming milestone.
     * @param upcomingMilestoneSegment The specific segment of the user in the upcoming milestone.
     */
    public data class MilestoneProgress(
        val milestoneNumber: Int,
        val ordersAway: Int,
        val upcomingMilestoneSegment: Int
    ) : LoyaltyProgramBanner

    /**
     * Do not display any banner.
     */
    public data object None : LoyaltyProgramBanner
}
