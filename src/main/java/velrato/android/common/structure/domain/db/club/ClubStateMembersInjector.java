/*
 * Injects the ClubState instances that ClubStateProvider creates, taking a fresh value from each
 * provider on every call. create() is the only way to obtain one, and injectMembers throws
 * NullPointerException for a null target before any field is set.
 */
package velrato.android.common.structure.domain.db.club;

import dagger.MembersInjector;
import velrato.android.common.structure.data.db.SqlHelpers;
import velrato.android.common.structure.domain.model.club.ClubPlaceholder;
import velrato.android.common.structure.domain.primaryclub.PrimaryClubSink;

import javax.inject.Provider;

/**
 * Sets ClubState's fields: first the SqlHelpers members, then clubPlaceholder, then clubPreferences.
 */
public final class ClubStateMembersInjector implements MembersInjector<ClubState> {
  private final MembersInjector<SqlHelpers> superInjector;
  private final Provider<ClubPlaceholder> clubPlaceholderProvider;
  /**
   * Supplies the public clubPreferences field.
   */
  private final Provider<PrimaryClubSink> preferencesProvider;

  private ClubStateMembersInjector(
      MembersInjector<SqlHelpers> superInjector, 
      Provider<ClubPlaceholder> clubPlaceholderProvider,
      Provider<PrimaryClubSink> preferencesProvider) {  
    // Checked only when assertions are enabled. A null dependency would otherwise surface as a
    // NullPointerException during injectMembers.
    assert superInjector != null;
    this.superInjector = superInjector;
    assert clubPlaceholderProvider != null;
    this.clubPlaceholderProvider = clubPlaceholderProvider;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public final void injectMembers(ClubState instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    superInjector.injectMembers(instance);
    instance.clubPlaceholder = clubPlaceholderProvider.get();
    // Assigned last, so if clubPlaceholderProvider.get() throws, clubPreferences is left unset.
    instance.clubPreferences = preferencesProvider.get();
  }

  public static MembersInjector<ClubState> create(MembersInjector<SqlHelpers> superInjector, 
      Provider<ClubPlaceholder> clubPlaceholderProvider,
      Provider<PrimaryClubSink> preferencesProvider) {  
    return new ClubStateMembersInjector(superInjector, clubPlaceholderProvider, preferencesProvider);
  }
}
