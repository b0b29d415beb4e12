/*
 * Supplies CleanCheckinBarcodes instances for Dagger: get() news one up and passes it through the
 * stored MembersInjector before returning it.
 */
package velrato.android.virtuagym.structure.domain.cleanup;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class CleanCheckinBarcodesFactory implements Factory<CleanCheckinBarcodes> {
  private final MembersInjector<CleanCheckinBarcodes> membersInjector;

  private CleanCheckinBarcodesFactory(MembersInjector<CleanCheckinBarcodes> membersInjector) {
    // This assert only guards against null when the JVM runs with assertions enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override 
  public CleanCheckinBarcodes get() {  
    CleanCheckinBarcodes instance = new CleanCheckinBarcodes();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<CleanCheckinBarcodes> create(MembersInjector<CleanCheckinBarcodes> membersInjector) {  
    return new CleanCheckinBarcodesFactory(membersInjector);
  }
}
