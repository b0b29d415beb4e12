/*
 * Injects a MoreItemViewHolder in a fixed order: base ViewHolder members first, then the accent
 * color, then the navigator, each taken from its provider on every call. A null holder throws a
 * NullPointerException before any field is written.
 */
package velrato.android.virtuagym.structure.presentation.widget.card.group.view;

import android.support.v7.widget.RecyclerView;

import dagger.MembersInjector;
import javax.inject.Provider;

import velrato.android.common.structure.domain.task.AccentColor;
import velrato.android.virtuagym.structure.presentation.navigation.Navigator;

public final class MoreItemViewHolder_MembersInjector implements MembersInjector<MoreItemViewHolder> {
  private final MembersInjector<RecyclerView.ViewHolder> viewHolderInjector;
  private final Provider<AccentColor> accentColorProvider;
  private final Provider<Navigator> navigatorProvider;

  @Override
  public void injectMembers(MoreItemViewHolder instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass members are injected before subclass fields, matching the order used for
    // GroupItemViewHolder.
    viewHolderInjector.injectMembers(instance);
    // MoreItemDelegate calls accentColor.getColor() on every bind, so this field must be non-null
    // once injection returns.
    instance.accentColor = accentColorProvider.get();
    instance.navigator = navigatorProvider.get();
  }

  public static MembersInjector<MoreItemViewHolder> create(
      MembersInjector<RecyclerView.ViewHolder> viewHolderInjector,
      Provider<AccentColor> accentColorProvider,
      Provider<Navigator> navigatorProvider) {
    return new MoreItemViewHolder_MembersInjector(
        viewHolderInjector, accentColorProvider, navigatorProvider);
  }

  private MoreItemViewHolder_MembersInjector(
      MembersInjector<RecyclerView.ViewHolder> viewHolderInjector,
      Provider<AccentColor> accentColorProvider,
      Provider<Navigator> navigatorProvider) {
    // Each assert checks only under -ea; without it a null provider fails with a
    // NullPointerException the first time injectMembers calls it.
    assert viewHolderInjector != null;
    this.viewHolderInjector = viewHolderInjector;
    assert accentColorProvider != null;
    this.accentColorProvider = accentColorProvider;
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
  }
}
