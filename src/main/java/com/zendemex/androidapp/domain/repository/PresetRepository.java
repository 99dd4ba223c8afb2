/*
 * Declares a one-shot Single lookup of the preset list and extends LogoutBehaviour.Async.
 */
package com.zendemex.androidapp.domain.repository;

import com.zendemex.androidapp.data.preset.datasource.model.Preset;
import com.zendemex.usecase.repository.LogoutBehaviour;

import io.reactivex.rxjava3.core.Single;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface PresetRepository extends LogoutBehaviour.Async {
    @NotNull
    Single<List<Preset>> getPresets();
}
