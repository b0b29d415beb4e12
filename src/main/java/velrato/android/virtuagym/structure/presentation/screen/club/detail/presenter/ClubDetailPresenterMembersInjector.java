/*
 * Fills the club detail presenter's three injected fields, club query, primary color and analytics
 * logger, each from its own provider.
 */
package velrato.android.virtuagym.structure.presentation.screen.club.detail.presenter;

import dagger.MembersInjector;
import velrato.android.common.structure.domain.task.PrimaryColor;
import velrato.android.common.structure.domain.db.club.ClubQuery;
import velrato.android.virtuagym.structure.analytics.events.AnalyticsLogger;

import javax.inject.Provider;

public final class ClubDetailPresenterMembersInjector implements MembersInjector<ClubDetailPresenter> {
  private final Provider<ClubQuery> clubQueryProvider;

  private final Provider<PrimaryColor> primaryColorProvider;

  private final Provider<AnalyticsLogger> analyticsLoggerProvider;

  /**
   * The asserts only run when assertions are enabled; otherwise a null provider is stored and
   * fails on the first injection.
   */
  private ClubDetailPresenterMembersInjector(Provider<ClubQuery> clubQueryProvider, Provider<PrimaryColor> primaryColorProvider, Provider<AnalyticsLogger> analyticsLoggerProvider) {  
    assert clubQueryProvider != null;
    this.clubQueryProvider = clubQueryProvider;  
    assert primaryColorProvider != null;
    this.primaryColorProvider = primaryColorProvider;  
    assert analyticsLoggerProvider != null;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
  }

  @Override
  public void injectMembers(ClubDetailPresenter instance) {  
    // A null instance fails at once with a NullPointerException; otherwise each field is taken
    // from its provider, in this order, on every call.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.clubQuery = clubQueryProvider.get();
    instance.primaryColor = primaryColorProvider.get();
    instance.analyticsLogger = analyticsLoggerProvider.get();
  }

  /**
   * Static factory; the constructor is private, so instances are made only here.
   */
  public static MembersInjector<ClubDetailPresenter> create(Provider<ClubQuery> clubQueryProvider, Provider<PrimaryColor> primaryColorProvider, Provider<AnalyticsLogger> analyticsLoggerProvider) {  
      return new ClubDetailPresenterMembersInjector(clubQueryProvider, primaryColorProvider, analyticsLoggerProvider);
  }
}
