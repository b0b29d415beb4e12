/*
 * Dagger factory that builds a new AnalyticsLogger on every get call. It passes in the Context the
 * provider returns at that moment, and nothing is cached between calls.
 */
package velrato.android.virtuagym.structure.analytics.events;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AnalyticsLoggerFactory implements Factory<AnalyticsLogger> {
  private final Provider<Context> contextProvider;

  @Override
  public final AnalyticsLogger get() {
    return new AnalyticsLogger(contextProvider.get());
  }

  private AnalyticsLoggerFactory(Provider<Context> contextProvider) {
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  public static Factory<AnalyticsLogger> create(Provider<Context> contextProvider) {	
    return new AnalyticsLoggerFactory(contextProvider);
  }
}
