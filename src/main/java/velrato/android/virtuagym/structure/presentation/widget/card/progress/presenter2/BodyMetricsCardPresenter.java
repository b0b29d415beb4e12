/*
 * Builds the data for a body-metric progress card as RxJava 1 steps that all read the presenter's
 * injected public fields when they run. LoadDefinitionsOnSubscribe emits every stored definition.
 * LoadSelectedDefinitionOnSubscribe emits the user's selected definition, or "weight" when the
 * stored selection is unknown. ProgressCardCombiner pairs those two results in the order
 * TimeFrameFunc unpacks them. TimeFrameFunc then resolves the current time frame, loads the
 * metrics since its start and maps them into a ProgressState. Every field must be injected before
 * any of these steps is subscribed, or the step throws an uninitialized-property exception when it
 * reads that field.
 */
package velrato.android.virtuagym.structure.presentation.widget.card.progress.presenter2;

import velrato.android.common.structure.data.log.Logger;
import velrato.android.common.structure.data.measurement.DateTime;
import velrato.android.common.structure.domain.UserProfile;
import velrato.android.common.structure.domain.db.bodymetric.BodyMetricDefinitionLoader;
import velrato.android.common.structure.domain.db.bodymetric.BodyMetricDefinitionStorage;
import velrato.android.common.structure.domain.db.bodymetrics.BodyMetricsDatabase;
import velrato.android.common.structure.domain.db.bodymetrics.BodyMetricsQuery;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetric;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetricMapper;
import velrato.android.common.structure.domain.model.bodymetric.UnitConverter;
import velrato.android.common.structure.domain.model.bodymetricdefinition.BodyMetricDefinition;
import velrato.android.common.structure.presentation.progresstracker.timeframe.DatedValueSet;
import velrato.android.common.structure.presentation.progresstracker.timeframe.TimeFrame;
import velrato.android.common.structure.presentation.progresstracker.timeframe.TimeFrameSelector;

import java.util.List;
import java.util.NoSuchElementException;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import rx.Single;
import rx.SingleSubscriber;
import rx.functions.Func1;
import rx.internal.util.ScalarSynchronousSingle;

public final class BodyMetricsCardPresenter {
    /**
     * Each dependency field is public so the members injector can assign it directly, and it stays
     * null until then; the steps below read it only at subscription time, so injecting after
     * construction is enough.
     */
    public BodyMetricMapper bodyMetricMapper;
    public UnitConverter bodyMetricUnitSystemConverter;
    public BodyMetricDefinitionLoader bodyMetricDefinitionRepository;
    public TimeFrameSelector timeFrameSelector;

    /**
     * Throws instead of returning null when the storage has not been injected, so a missing
     * binding fails at the first lookup rather than later as a NullPointerException.
     */
    public final BodyMetricDefinitionStorage getBodyMetricDefinitionDataMapper() {
        BodyMetricDefinitionStorage bodyMetricDefinitionStorage = this.bodyMetricDefinitionDataMapper;
        if (bodyMetricDefinitionStorage == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bodyMetricDefinitionDataMapper");
        }
        return bodyMetricDefinitionStorage;
    }

    /**
     * Same guard for the profile; the nested steps call it only for this check, because the
     * selected metric itself is read through UserProfile's static methods.
     */
    public final UserProfile getUserDetails() {
        UserProfile userProfile = this.userDetails;
        if (userProfile == null) {
            Intrinsics.throwUninitializedPropertyAccessException("userDetails");
        }
        return userProfile;
    }

    public BodyMetricsDatabase bodyMetricDataMapper;
    public BodyMetricsQuery bodyMetricRepository;
    public UserProfile userDetails;
    public BodyMetricDefinitionStorage bodyMetricDefinitionDataMapper;

    /**
     * Emits the full list from loadAll on whichever thread subscribes; the load runs once per
     * subscription and nothing is cached.
     */
    public static final class LoadDefinitionsOnSubscribe<T> implements Single.OnSubscribe {
        final BodyMetricsCardPresenter presenter;

