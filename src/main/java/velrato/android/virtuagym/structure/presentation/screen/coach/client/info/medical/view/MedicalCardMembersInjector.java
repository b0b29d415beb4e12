/*
 * Fills a MedicalCard's injected fields. BaseCard-level members go in first through a delegate
 * injector, and mPresenter is then set from the presenter provider. Instances are built only
 * through the static create method.
 */
package velrato.android.virtuagym.structure.presentation.screen.coach.client.info.medical.view;

import dagger.MembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.coach.client.info.medical.presenter.MedicalInfoPresenter;
import velrato.android.virtuagym.structure.presentation.widget.card.base.BaseCard;
import javax.inject.Provider;

public final class MedicalCardMembersInjector implements MembersInjector<MedicalCard> {
  private final MembersInjector<BaseCard> baseInjector;
  private final Provider<MedicalInfoPresenter> presenterProvider;

  @Override
  public final void injectMembers(MedicalCard instance) {
    // A null target is rejected before either delegate is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    baseInjector.injectMembers(instance);
    // get() runs on every injection, so the provider's scoping decides whether cards share a
    // presenter.
    instance.mPresenter = presenterProvider.get();
  }

  private MedicalCardMembersInjector(MembersInjector<BaseCard> baseInjector, Provider<MedicalInfoPresenter> presenterProvider) {  
    assert baseInjector != null;
    this.baseInjector = baseInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MedicalCard> create(MembersInjector<BaseCard> baseInjector, Provider<MedicalInfoPresenter> presenterProvider) {  
      return new MedicalCardMembersInjector(baseInjector, presenterProvider);
  }
}
