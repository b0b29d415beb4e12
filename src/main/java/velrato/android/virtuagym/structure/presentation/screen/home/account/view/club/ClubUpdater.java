/*
 * A one-argument Kotlin function that pushes a loaded club into the club card's view, or hides the
 * card when it is given null. It reads presenter.view and presenter.primaryColor at call time, so
 * both must be set before it runs.
 */
package velrato.android.virtuagym.structure.presentation.screen.home.account.view.club;

import velrato.android.common.structure.domain.task.PrimaryColor;
import velrato.android.common.structure.domain.model.club.Club;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ClubUpdater extends Lambda implements Function1 {
  final AccountClubPresenter presenter;

  @Override
  public final Object invoke(Object p1) {
    Club club = (Club) p1;
    if (club != null) {
      AccountClubPresenter presenter = this.presenter;
      String logo = club.logo;
      // A missing logo becomes an empty string. If the club has a website, getPrintLogo() replaces
      // it, so for such a club the logo field is not used.
      if (logo == null) {
        logo = "";
      }
      if (club.hasWebsite()) {
        logo = club.getPrintLogo();
      }
      AccountClubPresenter.View2 view = presenter.view;
      view.setIcon(logo);
      view = presenter.view;
      PrimaryColor primaryColor = presenter.primaryColor;
      int iconColor = primaryColor.getColor();
      view.setIconBackgroundColor(iconColor);
      view = presenter.view;
      String name = club.getName();
      view.setName(name);
      view = presenter.view;
      logo = club.getOpeningHoursForToday();
      view.setOpeningHours(logo);
    } else {
      AccountClubPresenter presenter = this.presenter;
      AccountClubPresenter.View2 view = presenter.view;
      view.hide();
    }
    return Unit.INSTANCE;
  }

  public ClubUpdater(AccountClubPresenter presenter) {
    // The 1 passed to Lambda is the function's arity.
    super(1);
    this.presenter = presenter;
  }
}