        @Override
        public final void call(Object rawSubscriber) {
            SingleSubscriber subscriber = (SingleSubscriber) rawSubscriber;
            BodyMetricDefinitionLoader bodyMetricDefinitionLoader = presenter.bodyMetricDefinitionRepository;
            if (bodyMetricDefinitionLoader == null) {
                Intrinsics.throwUninitializedPropertyAccessException("bodyMetricDefinitionRepository");
            }
            subscriber.onSuccess(bodyMetricDefinitionLoader.loadAll());
        }

        public LoadDefinitionsOnSubscribe(BodyMetricsCardPresenter presenter) {
            this.presenter = presenter;
        }
    }

    /**
     * Emits the definition for the user's selected metric type, correcting an invalid stored
     * selection on the way.
     */
    public static final class LoadSelectedDefinitionOnSubscribe<T> implements Single.OnSubscribe {
        final BodyMetricsCardPresenter presenter;

        @Override
        public final void call(Object rawSubscriber) {
            SingleSubscriber subscriber = (SingleSubscriber) rawSubscriber;
            BodyMetricDefinition bodyMetricDefinition;
            // fails early when userDetails was not injected
            presenter.getUserDetails();
            // The stored selection is a type string, which findByType must match exactly.
            String selectedMetricType = UserProfile.getSelectedMetric();
            bodyMetricDefinition = presenter.getBodyMetricDefinitionDataMapper().findByType(selectedMetricType);
            // An unknown type is logged, replaced by the "weight" definition and written back, so
            // later loads find a valid selection without logging again.
            if (bodyMetricDefinition == null) {
                Logger.logErrorMessage("Invalid selected bodymetric type : " + selectedMetricType);
                bodyMetricDefinition = presenter.getBodyMetricDefinitionDataMapper().findByType("weight");
                presenter.getUserDetails();
                UserProfile.setSelectedMetric(bodyMetricDefinition);
            }
            subscriber.onSuccess(bodyMetricDefinition);
        }

        public LoadSelectedDefinitionOnSubscribe(BodyMetricsCardPresenter presenter) {
            this.presenter = presenter;
        }
    }

    /**
     * Resolves the time frame for the selected definition and loads the matching body metrics into a
     * {@link ProgressState}.
     */
    public static final class TimeFrameFunc<T, R> implements Func1 {
        /**
         * The presenter whose injected fields every inner step reads when it runs.
         */
        final BodyMetricsCardPresenter presenter;

