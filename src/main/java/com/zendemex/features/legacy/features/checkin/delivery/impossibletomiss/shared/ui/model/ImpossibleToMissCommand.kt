/*
 * Lists the two commands that the middleware delegate routes. Both are singleton objects that
 * carry no data.
 */
package com.zendemex.features.legacy.features.checkin.delivery.impossibletomiss.shared.ui.model

sealed class ImpossibleToMissCommand {
    object LoadContactSupportWebpage : ImpossibleToMissCommand()
    object CheckCertEligibility : ImpossibleToMissCommand()
}
