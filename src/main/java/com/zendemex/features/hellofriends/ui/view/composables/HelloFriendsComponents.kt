/*
 * Adds the Hello Friends screen's cards to a lazy list. Each card is added only when its UI model
 * differs from its EMPTY value. The order is: max-reward card, freebie card, a divider, the
 * hello-share slot, unlock-reward card, credit achievement, hello-share history, then freebie
 * history. Every card except credit achievement comes after a medium_1 spacer. Click callbacks and
 * listeners are passed straight through to the card composables.
 */
package com.zendemex.features.hellofriends.ui.view.composables

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier

import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.features.challengeservice.ui.model.HelloFriendsChallengeCardUiModel
import com.zendemex.features.challengeservice.ui.view.HelloFriendsChallengeCard
import com.zendemex.features.hellofriends.ui.model.CreditAchievementCardUiModel
import com.zendemex.features.hellofriends.ui.model.HelloFriendsCardUiModel
import com.zendemex.features.hellofriends.ui.model.HelloFriendsComponentsUiModel
import com.zendemex.features.hellofriends.ui.model.HelloFriendsRewardProgressionCardUiModel
import com.zendemex.features.hellofriends.ui.model.InviteHistoryCardUiModel
import com.zendemex.features.hellofriends.ui.model.listener.CreditAchievementListener
import com.zendemex.features.hellofriends.ui.model.listener.InviteHistoryListener
import com.zendemex.features.sharingoptions.ui.model.HelloFriendsSharingOptionsCardUiModel
import com.zendemex.features.sharingoptions.ui.view.HelloFriendsSharingOptionsCard
import com.zendemex.hellofriends.sharingoptions.domain.model.listener.SharingOptionsListener

/**
 * Adds the list items in a fixed top-to-bottom order. The reward-progression model goes first if
 * it is MaxRewardLevelCardUiModel, or after the hello-share slot if it is UnlockRewardCardUiModel.
 * Any other value adds no reward card.
 */
@Suppress("LongParameterList")
internal fun LazyListScope.helloFriendsComponents(
    components: HelloFriendsComponentsUiModel,
    onFreebieCardClicked: () -> Unit,
    onHelloShareCardClicked: () -> Unit,
    freebieHistoryListener: InviteHistoryListener,
    helloShareHistoryListener: InviteHistoryListener,
    creditAchievementListener: CreditAchievementListener,
    sharingOptionsListener: SharingOptionsListener,
    onRewardProgressionCardClicked: () -> Unit
) {
    // A single spacer modifier is shared by the keyed items and the hello-share slot, so those
    // gaps all have the same size.
    val spacerModifier = Modifier.size(ZestSpacing.medium_1)

    if (components.rewardProgression is HelloFriendsRewardProgressionCardUiModel.MaxRewardLevelCardUiModel) {
        item(key = "max-reward-progression") {
            Spacer(modifier = spacerModifier)
            HelloFriendsMaxRewardLevelCard(components.rewardProgression)
        }
    }

    if (components.freebie != HelloFriendsCardUiModel.EMPTY) {
        item(key = "freebie-card") {
            Spacer(modifier = spacerModifier)
            HelloFriendsCard(components.freebie, onClick = onFreebieCardClicked)
        }
    }

    // The divider appears only when the freebie card is shown and helloShare is non-empty. It
    // checks helloShare only, not the challenge or sharingOptions models that the slot below may
    // show in its place.
    if (components.freebie != HelloFriendsCardUiModel.EMPTY &&
        components.helloShareCard.helloShare != HelloFriendsCardUiModel.EMPTY
    ) {
        item(key = "freebie-hello-share_spacer") {
            Spacer(modifier = spacerModifier)
            HelloFriendsDivider()
        }
    }

    // This item is always added, so its spacer is present even when all three hello-share models
    // are EMPTY.
    helloShareCard(
        spacerModifier,
        components,
        onHelloShareCardClicked,
        sharingOptionsListener
    )

    if (components.rewardProgression is HelloFriendsRewardProgressionCardUiModel.UnlockRewardCardUiModel) {
        item(key = "unlock-reward-progression") {
            Spacer(modifier = spacerModifier)
            HelloFriendsUnlockRewardCard(
                components.rewardProgression,
                onClick = onRewardProgressionCardClicked
            )
        }
    }

    // The credit achievement item has no spacer in front of it, unlike the other cards.
    if (components.creditAchievement != CreditAchievementCardUiModel.EMPTY) {
        helloFriendsCreditAchievementCard(components.creditAchievement, creditAchievementListener)
    }

    // The spacer item's key and the key string passed to the history card are the same text,
    // "hello-share-history".
    if (components.helloShareHistory != InviteHistoryCardUiModel.EMPTY) {
        item(key = "hello-share-history") { Spacer(modifier = Modifier.size(ZestSpacing.medium_1)) }

        helloFriendsInviteHistoryCard(
            components.helloShareHistory,
            "hello-share-history",
            helloShareHistoryListener
        )
    }

    // Freebie history is added after hello-share history. It uses its own "freebie-history" string
    // for the spacer key and for the card.
    if (components.freebieHistory != InviteHistoryCardUiModel.EMPTY) {
        item(key = "freebie-history") { Spacer(modifier = Modifier.size(ZestSpacing.medium_1)) }

        helloFriendsInviteHistoryCard(
            components.freebieHistory,
            "freebie-history",
            freebieHistoryListener
        )
    }
}

/**
 * Fills one unkeyed item with at most one card. The `when` picks the first non-empty model in
 * priority order: challenge, then sharing options, then plain hello share. If all three are EMPTY,
 * the item holds only the spacer.
 */
private fun LazyListScope.helloShareCard(
    spacerModifier: Modifier,
    components: HelloFriendsComponentsUiModel,
    onHelloShareCardClicked: () -> Unit,
    sharingOptionsListener: SharingOptionsListener
) {
    item {
        Spacer(modifier = spacerModifier)
        with(components.helloShareCard) {
            when {
                challenge != HelloFriendsChallengeCardUiModel.EMPTY -> {
                    HelloFriendsChallengeCard(
                        challenge,
                        onClick = onHelloShareCardClicked
                    )
                }

                sharingOptions != HelloFriendsSharingOptionsCardUiModel.EMPTY -> {
                    HelloFriendsSharingOptionsCard(
                        model = sharingOptions,
                        sharingOptionsListener = sharingOptionsListener
                    )
                }

                helloShare != HelloFriendsCardUiModel.EMPTY -> {
                    HelloFriendsCard(
                        helloShare,
                        onClick = onHelloShareCardClicked
                    )
                }
            }
        }
    }
}

/**
 * Passes the expanded flag and both the collapsed and expanded content to the card. The listener
 * is handed over as is, so any expand or collapse change must come back through a new model.
 */
private fun LazyListScope.helloFriendsCreditAchievementCard(
    creditAchievement: CreditAchievementCardUiModel,
    creditAchievementListener: CreditAchievementListener
) {
    item(key = "credit-achievement") {
        HelloFriendsCreditAchievementCard(
            isExpanded = creditAchievement.isExpanded,
            testTag = "credit-achievement",
            creditAchievementCardCollapsedUiModel = creditAchievement.collapsedContentUiModel,
            creditAchievementCardExpandedUiModel = creditAchievement.expandedContentUiModel,
            creditAchievementListener = creditAchievementListener
        )
    }
}
