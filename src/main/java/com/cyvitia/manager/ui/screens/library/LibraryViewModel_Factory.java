/*
 * Creates LibraryViewModel instances for Dagger from a CyvitiaRepository, which
 * CyvitiaRepository_Factory builds from a Context. create only stores the provider. get() resolves
 * the repository on each call and hands it to newInstance, which calls the constructor.
 */
package com.cyvitia.manager.ui.screens.library;

import com.cyvitia.manager.data.repository.CyvitiaRepository;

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
public final class LibraryViewModel_Factory implements Factory<LibraryViewModel> {
  private final Provider<CyvitiaRepository> cyvitiaRepositoryProvider;

  public LibraryViewModel_Factory(Provider<CyvitiaRepository> cyvitiaRepositoryProvider) {
    this.cyvitiaRepositoryProvider = cyvitiaRepositoryProvider;
  }

  @Override
  public LibraryViewModel get() {
    // No view model is cached here, so two get() calls return two separate LibraryViewModel
    // objects.
    return newInstance(cyvitiaRepositoryProvider.get());
  }

  public static LibraryViewModel_Factory create(
      Provider<CyvitiaRepository> cyvitiaRepositoryProvider) {
    return new LibraryViewModel_Factory(cyvitiaRepositoryProvider);
  }

  public static LibraryViewModel newInstance(CyvitiaRepository cyvitiaRepository) {
    return new LibraryViewModel(cyvitiaRepository);
  }
}
