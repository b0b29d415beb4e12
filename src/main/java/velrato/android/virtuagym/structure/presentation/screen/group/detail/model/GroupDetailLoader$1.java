package velrato.android.virtuagym.structure.presentation.screen.group.detail.model;

import velrato.android.common.structure.domain.model.group.Group;
import velrato.android.virtuagym.structure.domain.fitgroup.FitgroupStore;

import java.util.ArrayList;
import java.util.Arrays;

import rx.Single;
import rx.functions.Func1;
import rx.internal.util.ScalarSynchronousSingle;
import rx.schedulers.Schedulers;

public final class GroupDetailLoader$1 implements Func1 {
    final GroupDetailLoader loader;

    public GroupDetailLoader$1(GroupDetailLoader loader) {
        this.loader = loader;
    }

    /**
     * A non-null group is stored locally and its first message page is loaded, and the two results
     * are paired into GroupAndMessages. A null group gives a null group with an empty list, and
     * neither storage nor the API is touched.
     */
    @Override
    public final Object call(Object obj) {
        Group group = (Group) obj;
        GroupDetailLoader groupDetailLoader = this.loader;
        return group != null ? Single.zip(FitgroupStore.storeFitgroups(Arrays.asList(new Group[]{group})), groupDetailLoader.loadMessages(group, 1), groupDetailLoader.new GroupMessagesZipper(group)).subscribeOn(Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()) : ScalarSynchronousSingle.create(groupDetailLoader.new GroupAndMessages(null, new ArrayList<>()));
    }
}