        @Override
        public final Object call(Object obj) {
            // The pair comes from ProgressCardCombiner: first the selected definition, second the
            // list of selectable definitions.
            Pair pair = (Pair) obj;
            final BodyMetricDefinition selectedBodyMetricDefinition = (BodyMetricDefinition) pair.getFirst();
            final List selectableBodyMetricDefinitions = (List) pair.getSecond();
            // Throws at once if the selected definition is null, since every later step calls
            // getType on it.
            Intrinsics.checkExpressionValueIsNotNull(selectedBodyMetricDefinition, "selectedBodyMetricDefinition");
            TimeFrameSelector timeFrameSelector = presenter.timeFrameSelector;
            if (timeFrameSelector == null) {
                Intrinsics.throwUninitializedPropertyAccessException("timeFrameSelector");
            }
            // The frame is read at call time, so each new emission of the upstream pair uses the
            // selector's current choice.
            final TimeFrame timeFrame = timeFrameSelector.getSelected();
            Single timeFrameSingle;
            // a time frame without a start date begins at the earliest recorded body metric
            if (timeFrame.getStartDate().getMillis() == 0L) {
                final String type = selectedBodyMetricDefinition.getType();
                Intrinsics.checkExpressionValueIsNotNull(type, "type");
                Intrinsics.checkExpressionValueIsNotNull(timeFrame, "timeFrame");
                // The earliest-metric lookup is deferred until subscription, so it runs on the
                // subscriber's thread rather than when the chain is built.
                timeFrameSingle = Single.create(new Single.OnSubscribe() {
                    @Override
                    public final void call(Object rawSubscriber) {
                        SingleSubscriber subscriber = (SingleSubscriber) rawSubscriber;
                        BodyMetricsDatabase bodyMetricDataMapper = presenter.bodyMetricDataMapper;
                        if (bodyMetricDataMapper == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("bodyMetricDataMapper");
                        }
                        DateTime timestamp;
                        BodyMetric earliestBodyMetric = bodyMetricDataMapper.getEarliest(type);
                        DateTime now = DateTime.now();
                        // With no recorded metric of this type, the start becomes now, so the
                        // query below covers only entries from this moment on.
                        if (earliestBodyMetric != null) {
                            timestamp = earliestBodyMetric.getTimestamp();
                        } else {
                            timestamp = now;
                        }
                        // Only the start date is replaced; name and description are copied, so the
                        // card still shows the chosen frame, e.g. an all-time frame becomes one
                        // starting at the first weigh-in.
                        TimeFrame newTimeFrame = new TimeFrame(timeFrame.getName(), timestamp, timeFrame.getDescription());
                        subscriber.onSuccess(newTimeFrame);
                    }
                });
                Intrinsics.checkExpressionValueIsNotNull(timeFrameSingle, "Single.create { singleSu…s(newTimeframe)\n        }");
            } else {
                // A frame with a real start date is used unchanged and emitted synchronously.
                timeFrameSingle = ScalarSynchronousSingle.create(timeFrame);
                Intrinsics.checkExpressionValueIsNotNull(timeFrameSingle, "Single.just(timeFrame)");
            }
            // Chains the metric query onto the resolved frame, so getSince always sees the
            // adjusted start date and never the zero one.
            return timeFrameSingle.flatMap(new Func1() {
                @Override
                public final Object call(Object obj) {
                    final TimeFrame timeFrame = (TimeFrame) obj;
                    final String type = selectedBodyMetricDefinition.getType();
                    Intrinsics.checkExpressionValueIsNotNull(type, "selectedBodyMetricDefinition.type");
                    Intrinsics.checkExpressionValueIsNotNull(timeFrame, "timeFrame");
                    Single bodyMetricsSingle = Single.create(new Single.OnSubscribe() {
                        @Override
                        public final void call(Object rawSubscriber) {
                            SingleSubscriber subscriber = (SingleSubscriber) rawSubscriber;
                            BodyMetricsQuery bodyMetricRepository = presenter.bodyMetricRepository;
                            if (bodyMetricRepository == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("bodyMetricRepository");
                            }
                            // Loads the metrics of the selected type whose time falls in the
                            // resolved frame.
                            subscriber.onSuccess(bodyMetricRepository.getSince(type, timeFrame));
                        }
                    });
                    Intrinsics.checkExpressionValueIsNotNull(bodyMetricsSingle, "Single.create {\n        …pe, timeFrame))\n        }");
                    return bodyMetricsSingle.map(new Func1() {
                        @Override
                        public final Object call(Object obj) {
                            List bodyMetrics = (List) obj;
                            BodyMetricMapper bodyMetricMapper = presenter.bodyMetricMapper;
                            if (bodyMetricMapper == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("bodyMetricMapper");
                            }
                            // Graph entries are built from all loaded metrics, including an empty
                            // or single-entry list.
                            DatedValueSet graphEntries = bodyMetricMapper.buildProgressData(bodyMetrics, selectedBodyMetricDefinition);
                            Intrinsics.checkExpressionValueIsNotNull(bodyMetrics, "bodyMetrics");
                            // change between the first and the last body metric, in the user's unit system
                            Float difference = null;
                            // Fewer than two metrics leave difference null. Otherwise it is last
                            // minus first by list position after unit conversion, e.g. 80.0 then
                            // 78.5 gives -1.5, so its sign depends on the order getSince returns.
                            if (bodyMetrics.size() >= 2) {
                                UnitConverter firstConverter = presenter.bodyMetricUnitSystemConverter;
                                if (firstConverter == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("bodyMetricUnitSystemConverter");
                                }
                                float firstValue = firstConverter.convertValue((BodyMetric) CollectionsKt.first(bodyMetrics), selectedBodyMetricDefinition);
                                UnitConverter lastConverter = presenter.bodyMetricUnitSystemConverter;
                                if (lastConverter == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("bodyMetricUnitSystemConverter");
                                }
                                if (bodyMetrics.isEmpty()) {
                                    throw new NoSuchElementException("List is empty.");
                                }
                                difference = lastConverter.convertValue((BodyMetric) bodyMetrics.get(bodyMetrics.size() - 1), selectedBodyMetricDefinition)
                                        - firstValue;
                            }
                            Intrinsics.checkExpressionValueIsNotNull(selectedBodyMetricDefinition, "selectedBodyMetricDefinition");
                            Intrinsics.checkExpressionValueIsNotNull(selectableBodyMetricDefinitions, "selectableBodyMetricDefinitions");
                            Intrinsics.checkExpressionValueIsNotNull(bodyMetrics, "bodyMetrics");
                            Intrinsics.checkExpressionValueIsNotNull(graphEntries, "graphEntries");
                            Intrinsics.checkExpressionValueIsNotNull(timeFrame, "timeFrame");
                            return new ProgressState(selectedBodyMetricDefinition, selectableBodyMetricDefinitions, bodyMetrics, graphEntries, difference, timeFrame);
                        }
                    });
                }
            });
        }

