/*
 * Builds a CyvitiaRepository for Dagger from a Context. get() asks the Provider for a Context on
 * each call and passes it to newInstance, which runs the constructor.
 */
package com.cyvitia.manager.data.repository;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CyvitiaRepository_Factory implements Factory<CyvitiaRepository> {
  private final Provider<Context> contextProvider;

  public CyvitiaRepository_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CyvitiaRepository get() {
    // The Context is fetched only here, not when the factory is built, so create can run before a
    // Context is available.
    return newInstance(contextProvider.get());
  }

  public static CyvitiaRepository_Factory create(Provider<Context> contextProvider) {
    return new CyvitiaRepository_Factory(contextProvider);
  }

  public static CyvitiaRepository newInstance(Context context) {
    return new CyvitiaRepository(context);
  }
}
