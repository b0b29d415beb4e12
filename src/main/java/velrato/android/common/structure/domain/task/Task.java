package velrato.android.common.structure.domain.task;

/**
 * Something that is identified by a task id.
 */
public interface Task {
    int getTaskId();
}
