/*
 * Fills PublicIpFetcher.stringRequest with a new StringRequest bound to that same instance, and
 * throws for a null instance.
 */
package velrato.android.common.structure.domain.session;

import dagger.MembersInjector;

public final class PublicIpFetcherMembersInjector implements MembersInjector<PublicIpFetcher> {
  @Override
  public final void injectMembers(PublicIpFetcher instance) {  
    if (instance == null) {  
      throw new NullPointerException("Cannot inject members into a null reference");  
    }  
    instance.stringRequest = instance.new StringRequest();
  }
}
