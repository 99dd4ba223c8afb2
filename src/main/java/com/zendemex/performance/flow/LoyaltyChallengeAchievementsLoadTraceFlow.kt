/*
 * Single shared TraceFlow instance named "loyalty_challenge_progress_load".
 */
package com.zendemex.performance.flow

internal object LoyaltyChallengeAchievementsLoadTraceFlow : TraceFlow("loyalty_challenge_progress_load")
