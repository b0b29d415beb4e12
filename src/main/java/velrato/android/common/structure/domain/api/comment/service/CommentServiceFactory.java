/*
 * Supplies comment services to dependency injection. Every get call builds a new CommentService
 * and fills its helper base and mapper fields through the members injector before returning it.
 */
package velrato.android.common.structure.domain.api.comment.service;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class CommentServiceFactory implements Factory<CommentService> {
    private final MembersInjector<CommentService> membersInjector;

    @Override
    public final CommentService get() {
        CommentService instance = new CommentService();
        membersInjector.injectMembers(instance);
        return instance;
    }

    private CommentServiceFactory(MembersInjector<CommentService> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    /**
     * The constructor is private, so this is the way to obtain the factory.
     */
    public static Factory<CommentService> create(MembersInjector<CommentService> membersInjector) {
        return new CommentServiceFactory(membersInjector);
    }
}
