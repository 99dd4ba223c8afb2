/*
 * Wraps an EditModeToolbarMapper as a one-argument Kotlin function, so its apply method can be
 * passed wherever a function from EditModeToolbarInfo to EditModeToolbarUiModel is expected. The
 * superclass stores arity 1, the mapper as the bound receiver, and apply's owner, name and JVM
 * signature for reflection.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu

import com.zendemex.androidapp.ui.flows.subscription.overview.menu.editable.EditModeToolbarInfo
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.editable.EditModeToolbarMapper
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.editable.EditModeToolbarUiModel

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

internal class EditModeToolbarApplyFunction(mapper: EditModeToolbarMapper) :
    FunctionReferenceImpl(
        1,
        mapper,
        EditModeToolbarMapper::class.java,
        "apply",
        "apply(Lcom/zendemex/androidapp/ui/flows/subscription/overview/menu/editable/EditModeToolbarInfo;)Lcom/zendemex/androidapp/ui/flows/subscription/overview/menu/editable/EditModeToolbarUiModel;",
        0
    ), Function1<EditModeToolbarInfo, EditModeToolbarUiModel> {

    override operator fun invoke(p1: EditModeToolbarInfo): EditModeToolbarUiModel {
        // The receiver is always the mapper given to the constructor, so this cast holds, and the
        // call forwards the argument unchanged.
        return (this.receiver as EditModeToolbarMapper).apply(p1)
    }
}
