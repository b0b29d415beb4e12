/*
 * Fills in the context field of a YoutubeUrlResolver from a Provider. Each injection asks the
 * provider again, so what the resolver receives depends on that provider.
 */
package velrato.android.virtuagym.structure.domain.youtube;

import android.content.Context;

public final class YoutubeResolverMembersInjector implements dagger.MembersInjector<YoutubeUrlResolver>
{
    private final javax.inject.Provider<Context> contextProvider;

    @Override
    public void injectMembers(YoutubeUrlResolver instance)
    {
        // Fails at once with a clear message instead of failing at the field assignment below.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.context = contextProvider.get();
    }

    private YoutubeResolverMembersInjector(javax.inject.Provider<Context> contextProvider)
    {
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    public static dagger.MembersInjector<YoutubeUrlResolver> create(javax.inject.Provider<Context> contextProvider)
    {
        return new YoutubeResolverMembersInjector(contextProvider);
    }
}
