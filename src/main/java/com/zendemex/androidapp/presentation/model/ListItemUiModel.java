/*
 * A UI model for list entries that also exposes a string identifier.
 */
package com.zendemex.androidapp.presentation.model;

public interface ListItemUiModel extends UiModel {

	String getId();
}
