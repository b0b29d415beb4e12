/*
 * Dagger members injector for ImageStreamViewHolder: injectMembers first runs the
 * StreamItemViewHolder injector on the instance, then sets navigator from the provider. Instances
 * come from the static create factory.
 */
package velrato.android.virtuagym.structure.presentation.widget.stream.list.viewholder;

import javax.inject.Provider;

import dagger.MembersInjector;
import velrato.android.virtuagym.structure.presentation.navigation.Navigator;
import velrato.android.virtuagym.structure.presentation.widget.stream.viewholder.StreamItemViewHolder;

public final class ImageStreamViewHolderInjector implements MembersInjector {
    private final MembersInjector<StreamItemViewHolder> membersInjector;
    private final Provider<Navigator> navigatorProvider;

    public static MembersInjector<ImageStreamViewHolder> create(MembersInjector<StreamItemViewHolder> membersInjector, Provider<Navigator> navigatorProvider) {
        return new ImageStreamViewHolderInjector(membersInjector, navigatorProvider);
    }

    @Override
    public final void injectMembers(Object o) {
        // A null passes the cast and is caught below with NullPointerException; an object of
        // another type throws ClassCastException here.
        ImageStreamViewHolder instance = (ImageStreamViewHolder) o;
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        this.membersInjector.injectMembers(instance);
        // The provider is queried on each injection.
        instance.navigator = this.navigatorProvider.get();
    }

    private ImageStreamViewHolderInjector(MembersInjector<StreamItemViewHolder> membersInjector, Provider<Navigator> navigatorProvider) {
        // These asserts check only when Java assertions are enabled.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert navigatorProvider != null;
        this.navigatorProvider = navigatorProvider;
    }
}
