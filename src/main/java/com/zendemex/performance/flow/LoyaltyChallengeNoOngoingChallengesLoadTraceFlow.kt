/*
 * Single shared TraceFlow instance named "loyalty_challenge_no_ongoing_challenges_load".
 */
package com.zendemex.performance.flow

internal object LoyaltyChallengeNoOngoingChallengesLoadTraceFlow :
    TraceFlow("loyalty_challenge_no_ongoing_challenges_load")
