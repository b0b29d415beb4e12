/*
 * Offers the message API calls as RxJava Singles built on ApiCallHelper's execute. Each list call
 * builds a request object, executes it, then maps the raw ApiResponse through a response parser
 * into JSON models and through a model mapper into domain objects; like and unlike return the raw
 * response unmapped. The four mapper fields start null and are set by
 * MessageInteractorMembersInjector, so no call here may run before injection has filled them.
 */
package velrato.android.common.structure.domain.api.message.requester;

import android.support.annotation.IntRange;
import android.support.annotation.NonNull;

import velrato.android.common.structure.data.api.jsonModel.JsonModelMapper;
import velrato.android.common.structure.data.api.request.ApiRequest;
import velrato.android.common.structure.data.api.helper.ApiCallHelper;
import velrato.android.common.structure.data.api.response.ApiResponse;
import velrato.android.common.structure.data.parse.ApiResponseFunc;
import velrato.android.common.structure.data.rx.FirstItemFunc;
import velrato.android.common.structure.domain.api.message.like.GetGroupMessagesRequest;
import velrato.android.common.structure.domain.api.message.like.GetMessageRequest;
import velrato.android.common.structure.domain.api.message.like.GetMessageUsersRequest;
import velrato.android.common.structure.domain.api.message.like.GetMessagesRequest;
import velrato.android.common.structure.domain.api.message.like.SetMessageLikedRequest;
import velrato.android.common.structure.domain.api.message.respone.MessageApiResponseMapper;
import velrato.android.common.structure.domain.api.usercompact.response.UserCompactApiResponseType;
import velrato.android.common.structure.domain.model.message.Message;
import velrato.android.common.structure.domain.model.message.MessageMapper;
import velrato.android.common.structure.domain.model.usercompact.UserCompactModel;
import velrato.android.common.structure.domain.model.usercompact.UserCompactModelMapper;

import java.util.List;

import rx.Single;

public final class MessageInteractor extends ApiCallHelper {

    /**
     * Parses the raw response of every message list call into MessageJsonModel results; only
     * fetchMessageList uses it.
     */
    MessageApiResponseMapper messageResponseMapper;

    /**
     * Turns the MessageJsonModel items into Message domain objects as the second step of
     * fetchMessageList.
     */
    MessageMapper messageListMapper;

    /**
     * Response parser for getMessageUsers, applied before messageUserMapper in the same two-stage
     * order as the message fields.
     */
    UserCompactApiResponseType userCompactResponseMapper;

    UserCompactModelMapper messageUserMapper;

    public MessageInteractor() {
        super();
    }

    /**
     * Same pipeline as getGroupMessages but not tied to a group; page has no range annotation
     * here, unlike the other paged calls.
     */
    public Single<List<Message>> getMessages(int page, @IntRange(from = 1) int pageSize) {
        return fetchMessageList(new GetMessagesRequest(page, pageSize));
    }

    /**
     * A page of the messages posted in a group ("group/{id}/message").
     */
    public Single<List<Message>> getGroupMessages(int groupId, @IntRange(from = 1) int page, @IntRange(from = 1) int pageSize) {
        return fetchMessageList(new GetGroupMessagesRequest(groupId, page, pageSize));
    }

    /**
     * Reuses the list pipeline and then narrows the list to a single Message with FirstItemFunc,
     * so the response for one id goes through the same parser and mapper as a page.
     */
    public Single<Message> getMessage(int messageId) {
        return fetchMessageList(new GetMessageRequest(messageId)).map(new FirstItemFunc<>());
    }

    /**
     * Like and unlike both send SetMessageLikedRequest, with the flag true here and false in
     * unlikeMessage, and hand back the unparsed ApiResponse.
     */
    public Single<ApiResponse> likeMessage(int messageId) {
        return execute(new SetMessageLikedRequest(messageId, true));
    }

    public Single<ApiResponse> unlikeMessage(int messageId) {
        return execute(new SetMessageLikedRequest(messageId, false));
    }

    /**
     * Uses the user compact parser and mapper, so this list holds UserCompactModel elements rather
     * than Message.
     */
    public Single<List<UserCompactModel>> getMessageUsers(int messageId, @IntRange(from = 1) int page, @IntRange(from = 1) int pageSize) {
        return execute(new GetMessageUsersRequest(messageId, page, pageSize))
                .map(new ApiResponseFunc<>(userCompactResponseMapper))
                .map(new JsonModelMapper<>(messageUserMapper));
    }

    /**
     * ApiResponseFunc must run first to pull JSON models out of the raw response before
     * JsonModelMapper can convert them; each map step runs only when the Single before it emits.
     */
    @NonNull
    private Single<List<Message>> fetchMessageList(ApiRequest apiRequest) {
        return execute(apiRequest)
                .map(new ApiResponseFunc<>(messageResponseMapper))
                .map(new JsonModelMapper<>(messageListMapper));
    }
}
