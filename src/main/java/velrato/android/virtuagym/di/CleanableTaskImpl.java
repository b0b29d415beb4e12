/*
 * Reports the cleanable task id by handing the stored Context to a static helper each time it is
 * asked, so this class keeps no id itself.
 */
package velrato.android.virtuagym.di;

import android.content.Context;

import velrato.android.common.structure.domain.task.CleanableTask;
import velrato.android.virtuagym.Virtuagym;

public final class CleanableTaskImpl implements CleanableTask {
    final Context context;

    public CleanableTaskImpl(Context context) {
        this.context = context;
    }

    @Override
    public final int getTaskId() {
        return Virtuagym.getCleanableTaskId(this.context);
    }
}
