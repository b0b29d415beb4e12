/*
 * Fills the commentService field of a CommentSender from a provider, asking the provider again on
 * every injection, so the provider's scope decides whether the service is shared. A null target
 * fails with NullPointerException before the provider is asked, and create is the only way to
 * build this injector.
 */
package velrato.android.virtuagym.structure.presentation.screen.streamitem.detail.model;

import dagger.MembersInjector;

import javax.inject.Provider;

import velrato.android.common.structure.domain.api.comment.service.CommentService;

public final class CommentRepositoryInjector implements MembersInjector<CommentSender> {
  private final Provider<CommentService> commentServiceProvider;

  private CommentRepositoryInjector(Provider<CommentService> commentServiceProvider) {  
    assert commentServiceProvider != null;
    this.commentServiceProvider = commentServiceProvider;
  }

  @Override
  public void injectMembers(CommentSender instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.commentService = commentServiceProvider.get();
  }

  public static MembersInjector<CommentSender> create(Provider<CommentService> commentServiceProvider) {    
    return new CommentRepositoryInjector(commentServiceProvider);
  }
}
