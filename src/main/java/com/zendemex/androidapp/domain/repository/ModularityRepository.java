package com.zendemex.androidapp.domain.repository;

import com.zendemex.androidapp.domain.menu.modularity.ModularityDataModel;
import com.zendemex.usecase.repository.LogoutBehaviour;

import io.reactivex.rxjava3.core.Observable;

import org.jetbrains.annotations.NotNull;

/**
 * Models are stored per menuId. Writing again with the same id replaces the earlier model, and
 * readModularityData observes that same id.
 */
public interface ModularityRepository extends LogoutBehaviour.Async {
    /**
     * Stores the Modularity menu model into local storage. It overrides existing models.
     *
     * @param modularityModel Modularity model to push on the local storage.
     */
    void writeModularityModel(final String menuId, @NotNull final ModularityDataModel modularityModel);

    /**
     * Provide the current Modularity menu model data.
     *
     * @return the stored ModularityDataModel.
     */
    @NotNull
    Observable<ModularityDataModel> readModularityData(@NotNull final String menuId);
}
