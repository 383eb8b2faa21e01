/*
 * Exposes AppModule's SavedCyvitiaDao binding to Dagger. get() pulls a CyvitiaDatabase from the
 * Provider and passes it to provideSavedCyvitiaDao. That method delegates to the AppModule
 * singleton and refuses a null result.
 */
package com.cyvitia.manager.di;

import com.cyvitia.manager.data.local.CyvitiaDatabase;
import com.cyvitia.manager.data.local.dao.SavedCyvitiaDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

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
public final class AppModule_ProvideSavedCyvitiaDaoFactory implements Factory<SavedCyvitiaDao> {
  private final Provider<CyvitiaDatabase> databaseProvider;

  public AppModule_ProvideSavedCyvitiaDaoFactory(Provider<CyvitiaDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public SavedCyvitiaDao get() {
    // The database is requested on every get(), and this factory holds no DAO of its own. Any
    // sharing therefore comes from how the database binding is scoped.
    return provideSavedCyvitiaDao(databaseProvider.get());
  }

  public static AppModule_ProvideSavedCyvitiaDaoFactory create(
      Provider<CyvitiaDatabase> databaseProvider) {
    return new AppModule_ProvideSavedCyvitiaDaoFactory(databaseProvider);
  }

  public static SavedCyvitiaDao provideSavedCyvitiaDao(CyvitiaDatabase database) {
    // A null from the module method raises NullPointerException here, so injected classes never
    // receive a null SavedCyvitiaDao.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideSavedCyvitiaDao(database));
  }
}
