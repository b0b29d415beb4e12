/*
 * Supplies comment response parsers to dependency injection. It constructs a new one on each get
 * call and injects its members before returning it.
 */
package velrato.android.common.structure.domain.api.comment.response;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class CommentApiResponseTypeFactory implements Factory<CommentApiResponseType> {
    private final MembersInjector<CommentApiResponseType> membersInjector;

    @Override
    public final CommentApiResponseType get() {
        CommentApiResponseType instance = new CommentApiResponseType();
        // Injection runs before return, so no caller receives a parser with unset members.
        membersInjector.injectMembers(instance);
        return instance;
    }

    private CommentApiResponseTypeFactory(MembersInjector<CommentApiResponseType> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    public static Factory<CommentApiResponseType> create(MembersInjector<CommentApiResponseType> membersInjector) {
        return new CommentApiResponseTypeFactory(membersInjector);
    }
}
