/*
 * Marker type for UI state; EmptyUiModel is its one shared no-data instance.
 */
package com.zendemex.androidapp.presentation.model;

public interface UiModel {

	final class EmptyUiModel implements UiModel {

		public static final EmptyUiModel INSTANCE = new EmptyUiModel();

		private EmptyUiModel() {
		}
	}
}
