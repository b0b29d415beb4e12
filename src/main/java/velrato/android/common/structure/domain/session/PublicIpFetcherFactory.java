/*
 * A Dagger factory whose get() makes a new PublicIpFetcher and lets the members injector fill its
 * stringRequest field before returning it, so call() can be used at once.
 */
package velrato.android.common.structure.domain.session;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class PublicIpFetcherFactory implements Factory<PublicIpFetcher> {
  private final MembersInjector<PublicIpFetcher> injector;

  @Override
  public final PublicIpFetcher get() {
    PublicIpFetcher instance = new PublicIpFetcher();
    injector.injectMembers(instance);
    return instance;
  }

  private PublicIpFetcherFactory(MembersInjector<PublicIpFetcher> injector) {  
    assert injector != null;
    this.injector = injector;
  }

  public static Factory<PublicIpFetcher> create(MembersInjector<PublicIpFetcher> injector) {  
    return new PublicIpFetcherFactory(injector);  
  }
}
