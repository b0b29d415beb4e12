/*
 * Wraps a Kotlin no-argument function so it can be posted to an Android Handler.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.player.injection;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class RunnableAdapter implements Runnable {
    private final Function0 action;

    public RunnableAdapter(Function0 action) {
        this.action = action;
    }

    @Override
    public final void run() {
        // Throws if the function returns null; the show actions return Unit.INSTANCE, so they pass
        // this check.
        Intrinsics.checkExpressionValueIsNotNull(this.action.invoke(), "invoke(...)");
    }
}
