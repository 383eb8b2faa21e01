/*
 * Registers ReadViewModel with Hilt's view-model lookup. BindsModule maps the instance under its
 * fully qualified class name, and KeyModule adds the same name to the key set so both refer to one
 * entry.
 */
package com.cyvitia.manager.ui.screens.read;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ReadViewModel_HiltModules {
  private ReadViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This StringKey matches the string that KeyModule.provide returns below character for
     * character.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.cyvitia.manager.ui.screens.read.ReadViewModel")
    public abstract ViewModel binds(ReadViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.cyvitia.manager.ui.screens.read.ReadViewModel";
    }
  }
}
