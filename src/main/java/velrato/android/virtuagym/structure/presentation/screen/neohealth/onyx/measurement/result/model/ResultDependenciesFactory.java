package velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.measurement.result.model;

/**
 * A factory implementation that can produce instances of {@link ResultDependencies}
 * objects. This implementation delegates to the
 * {@linkplain ResultDependenciesMembersInjector MembersInjector for
 * ResultDependencies} to inject members and
 * calls a no-args constructor.
 */
public final class ResultDependenciesFactory implements dagger.internal.Factory<ResultDependencies> {
  private final dagger.MembersInjector<ResultDependencies> resultDependenciesMembersInjector;

  private ResultDependenciesFactory(dagger.MembersInjector<ResultDependencies> resultDependenciesMembersInjector) {
    // Checked only when assertions are enabled. Otherwise a null injector first fails inside
    // get().
    assert resultDependenciesMembersInjector != null;
    this.resultDependenciesMembersInjector = resultDependenciesMembersInjector;
  }

  /**
   * Builds a new instance on every call and caches nothing. Both fields are set before the
   * instance is returned.
   */
  @Override public ResultDependencies get() {
    ResultDependencies instance = new ResultDependencies();
    resultDependenciesMembersInjector.injectMembers(instance);
    return instance;
  }

  public static dagger.internal.Factory<ResultDependencies> create(dagger.MembersInjector<ResultDependencies> resultDependenciesMembersInjector) {
    return new ResultDependenciesFactory(resultDependenciesMembersInjector);
  }
}
