/*
 * Single shared TraceFlow instance named "loyalty_challenge_onboarding_load".
 */
package com.zendemex.performance.flow

internal object LoyaltyChallengeOnboardingLoadTraceFlow : TraceFlow("loyalty_challenge_onboarding_load")
