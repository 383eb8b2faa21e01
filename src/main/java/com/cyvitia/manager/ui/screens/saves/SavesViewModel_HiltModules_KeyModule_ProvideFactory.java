/*
 * Wraps SavesViewModel_HiltModules.KeyModule.provide as a Factory<String> so Dagger can supply
 * this view model's key. create returns the single instance kept in InstanceHolder.
 */
package com.cyvitia.manager.ui.screens.saves;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("KotlinInternal")
public final class SavesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SavesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // NullPointerException is thrown here if the module ever returns a null key.
    return Preconditions.checkNotNullFromProvides(SavesViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class creates the shared instance only when create first reads it, using Java class
   * initialization, which runs once.
   */
  private static final class InstanceHolder {
    private static final SavesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SavesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
