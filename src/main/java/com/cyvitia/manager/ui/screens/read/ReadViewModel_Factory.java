/*
 * Creates ReadViewModel instances for Dagger from a SaveRepository, the same dependency the home
 * and saves view models take. create stores the provider. get() asks it for a repository on every
 * call and passes it to newInstance, which calls the constructor.
 */
package com.cyvitia.manager.ui.screens.read;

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
public final class ReadViewModel_Factory implements Factory<ReadViewModel> {
  private final Provider<SaveRepository> saveRepositoryProvider;

  public ReadViewModel_Factory(Provider<SaveRepository> saveRepositoryProvider) {
    this.saveRepositoryProvider = saveRepositoryProvider;
  }

  @Override
  public ReadViewModel get() {
    // Each call builds a new ReadViewModel, and no instance is kept between calls.
    return newInstance(saveRepositoryProvider.get());
  }

  public static ReadViewModel_Factory create(Provider<SaveRepository> saveRepositoryProvider) {
    return new ReadViewModel_Factory(saveRepositoryProvider);
  }

  public static ReadViewModel newInstance(SaveRepository saveRepository) {
    return new ReadViewModel(saveRepository);
  }
}
