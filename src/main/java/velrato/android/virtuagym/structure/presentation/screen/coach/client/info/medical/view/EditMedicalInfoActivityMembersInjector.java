/*
 * Fills an EditMedicalInfoActivity's injected fields: BaseActivity-level members go in first
 * through a delegate injector, then a MedicalInfoPresenter and a ResourceProvider are fetched from
 * their providers. Instances come only from the static create method, which keeps the three
 * collaborators for reuse on every injection call.
 */
package velrato.android.virtuagym.structure.presentation.screen.coach.client.info.medical.view;

import dagger.MembersInjector;
import velrato.android.common.structure.presentation.activity.BaseActivity;
import velrato.android.common.structure.presentation.resource.ResourceProvider;
import velrato.android.virtuagym.structure.presentation.screen.coach.client.info.medical.presenter.MedicalInfoPresenter;
import javax.inject.Provider;

public final class EditMedicalInfoActivityMembersInjector implements MembersInjector<EditMedicalInfoActivity> {
  private final MembersInjector<BaseActivity> baseInjector;
  private final Provider<MedicalInfoPresenter> presenterProvider;
  private final Provider<ResourceProvider> helperProvider;

  @Override
  public final void injectMembers(EditMedicalInfoActivity instance) {
    // A null target is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass members go in before the subclass fields, so BaseActivity state is already set
    // when presenter and resourceProvider are assigned.
    baseInjector.injectMembers(instance);
    // get() runs on every injection, so whether two activities share a presenter depends on how
    // the provider is scoped.
    instance.presenter = presenterProvider.get();
    instance.resourceProvider = helperProvider.get();
  }

  private EditMedicalInfoActivityMembersInjector(MembersInjector<BaseActivity> baseInjector, Provider<MedicalInfoPresenter> presenterProvider, Provider<ResourceProvider> helperProvider) {  
    assert baseInjector != null;
    this.baseInjector = baseInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert helperProvider != null;
    this.helperProvider = helperProvider;
  }

  public static MembersInjector<EditMedicalInfoActivity> create(MembersInjector<BaseActivity> baseInjector, Provider<MedicalInfoPresenter> presenterProvider, Provider<ResourceProvider> helperProvider) {  
      return new EditMedicalInfoActivityMembersInjector(baseInjector, presenterProvider, helperProvider);
  }
}
