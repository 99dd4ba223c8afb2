/*
 * Session flag named ShortReferralLink, holding a String value that defaults to an empty string.
 */
package com.zendemex.core.hellofriends.data.flag

import com.zendemex.flag.Flag
import com.zendemex.flag.FlagsRepository

class ShortReferralLinkFlag(repository: FlagsRepository) :
    Flag.ForSession<String>("ShortReferralLink", "", repository) {
    companion object
}
