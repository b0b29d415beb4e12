/*
 * Dagger factory for ClassifyPlanDefinitions: get builds an instance with the no-argument
 * constructor, then passes it to the stored members injector, so each returned object already has
 * its injected fields set.
 */
package velrato.android.common.structure.domain.sync.plandefinition;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ClassifyPlanDefinitionsProvider implements Factory<ClassifyPlanDefinitions>
{
    /**
     * Final and set once in the constructor; get applies it once to each new instance.
     */
    private final MembersInjector<ClassifyPlanDefinitions> membersInjector;

    @Override
    public final ClassifyPlanDefinitions get()
    {
        ClassifyPlanDefinitions instance = new ClassifyPlanDefinitions();
        membersInjector.injectMembers(instance);
        return instance;
    }

    private ClassifyPlanDefinitionsProvider(MembersInjector<ClassifyPlanDefinitions> membersInjector)
    {
        // Checked only when the JVM runs with assertions enabled.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    /**
     * The only way to obtain this factory, because the constructor is private.
     */
    public static Factory<ClassifyPlanDefinitions> create(MembersInjector<ClassifyPlanDefinitions> membersInjector)
    {
        return new ClassifyPlanDefinitionsProvider(membersInjector);
    }
}
