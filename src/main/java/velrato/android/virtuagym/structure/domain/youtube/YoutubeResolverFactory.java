/*
 * Builds YoutubeUrlResolver instances for Dagger. Each get creates a new resolver and runs it
 * through the members injector, so its fields are filled in before it is returned.
 */
package velrato.android.virtuagym.structure.domain.youtube;

public final class YoutubeResolverFactory implements dagger.internal.Factory<YoutubeUrlResolver>
{
    private final dagger.MembersInjector<YoutubeUrlResolver> membersInjector;

    @Override
    public YoutubeUrlResolver get()
    {
        YoutubeUrlResolver instance = new YoutubeUrlResolver();
        membersInjector.injectMembers(instance);
        return instance;
    }

    private YoutubeResolverFactory(dagger.MembersInjector<YoutubeUrlResolver> membersInjector)
    {
        // The assert is checked only when assertions are enabled; otherwise a null injector shows
        // up first in get.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    public static dagger.internal.Factory<YoutubeUrlResolver> create(dagger.MembersInjector<YoutubeUrlResolver> membersInjector)
    {
        return new YoutubeResolverFactory(membersInjector);
    }
}
