/*
 * Fills the fields of a DownloadedUriProvider: first whatever the BaseUriProvider injector sets,
 * then mContext from the Context provider. A provider value is fetched on each injectMembers call.
 * Instances come only from create, since the constructor is private.
 */
package velrato.android.virtuagym.structure.presentation.widget.video.activity.download;

import android.content.Context;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class DownloadedUriProviderMembersInjector implements MembersInjector<DownloadedUriProvider> {

    private final MembersInjector<BaseUriProvider> superMembersInjector;
    private final Provider<Context> mContextProvider;

    @Override
    public final void injectMembers(DownloadedUriProvider instance) {
        // A null instance fails fast with NullPointerException and never reaches either injector.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // Superclass members go first, so the subclass field is set last.
            superMembersInjector.injectMembers(instance);
            instance.mContext = mContextProvider.get();
        }
    }

    private DownloadedUriProviderMembersInjector(MembersInjector<BaseUriProvider> superMembersInjector, Provider<Context> mContextProvider) {
        assert superMembersInjector != null;
        this.superMembersInjector = superMembersInjector;
        assert mContextProvider != null;
        this.mContextProvider = mContextProvider;
    }

    public static MembersInjector<DownloadedUriProvider> create(MembersInjector<BaseUriProvider> superMembersInjector, Provider<Context> mContextProvider) {
        return new DownloadedUriProviderMembersInjector(superMembersInjector, mContextProvider);
    }
}
