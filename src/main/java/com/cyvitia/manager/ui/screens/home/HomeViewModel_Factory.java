/*
 * Creates HomeViewModel instances for Dagger, each around a SaveRepository taken from a Provider
 * when get() runs. create wraps the provider once. newInstance is the plain constructor call that
 * get() uses, and other code may call it with a repository it already holds.
 */
package com.cyvitia.manager.ui.screens.home;

import com.cyvitia.manager.data.repository.SaveRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  private final Provider<SaveRepository> saveRepositoryProvider;

  public HomeViewModel_Factory(Provider<SaveRepository> saveRepositoryProvider) {
    this.saveRepositoryProvider = saveRepositoryProvider;
  }

  @Override
  public HomeViewModel get() {
    // The repository is resolved here on each call, so every new view model gets whatever the
    // SaveRepository binding hands out at that moment.
    return newInstance(saveRepositoryProvider.get());
  }

  public static HomeViewModel_Factory create(Provider<SaveRepository> saveRepositoryProvider) {
    return new HomeViewModel_Factory(saveRepositoryProvider);
  }

  public static HomeViewModel newInstance(SaveRepository saveRepository) {
    return new HomeViewModel(saveRepository);
  }
}
