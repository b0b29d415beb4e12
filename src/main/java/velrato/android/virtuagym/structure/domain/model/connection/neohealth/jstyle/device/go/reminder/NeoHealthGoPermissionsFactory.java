package velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.device.go.reminder;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * A factory that creates {@link NeoHealthGoPermissions} instances.
 */
public final class NeoHealthGoPermissionsFactory implements Factory<NeoHealthGoPermissions> {

    private final MembersInjector<NeoHealthGoPermissions> permissionsInjector;

    @Override
    public NeoHealthGoPermissions get() {
        // A new instance per call. Its public fields are filled by the injector before return,
        // since no constructor sets them.
        NeoHealthGoPermissions permissions = new NeoHealthGoPermissions();
        permissionsInjector.injectMembers(permissions);
        return permissions;
    }

    private NeoHealthGoPermissionsFactory(MembersInjector<NeoHealthGoPermissions> permissionsInjector) {
        // Checked only when assertions are enabled.
        assert permissionsInjector != null;
        this.permissionsInjector = permissionsInjector;
    }

    public static Factory<NeoHealthGoPermissions> create(MembersInjector<NeoHealthGoPermissions> permissionsInjector) {
        return new NeoHealthGoPermissionsFactory(permissionsInjector);
    }
}
