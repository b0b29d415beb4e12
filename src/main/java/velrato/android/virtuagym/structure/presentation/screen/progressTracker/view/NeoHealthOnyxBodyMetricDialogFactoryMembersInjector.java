/*
 * Dagger members injector for the dialog factory. It first runs the BodyMetricDialogFactory
 * injector on the instance and then sets the activity from its provider. Instances are obtained
 * only through the static create method.
 */
package velrato.android.virtuagym.structure.presentation.screen.progressTracker.view;

import android.support.v4.app.FragmentActivity;

import dagger.MembersInjector;
import velrato.android.common.structure.presentation.progresstracker.view.BodyMetricDialogFactory;
import javax.inject.Provider;

/**
 * Injects the activity into a {@link NeoHealthOnyxBodyMetricDialogFactory}.
 */
public final class NeoHealthOnyxBodyMetricDialogFactoryMembersInjector
    implements MembersInjector<NeoHealthOnyxBodyMetricDialogFactory> {
  private final MembersInjector<BodyMetricDialogFactory> supertypeInjector;
  private final Provider<FragmentActivity> activityProvider;

  @Override
  public final void injectMembers(NeoHealthOnyxBodyMetricDialogFactory instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class members are injected first, so the superclass fields are set before this
    // subclass's own field.
    supertypeInjector.injectMembers(instance);
    // The provider is asked again on every injection, so whether factories share an activity
    // depends on how the provider is scoped.
    instance.activity = activityProvider.get();
  }

  private NeoHealthOnyxBodyMetricDialogFactoryMembersInjector(
          MembersInjector<BodyMetricDialogFactory> supertypeInjector,
          Provider<FragmentActivity> activityProvider) {
    // These asserts are checked only when Java assertions are enabled; otherwise a null argument
    // is stored and fails later inside injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  public static MembersInjector<NeoHealthOnyxBodyMetricDialogFactory> create(
      MembersInjector<BodyMetricDialogFactory> supertypeInjector,
      Provider<FragmentActivity> activityProvider) {
    return new NeoHealthOnyxBodyMetricDialogFactoryMembersInjector(supertypeInjector, activityProvider);
  }
}
