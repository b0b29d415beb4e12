/*
 * Each injectMembers call first runs the parent injector for the inherited fields, then stores one
 * AccentColor from its provider. The two injectors therefore form a chain, with the parent passed
 * in through create.
 */
package velrato.android.virtuagym.structure.presentation.screen.webpage.register;

import dagger.MembersInjector;
import javax.inject.Provider;

import velrato.android.common.structure.domain.task.AccentColor;
import velrato.android.virtuagym.structure.presentation.screen.webpage.base.view.WebPageActivity;

/**
 * Extends the WebPageActivity injection with the accentColor field.
 */
public final class WebPageRegisterActivityMembersInjector implements MembersInjector<WebPageRegisterActivity> {
  private final MembersInjector<WebPageActivity> supertypeInjector;
  private final Provider<AccentColor> accentColorProvider;

  private WebPageRegisterActivityMembersInjector(MembersInjector<WebPageActivity> supertypeInjector, Provider<AccentColor> accentColorProvider) {
    // These asserts are checked only when assertions are enabled; otherwise a null provider
    // surfaces later, when injectMembers dereferences it.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert accentColorProvider != null;
    this.accentColorProvider = accentColorProvider;
  }

  @Override public final void injectMembers(WebPageRegisterActivity instance) {
    // A null target fails at once, before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // WebPageActivity's members, including presenter, are injected before accentColor.
    supertypeInjector.injectMembers(instance);
    instance.accentColor = this.accentColorProvider.get();
  }

  public static MembersInjector<WebPageRegisterActivity> create(MembersInjector<WebPageActivity> supertypeInjector, Provider<AccentColor> accentColorProvider) {
    return new WebPageRegisterActivityMembersInjector(supertypeInjector, accentColorProvider);
  }
}
