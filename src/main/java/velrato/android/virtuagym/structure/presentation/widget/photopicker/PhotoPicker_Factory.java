package velrato.android.virtuagym.structure.presentation.widget.photopicker;

import dagger.internal.Factory;
import dagger.MembersInjector;

/**
 * Creates a PhotoPicker with its no-argument constructor, then injects context, activity and
 * permissionRequester, which stay null without this step.
 */
public final class PhotoPicker_Factory implements Factory<PhotoPicker> {
  private final MembersInjector<PhotoPicker> membersInjector;

  @Override
  public PhotoPicker get() {
    PhotoPicker instance = new PhotoPicker();
    membersInjector.injectMembers(instance);
    return instance;
  }

  private PhotoPicker_Factory(MembersInjector<PhotoPicker> membersInjector) {
    // Checked only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static Factory<PhotoPicker> create(MembersInjector<PhotoPicker> membersInjector) {
    return new PhotoPicker_Factory(membersInjector);
  }
}
