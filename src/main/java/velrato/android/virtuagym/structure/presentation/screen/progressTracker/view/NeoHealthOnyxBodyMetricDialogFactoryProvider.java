/*
 * Dagger factory for NeoHealthOnyxBodyMetricDialogFactory: get constructs an instance with the
 * no-argument constructor and passes it to the members injector before returning it, so callers
 * receive the factory with its injected fields filled in. Each call to get yields a distinct
 * object.
 */
package velrato.android.virtuagym.structure.presentation.screen.progressTracker.view;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Creates {@link NeoHealthOnyxBodyMetricDialogFactory} instances and injects their members.
 */
public final class NeoHealthOnyxBodyMetricDialogFactoryProvider implements Factory<NeoHealthOnyxBodyMetricDialogFactory> {
  private final MembersInjector<NeoHealthOnyxBodyMetricDialogFactory> membersInjector;

  @Override
  public final NeoHealthOnyxBodyMetricDialogFactory get() {
    NeoHealthOnyxBodyMetricDialogFactory instance = new NeoHealthOnyxBodyMetricDialogFactory();
    membersInjector.injectMembers(instance);
    return instance;
  }

  private NeoHealthOnyxBodyMetricDialogFactoryProvider(
      MembersInjector<NeoHealthOnyxBodyMetricDialogFactory> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  /**
   * The only way to build this provider, since the constructor is private.
   */
  public static Factory<NeoHealthOnyxBodyMetricDialogFactory> create(
      MembersInjector<NeoHealthOnyxBodyMetricDialogFactory> membersInjector) {
    return new NeoHealthOnyxBodyMetricDialogFactoryProvider(membersInjector);
  }
}
