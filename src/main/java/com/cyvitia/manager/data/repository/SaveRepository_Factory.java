/*
 * Supplies SaveRepository instances to Dagger from two data-access objects, a SavedCyvitiaDao and
 * a GameDao, each taken from its own Provider. create only stores the providers. get() resolves
 * both on every call and passes them to newInstance in that fixed order. Code that already holds
 * both DAOs can call newInstance directly.
 */
package com.cyvitia.manager.data.repository;

import com.cyvitia.manager.data.local.dao.GameDao;
import com.cyvitia.manager.data.local.dao.SavedCyvitiaDao;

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
public final class SaveRepository_Factory implements Factory<SaveRepository> {
  private final Provider<SavedCyvitiaDao> savedCyvitiaDaoProvider;

  private final Provider<GameDao> gameDaoProvider;

  public SaveRepository_Factory(Provider<SavedCyvitiaDao> savedCyvitiaDaoProvider,
      Provider<GameDao> gameDaoProvider) {
    this.savedCyvitiaDaoProvider = savedCyvitiaDaoProvider;
    this.gameDaoProvider = gameDaoProvider;
  }

  @Override
  public SaveRepository get() {
    // Both providers are resolved again on each get(). Whether that gives shared or new DAOs
    // depends on how those bindings are scoped, not on this factory.
    return newInstance(savedCyvitiaDaoProvider.get(), gameDaoProvider.get());
  }

  public static SaveRepository_Factory create(Provider<SavedCyvitiaDao> savedCyvitiaDaoProvider,
      Provider<GameDao> gameDaoProvider) {
    return new SaveRepository_Factory(savedCyvitiaDaoProvider, gameDaoProvider);
  }

  public static SaveRepository newInstance(SavedCyvitiaDao savedCyvitiaDao, GameDao gameDao) {
    return new SaveRepository(savedCyvitiaDao, gameDao);
  }
}
