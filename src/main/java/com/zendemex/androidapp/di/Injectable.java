package com.zendemex.androidapp.di;

/**
 * This interface should be used for classes that are dependent on dependency injection with Dagger
 */
public interface Injectable {

}
