/*
 * Answers an UnskipDelivery command with a single ProceedUnskipDelivery event, emitted at once
 * without any loading; the command's contents are not read, and the stream then completes.
 */
package com.zendemex.features.customerwallet.ui.middleware

import com.zendemex.features.customerwallet.ui.model.WalletDrawerCommand
import com.zendemex.features.customerwallet.ui.model.WalletDrawerEvent
import com.zendemex.base.presentation.tea.SimpleMiddleware
import io.reactivex.rxjava3.core.Observable

class WalletDrawerUnskipDeliveryMiddleware : SimpleMiddleware<WalletDrawerCommand.UnskipDelivery, WalletDrawerEvent.Internal> {

    override fun execute(command: WalletDrawerCommand.UnskipDelivery): Observable<WalletDrawerEvent.Internal> = Observable.just(WalletDrawerEvent.Internal.ProceedUnskipDelivery)
}
