/*
 * Stateless singleton AutoSaveEventKey, usable directly with trackCompletable.
 */
package com.zendemex.food.autosave.api.domain.components

data object ShoppingActionsHeaderCancelEventKey : AutoSaveEventKey
