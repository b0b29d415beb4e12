/*
 * Adapts a Kotlin Function1 to an RxJava Func1: call hands its argument to the wrapped function
 * and returns that function's result unchanged.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.filter.model;

import kotlin.jvm.functions.Function1;

import rx.functions.Func1;

public final class MapToItemsFunc implements Func1 {
  private final Function1 function;

  @Override
  public final Object call(Object obj) {
    return function.invoke(obj);
  }

  public MapToItemsFunc(Function1 function) {
    this.function = function;
  }
}
