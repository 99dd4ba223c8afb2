/*
 * Groups six card models in one value, and data class equality compares all six.
 */
package com.zendemex.features.hellofriends.domain.model

data class HomeCards(
    val freebieCard: FreebieCard,
    val helloShareCard: HelloShareCardVariant,
    val freebieHistoryCard: FreebieHistoryCard,
    val helloShareHistoryCard: HelloShareHistoryCard,
    val creditAchievementCard: CreditAchievementCard,
    val rewardProgressionCard: RewardProgressionCard
)
