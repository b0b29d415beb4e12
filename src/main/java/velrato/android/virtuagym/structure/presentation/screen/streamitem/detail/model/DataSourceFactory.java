/*
 * Builds StreamItemDataSources for Dagger: each get creates a new instance, lets the members
 * injector fill its repository fields, then returns it. The constructor is private, so create is
 * the only entry point, and when assertions are off a null injector is accepted and only fails
 * with a NullPointerException inside get.
 */
package velrato.android.virtuagym.structure.presentation.screen.streamitem.detail.model;

import dagger.MembersInjector;
import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DataSourceFactory implements Factory<StreamItemDataSources> {
  private final MembersInjector<StreamItemDataSources> membersInjector;

  private DataSourceFactory(MembersInjector<StreamItemDataSources> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public StreamItemDataSources get() {  
    StreamItemDataSources instance = new StreamItemDataSources();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<StreamItemDataSources> create(MembersInjector<StreamItemDataSources> membersInjector) {    
    return new DataSourceFactory(membersInjector);
  }
}
