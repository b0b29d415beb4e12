/*
 * Loads what the group detail screen shows, from the local fitgroup table and from the message
 * API. loadGroup reads one stored group and loadMessages fetches a page of messages.
 * StoreGroupAndLoadMessages, used as a flatMap step after a group request, stores the group and
 * zips that with its first message page into a GroupAndMessages. GroupDetailLoaderMembersInjector
 * fills the fields, which must be set before any method runs.
 */
package velrato.android.virtuagym.structure.presentation.screen.group.detail.model;

import velrato.android.common.structure.data.db.CursorListMapper;
import velrato.android.common.structure.data.db.QueryBuilder;
import velrato.android.common.structure.data.db.query.RawQueryFromObject;
import velrato.android.common.structure.domain.api.group.requester.GroupApi;
import velrato.android.common.structure.domain.api.message.requester.MessageInteractor;
import velrato.android.common.structure.domain.model.group.Group;
import velrato.android.common.structure.domain.model.message.Message;
import velrato.android.virtuagym.structure.domain.fitgroup.FitgroupStore;
import velrato.android.virtuagym.structure.domain.fitgroup.SingleFitgroupQuery;
import velrato.android.virtuagym.structure.domain.fitgroup.FirstGroupSelector;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import rx.Single;
import rx.functions.Func1;
import rx.internal.util.ScalarSynchronousSingle;
import rx.schedulers.Schedulers;

public final class GroupDetailLoader {
    public SingleFitgroupQuery groupUseCase;
    public GroupApi groupApi;
    MessageInteractor messageApi;
    FitgroupStore messageUseCase;

    /**
     * Reads at most one fitgroup row whose group_id equals groupId. The cursor is mapped to
     * groups, and FirstGroupSelector reduces that list to a single result.
     */
    public final Single<Group> loadGroup(int groupId) {
        SingleFitgroupQuery singleFitgroupQuery = this.groupUseCase;
        // With groupId 42 the builder selects from fitgroup where group_id equals 42 with a limit
        // of 1, so duplicate rows still yield at most one group.
        QueryBuilder.Query query = new QueryBuilder().select().addClause("FROM", new String[]{"fitgroup"}).addColumnClause("WHERE", "group_id").isEqualTo((Object) Integer.valueOf(groupId)).limit(1).build();
        FirstGroupSelector singleResult = new FirstGroupSelector(singleFitgroupQuery);
        return new RawQueryFromObject(query).execute().map(new CursorListMapper(singleFitgroupQuery.groupMapper)).map(singleResult).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
    }

    /**
     * Requests a page of 10 messages only when the group is non-null and canViewMessages is true;
     * otherwise it emits an empty list at once without any call. API errors are replaced by an
     * empty list, so callers read an empty result as either no messages or no access.
     */
    public final Single<List<Message>> loadMessages(Group group, int page) {
        Single observable;
        if (group != null && group.canViewMessages()) {
            int groupId = group.id;
            observable = this.messageApi.getGroupMessages(groupId, page, 10).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).onErrorResumeNext(Single.<List<Message>>just(new ArrayList<Message>()));
        } else {
            observable = ScalarSynchronousSingle.create(new ArrayList());
        }
        return observable;
    }

    /** Pairs the group with its loaded messages; the first result is not used. */
    final class GroupMessagesZipper implements rx.functions.Func2 {
        /**
         * Held so the zip result carries the same group that was stored and whose messages were
         * loaded.
         */
        private Group group;

        @Override
        public final Object call(Object stored, Object messages) {
            List list = (List) messages;
            return new GroupAndMessages(this.group, list);
        }

        public GroupMessagesZipper(Group group) {
            this.group = group;
        }
    }

    /**
     * Inner class, so instances are built through a loader, as in groupDetailLoader.new
     * GroupAndMessages; group is null when no group was received.
     */
    public final class GroupAndMessages {
        public final Group group;
        public final List<Message> messages;

        public GroupAndMessages(Group group, List<Message> list) {
            this.group = group;
            this.messages = list;
        }
    }

    public static final class StoreGroupAndLoadMessages implements Func1 {
        final GroupDetailLoader loader;

        public StoreGroupAndLoadMessages(GroupDetailLoader loader) {
            this.loader = loader;
        }

        @Override
        public final Object call(Object obj) {
            Group group = (Group) obj;
            GroupDetailLoader groupDetailLoader = this.loader;
            // A null group skips both storing and messages and emits GroupAndMessages with a null
            // group and an empty list. Otherwise zip waits for the store and for page 1 of
            // messages and emits once both succeed. An error from the store fails the whole
            // result, while loadMessages has already turned message errors into an empty list.
            return group != null ? Single.zip(FitgroupStore.storeFitgroups(Arrays.asList(new Group[]{group})), groupDetailLoader.loadMessages(group, 1), groupDetailLoader.new GroupMessagesZipper(group)).subscribeOn(Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()) : ScalarSynchronousSingle.create(groupDetailLoader.new GroupAndMessages(null, new ArrayList<>()));
        }
    }
}
