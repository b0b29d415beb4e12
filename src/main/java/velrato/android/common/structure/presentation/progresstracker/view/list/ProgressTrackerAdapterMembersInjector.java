/*
 * Dagger members injector that sets the adapter's two formatter fields from their providers, after
 * first running the injector for the RecyclerView.Adapter supertype. Each injectMembers call asks
 * each provider once, so whether adapters share a formatter depends on what the provider returns.
 * The constructor checks its arguments with assert, and those checks run only when assertions are
 * enabled.
 */
package velrato.android.common.structure.presentation.progresstracker.view.list;

import dagger.MembersInjector;
import android.support.v7.widget.RecyclerView;

import velrato.android.common.structure.presentation.progresstracker.formatting.BodyMetricLabelFormatter;
import velrato.android.common.structure.presentation.progresstracker.formatting.DateFormatter;

import javax.inject.Provider;

public final class ProgressTrackerAdapterMembersInjector implements MembersInjector<ProgressTrackerAdapter> {
    private final MembersInjector<RecyclerView.Adapter<RecyclerView.ViewHolder>> supertypeMembersInjector;
    private final Provider<BodyMetricLabelFormatter> labelFormatterProvider;
    private final Provider<DateFormatter> dateFormatterProvider;

    private ProgressTrackerAdapterMembersInjector(
        MembersInjector<RecyclerView.Adapter<RecyclerView.ViewHolder>> supertypeMembersInjector,
        Provider<BodyMetricLabelFormatter> labelFormatterProvider,
        Provider<DateFormatter> dateFormatterProvider) {
        assert supertypeMembersInjector != null;
        this.supertypeMembersInjector = supertypeMembersInjector;
        assert labelFormatterProvider != null;
        this.labelFormatterProvider = labelFormatterProvider;
        assert dateFormatterProvider != null;
        this.dateFormatterProvider = dateFormatterProvider;
    }

    @Override
    public void injectMembers(ProgressTrackerAdapter instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        this.supertypeMembersInjector.injectMembers(instance);
        instance.labelFormatter = labelFormatterProvider.get();
        instance.dateFormatter = dateFormatterProvider.get();
    }

    public static MembersInjector<ProgressTrackerAdapter> create(
            MembersInjector<RecyclerView.Adapter<RecyclerView.ViewHolder>> supertypeMembersInjector,
            Provider<BodyMetricLabelFormatter> labelFormatterProvider,
            Provider<DateFormatter> dateFormatterProvider) {
        return new ProgressTrackerAdapterMembersInjector(supertypeMembersInjector, labelFormatterProvider, dateFormatterProvider);
    }
}
