/*
 * Ties SmartRx to the shared RxBus object and gives each instance its own CompositeDisposable.
 */
package com.zendemex.androidapp.ui.flows.mvibase

import com.zendemex.legacy.mvp.RxBus
import com.zendemex.legacy.presentation.SmartRx
import io.reactivex.rxjava3.disposables.CompositeDisposable

class RxBusEventManager : SmartRx {
    override val bus: RxBus = RxBus
    override val compositeDisposable = CompositeDisposable()
}
