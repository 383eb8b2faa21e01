/*
 * Exposes AppModule's GameDao binding to Dagger. get() takes a CyvitiaDatabase from its Provider
 * and hands it to provideGameDao. That method calls the AppModule singleton and rejects a null
 * result.
 */
package com.cyvitia.manager.di;

import com.cyvitia.manager.data.local.CyvitiaDatabase;
import com.cyvitia.manager.data.local.dao.GameDao;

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
public final class AppModule_ProvideGameDaoFactory implements Factory<GameDao> {
  private final Provider<CyvitiaDatabase> databaseProvider;

  public AppModule_ProvideGameDaoFactory(Provider<CyvitiaDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public GameDao get() {
    return provideGameDao(databaseProvider.get());
  }

  public static AppModule_ProvideGameDaoFactory create(
      Provider<CyvitiaDatabase> databaseProvider) {
    return new AppModule_ProvideGameDaoFactory(databaseProvider);
  }

  public static GameDao provideGameDao(CyvitiaDatabase database) {
    // checkNotNullFromProvides throws NullPointerException if AppModule.provideGameDao returns
    // null, so a missing DAO fails here at injection rather than at first use.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideGameDao(database));
  }
}
