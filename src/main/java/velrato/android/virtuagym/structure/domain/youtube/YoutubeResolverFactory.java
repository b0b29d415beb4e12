package velrato.android.virtuagym.structure.domain.youtube;

/**
 * Every get() builds a new resolver and fills its fields through the members injector before
 * returning it.
 */
public final class YoutubeResolverFactory implements a.a.a_2<YoutubeUrlResolver>
{
    private final a.a_2<YoutubeUrlResolver> membersInjector;

    @Override
    public YoutubeUrlResolver get()
    {
        YoutubeUrlResolver instance = new YoutubeUrlResolver();
        membersInjector.injectMembers(instance);
        return instance;
    }

    private YoutubeResolverFactory(a.a_2<YoutubeUrlResolver> membersInjector)
    {
        // This is only checked when assertions are enabled. Otherwise a null injector fails at the
        // first get().
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    public static a.a.a_2<YoutubeUrlResolver> create(a.a_2<YoutubeUrlResolver> membersInjector)
    {
        return new YoutubeResolverFactory(membersInjector);
    }
}
