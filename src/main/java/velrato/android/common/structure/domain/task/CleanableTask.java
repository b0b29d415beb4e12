/*
 * Marker interface: a Task tagged as cleanable, adding no methods.
 */
package velrato.android.common.structure.domain.task;

public abstract interface CleanableTask
	extends Task
{
}
