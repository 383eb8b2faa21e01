/*
 * Registers SavesViewModel with Hilt's view-model lookup. BindsModule places it in the view-model
 * map under its class name, and KeyModule contributes the identical string to the set of keys.
 */
package com.cyvitia.manager.ui.screens.saves;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SavesViewModel_HiltModules {
  private SavesViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key here is the same fully qualified name that KeyModule.provide returns below.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.cyvitia.manager.ui.screens.saves.SavesViewModel")
    public abstract ViewModel binds(SavesViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.cyvitia.manager.ui.screens.saves.SavesViewModel";
    }
  }
}
