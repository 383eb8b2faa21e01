/*
 * Creates SavesViewModel instances for Dagger, each built from a SaveRepository that get() takes
 * from the Provider at call time. create only wraps the provider. newInstance is the bare
 * constructor call, usable directly when a repository is already at hand.
 */
package com.cyvitia.manager.ui.screens.saves;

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
public final class SavesViewModel_Factory implements Factory<SavesViewModel> {
  private final Provider<SaveRepository> saveRepositoryProvider;

  public SavesViewModel_Factory(Provider<SaveRepository> saveRepositoryProvider) {
    this.saveRepositoryProvider = saveRepositoryProvider;
  }

  @Override
  public SavesViewModel get() {
    // The repository is resolved anew here, and the factory keeps nothing, so each call yields a
    // distinct view model.
    return newInstance(saveRepositoryProvider.get());
  }

  public static SavesViewModel_Factory create(Provider<SaveRepository> saveRepositoryProvider) {
    return new SavesViewModel_Factory(saveRepositoryProvider);
  }

  public static SavesViewModel newInstance(SaveRepository saveRepository) {
    return new SavesViewModel(saveRepository);
  }
}
