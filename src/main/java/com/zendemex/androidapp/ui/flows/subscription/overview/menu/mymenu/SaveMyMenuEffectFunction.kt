/*
 * Binds MyMenuPresenter.onSaveMyMenuMealsEffect to one presenter as a function of
 * SaveMyMenuMealsHandler.Effect.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.mymenu

import com.zendemex.androidapp.ui.flows.subscription.overview.menu.save.SaveMyMenuMealsHandler
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The signature writes the nested Effect class as SaveMyMenuMealsHandler$Effect, escaping the
 * dollar so Kotlin does not read it as a template.
 */
internal class SaveMyMenuEffectFunction(presenter: Any?) : FunctionReferenceImpl(
    1,
    presenter,
    MyMenuPresenter::class.java,
    "onSaveMyMenuMealsEffect",
    "onSaveMyMenuMealsEffect(Lcom/zendemex/androidapp/ui/flows/subscription/overview/menu/save/SaveMyMenuMealsHandler\$Effect;)V",
    0
), Function1<SaveMyMenuMealsHandler.Effect, Unit> {
    override fun invoke(p0: SaveMyMenuMealsHandler.Effect) = (receiver as MyMenuPresenter).onSaveMyMenuMealsEffect(p0)
}
