/*
 * Empty marker type that the autosave event-key objects implement.
 */
package com.zendemex.food.autosave.api.domain.components

interface AutoSaveEventKey
