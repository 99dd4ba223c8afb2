package com.zendemex.androidapp.domain.repository;

import com.zendemex.androidapp.data.menu.datasource.model.MenuPatch;
import com.zendemex.androidapp.data.menu.datasource.model.MenuRawOld;
import com.zendemex.usecase.repository.LogoutBehaviour;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface MenuRepository extends LogoutBehaviour.Async {

    /**
     * Get a specific menu
     *
     * @param menuId      Id of the menu to be retrieved
     * @param country     representing country code
     */
    @NotNull
    Single<MenuRawOld> getMenuById(@NotNull String menuId, @NotNull String country);

    /**
     * Retrieve the menu to render
     *
     * @param customerId       representing customer id
     * @param country          representing country code
     * @param weeksCount       representing how many weeks you want
     */
    @NotNull
    Observable<List<MenuRawOld>> getMenus(@NotNull String customerId, @NotNull String country, int weeksCount);

    /**
     * Get a specific menu
     *
     * @param ignoreCache      if true, fetches response from server directly
     * @param weekId           identifier of the week
     * @param country          representing country code
     */
    @NotNull
    Observable<MenuRawOld> getMenuByWeekId(boolean ignoreCache, @NotNull String weekId, @NotNull String country);

    /**
     * This overload takes the full MenuRawOld. The other takes menuId and weekId Strings instead,
     * and puts customerId third rather than first.
     */
    @NotNull
    Completable saveMealChoice(
            @NotNull String customerId,
            @NotNull MenuRawOld menuRaw,
            @NotNull List<MenuPatch.MenuPatchCourse> courses,
            @NotNull List<MenuPatch.MenuPatchAddOn> addOns
    );

    /**
     * menuId, weekId and customerId are all Strings, so swapping them still compiles; keep the
     * order menu, week, customer.
     */
    @NotNull
    Completable saveMealChoice(
            @NotNull String menuId,
            @NotNull String weekId,
            @NotNull String customerId,
            @NotNull List<MenuPatch.MenuPatchCourse> courses,
            @NotNull List<MenuPatch.MenuPatchAddOn> addOns
    );

    /**
     * Extends Throwable, not Exception, so catch(Exception) will not trap it; it carries no
     * message or cause.
     */
    final class EmptyMenuException extends Throwable {
        public EmptyMenuException() {}
    }
}
