/*
 * Single-method contract that each mapper in this package implements.
 */
package com.zendemex.features.menuviewinterface.ui.mapper

interface MenuViewInterfaceMapper<I, O> {
    fun apply(input: I): O
}
