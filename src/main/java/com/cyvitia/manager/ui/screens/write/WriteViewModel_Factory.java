/*
 * Builds WriteViewModel instances for Dagger. The constructor stores three providers, and each
 * get() call asks every provider for a value, then passes them to newInstance, which calls the
 * WriteViewModel constructor with the saved state handle, the Cyvitia repository and the save
 * repository, in that order.
 */
package com.cyvitia.manager.ui.screens.write;

import androidx.lifecycle.SavedStateHandle;

import com.cyvitia.manager.data.repository.CyvitiaRepository;
import com.cyvitia.manager.data.repository.SaveRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WriteViewModel_Factory implements Factory<WriteViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<CyvitiaRepository> cyvitiaRepositoryProvider;

  private final Provider<SaveRepository> saveRepositoryProvider;

  public WriteViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CyvitiaRepository> cyvitiaRepositoryProvider,
      Provider<SaveRepository> saveRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.cyvitiaRepositoryProvider = cyvitiaRepositoryProvider;
    this.saveRepositoryProvider = saveRepositoryProvider;
  }

  @Override
  public WriteViewModel get() {
    // The providers are queried on every call, so dependencies are resolved when a view model is
    // requested, not when the factory is created, and each call constructs a new WriteViewModel.
    return newInstance(savedStateHandleProvider.get(), cyvitiaRepositoryProvider.get(), saveRepositoryProvider.get());
  }

  public static WriteViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CyvitiaRepository> cyvitiaRepositoryProvider,
      Provider<SaveRepository> saveRepositoryProvider) {
    return new WriteViewModel_Factory(savedStateHandleProvider, cyvitiaRepositoryProvider, saveRepositoryProvider);
  }

  /**
   * Lets a caller that already holds the three dependencies build the view model directly, without
   * any providers.
   */
  public static WriteViewModel newInstance(SavedStateHandle savedStateHandle,
      CyvitiaRepository cyvitiaRepository, SaveRepository saveRepository) {
    return new WriteViewModel(savedStateHandle, cyvitiaRepository, saveRepository);
  }
}
