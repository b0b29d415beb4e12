/*
 * Fills the injectable fields of a ClubFinderClubDetail fragment. create builds the injector from
 * one Fragment members injector and seven providers. injectMembers first lets the Fragment
 * injector handle the superclass fields, then asks each provider for a value and assigns it to a
 * field of the target. Every injectMembers call calls get() on each provider again, so whether two
 * fragments share an instance depends only on the providers passed in.
 */
package velrato.android.virtuagym.club.ui.clubFinder.detail;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import velrato.android.common.structure.domain.UserProfile;
import velrato.android.common.structure.domain.club.ClubLoader;
import velrato.android.common.structure.domain.sync.SyncEventBus;
import velrato.android.common.structure.domain.sync.SyncServiceStarter;
import velrato.android.common.structure.presentation.image.ImageLoader;
import velrato.android.virtuagym.structure.analytics.events.AnalyticsLogger;
import velrato.android.virtuagym.structure.presentation.navigation.ContactLauncher;

public final class ClubFinderClubDetailMembersInjector implements MembersInjector {
  private final MembersInjector<Fragment> fragment;
  private final Provider<AnalyticsLogger> clubFinderProvider;
  private final Provider<SyncServiceStarter> syncManager;
  private final Provider<SyncEventBus> syncRepository;
  private final Provider<ClubLoader> clubDataSource;
  private final Provider<ImageLoader> presentationCache;
  private final Provider<UserProfile> accountProvider;
  private final Provider<ContactLauncher> eventBus;

  @Override
  public final void injectMembers(Object target) {
    // The raw MembersInjector signature takes Object. Any other type fails this cast with a
    // ClassCastException, while a null target passes the cast and is rejected just below.
    ClubFinderClubDetail detail = (ClubFinderClubDetail) target;
    if (detail == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass fields are injected before this class's own fields, so the Fragment injector runs
    // first.
    fragment.injectMembers(detail);
    detail.analyticsLogger = clubFinderProvider.get();
    detail.syncManager = syncManager.get();
    detail.syncHelper = syncRepository.get();
    detail.clubRepository = clubDataSource.get();
    detail.imageLoader = presentationCache.get();
    detail.userManager = accountProvider.get();
    detail.intentHelper = eventBus.get();
  }

  /**
   * Private, so instances come only from create. The asserts check only when assertions are
   * enabled; otherwise a null provider is stored as is and surfaces as a NullPointerException once
   * injectMembers calls get() on it.
   */
  private ClubFinderClubDetailMembersInjector(MembersInjector<Fragment> fragment,
      Provider<AnalyticsLogger> clubFinderProvider,
      Provider<SyncServiceStarter> syncManager,
      Provider<SyncEventBus> syncRepository,
      Provider<ClubLoader> clubDataSource,
      Provider<ImageLoader> presentationCache,
      Provider<UserProfile> accountProvider,
      Provider<ContactLauncher> eventBus) {  
    assert fragment != null;
    this.fragment = fragment;  
    assert clubFinderProvider != null;
    this.clubFinderProvider = clubFinderProvider;  
    assert syncManager != null;
    this.syncManager = syncManager;  
    assert syncRepository != null;
    this.syncRepository = syncRepository;  
    assert clubDataSource != null;
    this.clubDataSource = clubDataSource;  
    assert presentationCache != null;
    this.presentationCache = presentationCache;  
    assert accountProvider != null;
    this.accountProvider = accountProvider;  
    assert eventBus != null;
    this.eventBus = eventBus;  
  }

  /**
   * Forwards its arguments in the same order to the constructor; fragment must come first, and the
   * rest follow the field order used by injectMembers.
   */
  public static MembersInjector<ClubFinderClubDetail> create(MembersInjector<Fragment> fragment,
      Provider<AnalyticsLogger> clubFinderProvider,
      Provider<SyncServiceStarter> syncManager,
      Provider<SyncEventBus> syncRepository,
      Provider<ClubLoader> clubDataSource,
      Provider<ImageLoader> presentationCache,
      Provider<UserProfile> accountProvider,
      Provider<ContactLauncher> eventBus) {  
    return new ClubFinderClubDetailMembersInjector(fragment, clubFinderProvider, syncManager,
        syncRepository, clubDataSource, presentationCache, accountProvider, eventBus);
  }
}
