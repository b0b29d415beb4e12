package velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.measurement.result.presenter;

/**
 * A factory implementation that can produce instances of {@link ResultPresenter}
 * objects. This implementation delegates to the
 * {@linkplain ResultPresenterMembersInjector MembersInjector for
 * ResultPresenter} to inject members and
 * calls a no-args constructor.
 */
public final class ResultPresenterFactory implements dagger.internal.Factory<ResultPresenter> {
  private final dagger.MembersInjector<ResultPresenter> resultPresenterMembersInjector;

  private ResultPresenterFactory(dagger.MembersInjector<ResultPresenter> resultPresenterMembersInjector) {
    // Checked only when assertions are enabled.
    assert resultPresenterMembersInjector != null;
    this.resultPresenterMembersInjector = resultPresenterMembersInjector;
  }

  /**
   * Each call builds a new presenter. Its activity field stays null until the activity assigns
   * itself.
   */
  @Override public ResultPresenter get() {
    ResultPresenter instance = new ResultPresenter();
    resultPresenterMembersInjector.injectMembers(instance);
    return instance;
  }

  public static dagger.internal.Factory<ResultPresenter> create(dagger.MembersInjector<ResultPresenter> resultPresenterMembersInjector) {
    return new ResultPresenterFactory(resultPresenterMembersInjector);
  }
}
