/*
 * The three status styles a reward card can take: pink, orange or grey.
 */
package com.zendemex.features.loyaltychallenge.ui.hub.model

enum class HubRewardStatusType { PINK, ORANGE, GREY }
