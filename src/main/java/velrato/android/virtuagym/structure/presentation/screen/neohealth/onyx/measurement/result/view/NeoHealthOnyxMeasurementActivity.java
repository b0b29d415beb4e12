/*
 * Shows the values of one scale measurement as a list and saves them on request. createIntent
 * serializes the measurement to JSON in an extra. onCreate injects the presenter, binds the views,
 * parses the extra and builds a BodyMetric for each of eleven type keys. It then keeps those with
 * a known definition, narrows them to the presenter's displayed types and hands the rows to the
 * adapter. The save click writes every built metric, stores a preference, closes the screen and
 * opens the progress tracker. presenter.state carries the metrics from onCreate to the save click.
 */
package velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.measurement.result.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.facebook.R;
import com.google.gson.Gson;

import velrato.android.common.AppBase;
import velrato.android.common.structure.data.rx.LoggingSubscriber;
import velrato.android.common.structure.domain.db.bodymetrics.BodyMetricsDatabase;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetric;
import velrato.android.common.structure.domain.model.bodymetricdefinition.BodyMetricDefinition;
import velrato.android.common.structure.presentation.base.BaseActivity;
import velrato.android.common.structure.presentation.widget.toolbar.BrandAwareToolbar;
import velrato.android.virtuagym.di.VirtuagymComponents;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.onyx.measurement.BodyMeasurement;
import velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.measurement.result.model.ResultDependencies;
import velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.measurement.result.model.ResultMetric;
import velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.measurement.result.model.ResultState;
import velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.measurement.result.presenter.ResultPresenter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class NeoHealthOnyxMeasurementActivity extends BaseActivity {

    /**
     * The measurement makes a Gson round trip. onCreate reads the same "extra_measurement" key and
     * parses it back into BodyMeasurement, so the key and the type must match on both sides.
     */
    public static Intent createIntent(Context context, BodyMeasurement measurement) {
        Intent intent = new Intent(context, NeoHealthOnyxMeasurementActivity.class);
        intent.putExtra("extra_measurement", new Gson().toJson(measurement));
        return intent;
    }

    @InjectView(velrato.android.virtuagym.pro.anc.R.id.toolbar)
    BrandAwareToolbar mToolbar;
    @InjectView(velrato.android.virtuagym.pro.anc.R.id.device_measurement_list)
    RecyclerView mMeasurementList;
    @InjectView(velrato.android.virtuagym.pro.anc.R.id.device_measurement_save)
    public Button mSaveButton;
    @InjectView(R.id.image)
    public ImageView mImageView;

    /**
     * Null until the component injection in onCreate runs.
     */
    ResultPresenter presenter;
    /**
     * Public so onCreate can reach it through presenter.activity.adapter. Its items list is
     * replaced as a whole.
     */
    public NeoHealthOnyxMeasurementAdapter adapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(velrato.android.virtuagym.pro.anc.R.layout.activity_device_measurement_list);
        // Injection must come before any use of presenter below. ButterKnife.inject must follow
        // setContentView so the bound ids exist in the layout.
        VirtuagymComponents.createActivityComponent(this).inject(this);
        ButterKnife.inject(this);

        // Setup toolbar
        setSupportActionBar(mToolbar);
        // getSupportActionBar returns the toolbar's bar here because setSupportActionBar was just
        // called with it.
        getSupportActionBar().setTitle(velrato.android.virtuagym.pro.anc.R.string.new_data_received);
        setupToolbar(mToolbar);

        adapter = new NeoHealthOnyxMeasurementAdapter();
        mMeasurementList.setLayoutManager(new LinearLayoutManager(this));
        mMeasurementList.setAdapter(adapter);

        // Sets the back-reference that the presenter's injector leaves unset. Every
        // presenter.activity call below therefore goes back to this same activity.
        presenter.activity = this;

        // Turn the received measurement into body metrics
        ResultState state = presenter.state;
        // A missing extra gives null JSON, and Gson turns null input into a null measurement.
        String measurementJson = presenter.activity.getIntent().getStringExtra("extra_measurement");
        BodyMeasurement measurement = new Gson().fromJson(measurementJson, BodyMeasurement.class);
        // Each build call turns its own failure into null instead of throwing, so a failed type
        // leaves a null in its slot rather than shortening the list. Fields read through .value,
        // such as weight and fatMass, are unwrapped before the call, while values such as
        // fatPercent are passed directly.
        state.metrics = Arrays.asList(
                state.metricBuilder.build("weight", measurement.weight.value),
                state.metricBuilder.build("fat", measurement.fatPercent),
                state.metricBuilder.build("fat_mass", measurement.fatMass.value),
                state.metricBuilder.build("fat_free_mass", measurement.fatFreeMass.value),
                state.metricBuilder.build("visceral", measurement.visceralFat),
                state.metricBuilder.build("muscle_perc", measurement.musclePercentage),
                state.metricBuilder.build("musclemass", measurement.muscleMass.value),
                state.metricBuilder.build("daily_calorie_advice", measurement.metabolicRate),
                state.metricBuilder.build("bonemass_percent", measurement.boneMassPercent),
                state.metricBuilder.build("bonemass", measurement.boneMass.value),
                state.metricBuilder.build("bodywater", measurement.waterPercent));

        // The image view is reached through the presenter's back-reference, which points to this
        // activity.
        presenter.activity.mImageView.setImageResource(velrato.android.virtuagym.pro.anc.R.drawable.neo_health_onyx_detail);

        // Skip metrics that could not be built or have no known definition
        ResultDependencies dependencies = presenter.state.dependencies;
        List<ResultMetric> resultMetrics = new ArrayList<>();
        // For each non-null metric with a definition, one row is added with the definition's name
        // and type, the formatted value and whether the metric has a measurement. A null metric or
        // an unknown type adds no row.
        for (BodyMetric metric : presenter.state.metrics) {
            BodyMetricDefinition definition;
            // && short-circuits, so findByType is only called for a non-null metric, and the
            // definition is assigned only then.
            if (metric != null && (definition = dependencies.dataStore.findByType(metric.type)) != null) {
                resultMetrics.add(new ResultMetric(definition.name, definition.type,
                        dependencies.labelFormatter.formatMetric(metric, definition), metric.hasMeasurement()));
            }
        }

        // Only the metrics listed by the presenter are shown
        List<ResultMetric> displayedMetrics = new ArrayList<>();
        for (ResultMetric resultMetric : resultMetrics) {
            // Keeps the order of resultMetrics. A row whose type is not among the presenter's
            // seven is dropped.
            if (ResultPresenter.displayedMetrics.contains(resultMetric.type)) {
                displayedMetrics.add(resultMetric);
            }
        }
        // The list is replaced and then notifyDataSetChanged is called, because assigning items
        // alone does not make the RecyclerView rebind its rows.
        presenter.activity.adapter.items = displayedMetrics;
        presenter.activity.adapter.notifyDataSetChanged();

        // The accent color comes from the presenter's injector and tints the save button.
        presenter.activity.mSaveButton.setBackgroundColor(presenter.accentColor.getColor());
    }

    @OnClick(velrato.android.virtuagym.pro.anc.R.id.device_measurement_save)
    public void onSaveButtonClicked() {
        // Saves state.metrics, the full eleven-entry list from onCreate, not just the displayed
        // rows. The result is subscribed here, and LoggingSubscriber receives its outcome.
        BodyMetricsDatabase.save(presenter.state.metrics).subscribe(new LoggingSubscriber());
        // Sets this preference key to weight before the progress tracker is opened.
        AppBase.prefs.setString("usersettings.selected_metric_1", "weight");
        // finish is called before openProgressTracker, so this screen is closed as the tracker is
        // opened.
        presenter.navigator.finish();
        presenter.navigator.openProgressTracker(true, false);
    }
}
