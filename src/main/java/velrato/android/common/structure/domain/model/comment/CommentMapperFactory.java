/*
 * Builds CommentMapper instances: each get() call creates a new mapper and has the injector fill
 * its members before returning it.
 */
package velrato.android.common.structure.domain.model.comment;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class CommentMapperFactory implements Factory<CommentMapper> {
    private final MembersInjector<CommentMapper> membersInjector;

    public static Factory<CommentMapper> create(MembersInjector<CommentMapper> membersInjector) {
        return new CommentMapperFactory(membersInjector);
    }

    @Override public final CommentMapper get() {
        CommentMapper instance = new CommentMapper();
        membersInjector.injectMembers(instance);
        return instance;

    }

    private CommentMapperFactory(MembersInjector<CommentMapper> membersInjector) {
        // The assert checks for null only when assertions are enabled; otherwise a null injector
        // fails at the first get().
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }
}