        public TimeFrameFunc(BodyMetricsCardPresenter presenter) {
            this.presenter = presenter;
        }
    }

    /**
     * Zips the selected definition with the selectable ones into the Pair that TimeFrameFunc reads
     * (first: selected, second: list).
     */
    public static final class ProgressCardCombiner implements rx.functions.Func2<Object, Object, kotlin.Pair<Object, Object>> {
        /**
         * The combiner holds no state, so one shared instance serves every call.
         */
        public static final ProgressCardCombiner INSTANCE = new ProgressCardCombiner();

        private ProgressCardCombiner() {
        }

        @Override
        public final kotlin.Pair<Object, Object> call(Object selected, Object selectable) {
            // Argument order fixes the pair layout: selected definition first, selectable list
            // second, which TimeFrameFunc relies on.
            return new kotlin.Pair<>(selected, selectable);
        }
    }

    /**
     * Holds the result of one load for the card; all fields are final and only difference may be
     * null.
     */
    public static final class ProgressState {
        public final BodyMetricDefinition selectedBodyMetricDefinition;
        public final List<BodyMetricDefinition> selectableBodyMetricDefinitions;
        public final List<BodyMetric> bodyMetrics;
        public final DatedValueSet graphEntries;
        public final Float difference;
        public final TimeFrame selectedTimeFrame;

        /**
         * Every argument except difference is checked for null and rejected with an exception
         * before any field is set.
         */
        public ProgressState(BodyMetricDefinition selectedBodyMetricDefinition, List<? extends BodyMetricDefinition> selectableBodyMetricDefinitions, List<? extends BodyMetric> bodyMetrics, DatedValueSet graphEntries, Float difference, TimeFrame selectedTimeFrame) {
            Intrinsics.checkParameterIsNotNull(selectedBodyMetricDefinition, "selectedBodyMetricDefinition");
            Intrinsics.checkParameterIsNotNull(selectableBodyMetricDefinitions, "selectableBodyMetricDefinitions");
            Intrinsics.checkParameterIsNotNull(bodyMetrics, "bodyMetrics");
            Intrinsics.checkParameterIsNotNull(graphEntries, "graphEntries");
            Intrinsics.checkParameterIsNotNull(selectedTimeFrame, "selectedTimeFrame");
            this.selectedBodyMetricDefinition = selectedBodyMetricDefinition;
            // The casts only drop the wildcard; the lists are stored as given without copying, so
            // later changes to the caller's lists show through.
            this.selectableBodyMetricDefinitions = (List<BodyMetricDefinition>) selectableBodyMetricDefinitions;
            this.bodyMetrics = (List<BodyMetric>) bodyMetrics;
            this.graphEntries = graphEntries;
            this.difference = difference;
            this.selectedTimeFrame = selectedTimeFrame;
        }
    }
}
