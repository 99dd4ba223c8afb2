/*
 * Adapts a MenuViewInterfaceMapper into an RxJava Function, so the mapper can be handed to
 * operators that expect that interface. Each apply call passes its params to mapper.apply and
 * returns the resulting disclaimer info. Nothing here catches exceptions, so anything the mapper
 * throws reaches the caller.
 */
package com.zendemex.features.legacy.ui.flows.deliveryheader

import com.zendemex.features.menuviewinterface.domain.models.MenuViewInterfaceDisclaimerInfo
import com.zendemex.features.menuviewinterface.ui.mapper.MenuViewInterfaceDisclaimerInfoParams
import com.zendemex.features.menuviewinterface.ui.mapper.MenuViewInterfaceMapper

import io.reactivex.rxjava3.functions.Function

internal class DisclaimerInfoMapping(
    private val mapper: MenuViewInterfaceMapper<MenuViewInterfaceDisclaimerInfoParams, MenuViewInterfaceDisclaimerInfo>
) : Function<MenuViewInterfaceDisclaimerInfoParams, MenuViewInterfaceDisclaimerInfo>
    by Function<MenuViewInterfaceDisclaimerInfoParams, MenuViewInterfaceDisclaimerInfo>({ mapper.apply(it) })
