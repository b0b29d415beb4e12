/*
 * Holds the state the club card shares: injected collaborators, the view it drives and a
 * subscription set. It has no behaviour of its own: ClubUpdater reads view and primaryColor, and
 * ContainerClickListener reads navigator.
 */
package velrato.android.virtuagym.structure.presentation.screen.home.account.view.club;

import velrato.android.common.structure.domain.UserProfile;
import velrato.android.common.structure.domain.task.PrimaryColor;
import velrato.android.common.structure.domain.db.club.ClubQuery;
import velrato.android.virtuagym.structure.presentation.navigation.Navigator;

public final class AccountClubPresenter {
  public AccountClubPresenter() {
  }

  public interface View2 {
    void setIcon(String url);

    void setIconBackgroundColor(int color);

    void setName(String name);

    void setOpeningHours(String hours);

    void show();

    void hide();
  }

  public Navigator navigator;

  public UserProfile userProfile;

  public ClubQuery clubStore;

  public PrimaryColor primaryColor;

  public View2 view;

  /**
   * Final and created with the presenter, so the same set lives as long as this instance.
   */
  public final rx.subscriptions.CompositeSubscription subscriptions = new rx.subscriptions.CompositeSubscription();
}
