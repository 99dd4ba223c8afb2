/*
 * Persistent integer flag in FlagsRepository under the key RealtimeInAppDialogCounterFlag, created
 * with value 0; DefaultRealtimeInAppMsgCount reads and raises it.
 */
package com.zendemex.features.realtimeinappmsgs.domain.flag

import com.zendemex.flag.Flag
import com.zendemex.flag.FlagsRepository

class RealtimeInAppMsgCountFlag(
    repository: FlagsRepository
) : Flag.Persistent<Int>(
    "RealtimeInAppDialogCounterFlag",
    0,
    repository
) {
    companion object
}
