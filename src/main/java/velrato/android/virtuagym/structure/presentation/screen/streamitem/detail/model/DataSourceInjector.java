/*
 * Injects the five repository fields of StreamItemDataSources from Dagger providers. create
 * forwards its providers to the private constructor in the same order, the constructor asserts
 * that each one is non-null, and injectMembers asks every provider for a fresh value each time it
 * runs. The provider field names do not match the types they supply, so match them by type when
 * editing.
 */
package velrato.android.virtuagym.structure.presentation.screen.streamitem.detail.model;

import dagger.MembersInjector;

import javax.inject.Provider;

import velrato.android.common.structure.domain.api.comment.service.CommentService;
import velrato.android.common.structure.domain.api.message.requester.MessageInteractor;
import velrato.android.common.structure.domain.api.socialupdate.requester.SocialUpdateService;
import velrato.android.common.structure.domain.db.social.SocialUpdateDataSource;
import velrato.android.virtuagym.structure.domain.socialupdate.SocialUpdateStore;

public final class DataSourceInjector implements MembersInjector<StreamItemDataSources> {
  private final Provider<SocialUpdateDataSource> dataRepositoryProvider;
  private final Provider<SocialUpdateStore> feedRepositoryProvider;
  private final Provider<SocialUpdateService> socialUpdateRepositoryProvider;
  private final Provider<MessageInteractor> messageRepositoryProvider;
  private final Provider<CommentService> commentRepositoryProvider;

  private DataSourceInjector(
      Provider<SocialUpdateDataSource> dataRepositoryProvider, 
      Provider<SocialUpdateStore> feedRepositoryProvider, 
      Provider<SocialUpdateService> socialUpdateRepositoryProvider, 
      Provider<MessageInteractor> messageRepositoryProvider, 
      Provider<CommentService> commentRepositoryProvider) {  
    // These assertions run only when the JVM has assertions enabled; otherwise a null provider is
    // accepted here and fails later inside injectMembers.
    assert dataRepositoryProvider != null;
    this.dataRepositoryProvider = dataRepositoryProvider;
    assert feedRepositoryProvider != null;
    this.feedRepositoryProvider = feedRepositoryProvider;
    assert socialUpdateRepositoryProvider != null;
    this.socialUpdateRepositoryProvider = socialUpdateRepositoryProvider;
    assert messageRepositoryProvider != null;
    this.messageRepositoryProvider = messageRepositoryProvider;
    assert commentRepositoryProvider != null;
    this.commentRepositoryProvider = commentRepositoryProvider;
  }

  @Override
  public void injectMembers(StreamItemDataSources instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each field is assigned directly on the target. The target's widgetMapper is not touched
    // here, so it keeps its null default unless other code sets it.
    instance.dataRepository = dataRepositoryProvider.get();
    // feedRepository is package-private in StreamItemDataSources, so this assignment compiles only
    // because the injector lives in the same package.
    instance.feedRepository = feedRepositoryProvider.get();
    instance.socialUpdateRepository = socialUpdateRepositoryProvider.get();
    instance.messageRepository = messageRepositoryProvider.get();
    instance.commentRepository = commentRepositoryProvider.get();
  }

  public static MembersInjector<StreamItemDataSources> create(
      Provider<SocialUpdateDataSource> dataRepositoryProvider, 
      Provider<SocialUpdateStore> feedRepositoryProvider, 
      Provider<SocialUpdateService> socialUpdateRepositoryProvider, 
      Provider<MessageInteractor> messageRepositoryProvider, 
      Provider<CommentService> commentRepositoryProvider) {    
    return new DataSourceInjector(dataRepositoryProvider, feedRepositoryProvider, socialUpdateRepositoryProvider, messageRepositoryProvider, commentRepositoryProvider);
  }
}
