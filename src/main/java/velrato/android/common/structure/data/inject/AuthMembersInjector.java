/*
 * Dagger-style members injector that fills the context field of a DataStore from a Context
 * provider.
 */
package velrato.android.common.structure.data.inject;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AuthMembersInjector implements MembersInjector<DataStore> {
  private final Provider<Context> contextProvider;

  private AuthMembersInjector(Provider<Context> contextProvider) {
    // The assert only fires when JVM assertions are enabled; otherwise a null provider fails
    // later, at the first injection.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public void injectMembers(DataStore instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is queried on every call, so each DataStore gets whatever Context it returns at
    // that moment.
    instance.context = contextProvider.get();
  }

  public static MembersInjector<DataStore> create(Provider<Context> contextProvider) {
    return new AuthMembersInjector(contextProvider);
  }
}
