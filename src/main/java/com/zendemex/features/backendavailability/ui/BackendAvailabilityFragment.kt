/*
 * Hosts the backend availability screen as a Compose view inside a fragment. Its model is built
 * from localised title and description strings and a fixed dishes image.
 */
package com.zendemex.features.backendavailability.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment

import com.zendemex.features.backendavailability.R
import com.zendemex.features.backendavailability.ui.model.BackendAvailabilityUiModel
import com.zendemex.features.backendavailability.ui.screen.BackendAvailabilityScreen
import com.zendemex.localisation.StringProvider

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Hilt field injection into fragments runs in onAttach, so stringProvider is set before
 * onCreateView reads it.
 */
@AndroidEntryPoint
class BackendAvailabilityFragment : Hilt_BackendAvailabilityFragment() {

    @Inject
    lateinit var stringProvider: StringProvider

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            // The model is built inside the composition, so the strings are fetched on first
            // composition and again whenever this content recomposes.
            setContent {
                BackendAvailabilityScreen(
                    BackendAvailabilityUiModel(
                        title = stringProvider.getString("backendavailability.title"),
                        description = stringProvider.getString("backendavailability.description"),
                        imageId = R.drawable.img_404_dishes
                    )
                )
            }
        }

    companion object
}
