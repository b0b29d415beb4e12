/*
 * Fills the injectable members of a ConnectionListItemViewHolder. The RecyclerView.ViewHolder
 * injector runs first, then the settings field is set from the UserProfile provider. The adapter's
 * bind step reads that settings field to decide whether a row runs its update timer.
 */
package velrato.android.virtuagym.structure.presentation.screen.connectionoverview.base.view;

import android.support.v7.widget.RecyclerView;

import dagger.MembersInjector;

import velrato.android.common.structure.domain.UserProfile;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class ConnectionListItemViewHolderMembersInjector implements MembersInjector<ConnectionListItemViewHolder> {
  private final MembersInjector<RecyclerView.ViewHolder> supertypeInjector;

  private final Provider<UserProfile> settingsProvider;

  private ConnectionListItemViewHolderMembersInjector(MembersInjector<RecyclerView.ViewHolder> supertypeInjector, Provider<UserProfile> settingsProvider) {  
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert settingsProvider != null;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public final void injectMembers(ConnectionListItemViewHolder instance) {  
    // A null holder fails at once with a NullPointerException, before any injector or provider
    // runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // The provider is asked on every call, so whether holders share one profile depends on how it
    // is scoped.
    instance.settings = settingsProvider.get();
  }

  public static MembersInjector<ConnectionListItemViewHolder> create(MembersInjector<RecyclerView.ViewHolder> supertypeInjector, Provider<UserProfile> settingsProvider) {  
      return new ConnectionListItemViewHolderMembersInjector(supertypeInjector, settingsProvider);
  }
}
