/*
 * A Dagger MembersInjector that fills a BodyMetricDialogFactory's four fields, one from each
 * provider, checking only that the target is non-null.
 */
package velrato.android.common.structure.presentation.progresstracker.view;

import android.content.Context;

import dagger.MembersInjector;
import velrato.android.common.structure.domain.task.AccentColor;
import velrato.android.common.structure.domain.db.bodymetrics.BodyMetricsDatabase;
import velrato.android.common.structure.domain.model.bodymetric.UnitConverter;

import javax.inject.Provider;

/**
 * Fills all four fields of BodyMetricDialogFactory. createDialog relies on context and
 * unitConverter being set here.
 */
public final class BodyMetricDialogFactoryMembersInjector
    implements MembersInjector<BodyMetricDialogFactory> {
  private final Provider<Context> contextProvider;
  private final Provider<AccentColor> accentColorProvider;
  private final Provider<BodyMetricsDatabase> databaseProvider;
  private final Provider<UnitConverter> unitConverterProvider;

  @Override
  public void injectMembers(BodyMetricDialogFactory instance) {
    // Throws before any provider is asked, so a null target leaves every provider untouched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider is asked once per injection; whether instances are shared between injections
    // depends on how the providers are scoped.
    instance.context = contextProvider.get();
    instance.accentColor = accentColorProvider.get();
    instance.database = databaseProvider.get();
    instance.unitConverter = unitConverterProvider.get();
  }

  private BodyMetricDialogFactoryMembersInjector(
      Provider<Context> contextProvider,
      Provider<AccentColor> accentColorProvider,
      Provider<BodyMetricsDatabase> databaseProvider,
      Provider<UnitConverter> unitConverterProvider) {
    // The asserts check the providers only when assertions are enabled.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert accentColorProvider != null;
    this.accentColorProvider = accentColorProvider;
    assert databaseProvider != null;
    this.databaseProvider = databaseProvider;
    assert unitConverterProvider != null;
    this.unitConverterProvider = unitConverterProvider;
  }

  public static MembersInjector<BodyMetricDialogFactory> create(
      Provider<Context> contextProvider,
      Provider<AccentColor> accentColorProvider,
      Provider<BodyMetricsDatabase> databaseProvider,
      Provider<UnitConverter> unitConverterProvider) {
    return new BodyMetricDialogFactoryMembersInjector(
        contextProvider, accentColorProvider, databaseProvider, unitConverterProvider);
  }
}
