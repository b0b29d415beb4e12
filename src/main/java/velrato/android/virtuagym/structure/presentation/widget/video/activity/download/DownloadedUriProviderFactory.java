/*
 * Dagger factory that builds a new DownloadedUriProvider on every get() call and fills its fields
 * through the given members injector before handing it out.
 */
package velrato.android.virtuagym.structure.presentation.widget.video.activity.download;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class DownloadedUriProviderFactory implements Factory<DownloadedUriProvider> {

    private final MembersInjector<DownloadedUriProvider> membersInjector;

    @Override
    public final DownloadedUriProvider get() {
        DownloadedUriProvider instance = new DownloadedUriProvider();
        // Injection must happen before return, because subscribing to getDownloadUri's result
        // reads mContext.
        membersInjector.injectMembers(instance);
        return instance;
    }

    private DownloadedUriProviderFactory(MembersInjector<DownloadedUriProvider> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    public static Factory<DownloadedUriProvider> create(MembersInjector<DownloadedUriProvider> membersInjector) {
        return new DownloadedUriProviderFactory(membersInjector);
    }
}
