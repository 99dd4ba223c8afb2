/*
 * Serializable singleton marker with no fields and no Route supertype.
 */
package com.zendemex.base.navigation.route

import java.io.Serializable

object RewardsPopupRewardProgression : Serializable
