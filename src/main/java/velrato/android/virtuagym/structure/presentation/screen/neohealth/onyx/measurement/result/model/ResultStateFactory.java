package velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.measurement.result.model;

/**
 * A factory implementation that can produce instances of {@link ResultState}
 * objects. This implementation delegates to the
 * {@linkplain ResultStateMembersInjector MembersInjector for
 * ResultState} to inject members and
 * calls a no-args constructor.
 */
public final class ResultStateFactory implements dagger.internal.Factory<ResultState> {
  private final dagger.MembersInjector<ResultState> resultStateMembersInjector;

  private ResultStateFactory(dagger.MembersInjector<ResultState> resultStateMembersInjector) {
    // Runs only when assertions are enabled.
    assert resultStateMembersInjector != null;
    this.resultStateMembersInjector = resultStateMembersInjector;
  }

  /**
   * Each call yields a separate state with its own metrics list. The four injected fields are set
   * before it is returned.
   */
  @Override public ResultState get() {
    ResultState instance = new ResultState();
    resultStateMembersInjector.injectMembers(instance);
    return instance;
  }

  public static dagger.internal.Factory<ResultState> create(dagger.MembersInjector<ResultState> resultStateMembersInjector) {
    return new ResultStateFactory(resultStateMembersInjector);
  }
}
