/*
 * Declares a marker interface with no members for containers of UI model lists.
 */
package com.zendemex.features.legacy.ui.flows.main.tabs

interface UiModelListContainer
