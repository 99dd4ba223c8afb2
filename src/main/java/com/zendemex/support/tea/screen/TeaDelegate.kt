package com.zendemex.support.tea.screen

import com.zendemex.support.tea.holder.StoreHolder

/**
 * What a [TeaScreen] needs from its screen: the store holder, the first event and the rendering.
 */
interface TeaDelegate<Event, Effect : Any, State : Any> {

    val storeHolder: StoreHolder<Event, Effect, State>

    val initEvent: Event

    fun render(state: State)

    fun handleEffect(effect: Effect) = Unit

    fun mapList(state: State): List<Any> = emptyList()

    fun renderList(state: State, list: List<Any>) = Unit
}
