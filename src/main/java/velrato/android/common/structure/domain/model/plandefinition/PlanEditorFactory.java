/*
 * Dagger factory: each get() builds a new PlanEditor and runs the supplied members injector on it,
 * so its injected fields are set before the editor is returned.
 */
package velrato.android.common.structure.domain.model.plandefinition;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class PlanEditorFactory implements Factory<PlanEditor> {
    private final MembersInjector<PlanEditor> membersInjector;

    @Override
    public PlanEditor get() {
        PlanEditor instance = new PlanEditor();
        membersInjector.injectMembers(instance);
        return instance;
    }

    private PlanEditorFactory(MembersInjector<PlanEditor> membersInjector) {
        // Checked only with assertions enabled.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    public static Factory<PlanEditor> create(MembersInjector<PlanEditor> membersInjector) {
        return new PlanEditorFactory(membersInjector);
    }
}
