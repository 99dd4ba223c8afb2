/*
 * Single shared TraceFlow instance named "loyalty_challenge_reward_information_load".
 */
package com.zendemex.performance.flow

internal object LoyaltyChallengeRewardInformationLoadTraceFlow :
    TraceFlow("loyalty_challenge_reward_information_load")
