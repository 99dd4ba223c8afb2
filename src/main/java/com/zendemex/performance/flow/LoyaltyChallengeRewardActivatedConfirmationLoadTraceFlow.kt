/*
 * Single shared TraceFlow instance named "loyalty_challenge_reward_activated_confirmation_load".
 */
package com.zendemex.performance.flow

internal object LoyaltyChallengeRewardActivatedConfirmationLoadTraceFlow :
    TraceFlow("loyalty_challenge_reward_activated_confirmation_load")
