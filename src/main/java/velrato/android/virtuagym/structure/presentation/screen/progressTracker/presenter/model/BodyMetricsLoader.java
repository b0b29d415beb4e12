/*
 * Queries the latest stored entry of each metric type for the session user on the io scheduler. It
 * then sorts the results on the Android main thread into the three public entry lists that the
 * lookup getters read. The nested function classes each hold the loader. StoreDefinitionsFunc
 * writes the definitions list that getDefinitionName reads, while FindDefinitionOnSubscribe,
 * CollectDefinitionsFunc and CombineResultsFunction look up, gather and join definition results.
 * Each completed load replaces the entry lists rather than appending to them.
 */
package velrato.android.virtuagym.structure.presentation.screen.progressTracker.presenter.model;

import android.support.annotation.Nullable;

import velrato.android.common.structure.data.db.QueryBuilder;
import velrato.android.common.structure.domain.db.bodymetric.BodyMetricDefinitionStorage;
import velrato.android.common.structure.domain.db.bodymetrics.BodyMetricsQuery;
import velrato.android.common.structure.domain.db.bodymetrics.FirstBodyMetric;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetric;
import velrato.android.common.structure.domain.model.bodymetric.UnitConverter;
import velrato.android.common.structure.domain.model.bodymetricdefinition.BodyMetricDefinition;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import rx.schedulers.Schedulers;

/**
 * Loader for all body metrics.
 */
public final class BodyMetricsLoader {
    /**
     * The order of this array sets the order of the zipped query results. "weight" is in neither
     * composition list, so a weight entry only reaches allEntries.
     */
    public static final String[] METRIC_TYPES = {"weight", "fat", "muscle_perc", "bonemass_percent", "bodywater"};
    /**
     * COMPOSITION_TYPES is BODY_COMPOSITION_TYPES without "bodywater". A "fat" entry lands in all
     * three lists, and a "bodywater" entry lands only in allEntries and extendedEntries.
     */
    public static final List<String> COMPOSITION_TYPES = Arrays.asList("fat", "muscle_perc", "bonemass_percent");
    public static final List<String> BODY_COMPOSITION_TYPES = Arrays.asList("fat", "muscle_perc", "bonemass_percent", "bodywater");
    public BodyMetricDefinitionStorage definitionStore;
    public UnitConverter valueConverter;
    /**
     * These lists start empty, so before any load the getters return their not-found values: null,
     * 0.0f and "".
     */
    public List<BodyMetricDefinition> definitions = new ArrayList();
    public List<BodyMetric> allEntries = new ArrayList();
    public List<BodyMetric> compositionEntries = new ArrayList();
    public List<BodyMetric> extendedEntries = new ArrayList();
    /**
     * Set by the members injector in this package. loadLatestEntries reads the session user id
     * from it once per type.
     */
    BodyMetricsQuery database;

    /**
     * Loads the latest entry of every metric type for the current user and sorts them into the entry lists.
     */
    public final rx.Single<Boolean> loadLatestEntries() {
        String[] types = METRIC_TYPES;
        List list = new ArrayList<>();
        for (String type : types) {
            // One single per type. It selects the newest row of that type (timestamp descending,
            // limit 1) for the session user whose deleted flag is 0, and maps it to a BodyMetric
            // with FirstBodyMetric.
            BodyMetricsQuery query = this.database;
            int userId = query.session.getUserId();
            list.add(query.query(new QueryBuilder().selectAll().from(new String[]{"bodymetrics"})
                    .clause("WHERE", "type").equalTo((Object) type).clause("AND", "user_id").equalTo((Object) Integer.valueOf(userId))
                    .clause("AND", "deleted").equalTo((Object) Integer.valueOf(0))
                    .orderBy(new String[]{"timestamp " + BodyMetricsQuery.SortOrder.DESC}).limit(1).build())
                    .map(new FirstBodyMetric(query)));
        }
        // Used only when the type list is empty. With the five METRIC_TYPES, the zip branch is
        // taken.
        rx.Single emptyResult = rx.internal.util.ScalarSynchronousSingle.create(new ArrayList());
        // The queries subscribe on the io scheduler. The last observeOn before map moves the
        // sorting and the field writes onto the Android main thread.
        return (!list.isEmpty() ? rx.Single.zip(list, new CollectMetricsFunc(this)) : emptyResult).observeOn(Schedulers.io()).subscribeOn(Schedulers.io())
                .subscribeOn(Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).map(new rx.functions.Func1() {
            @Override
            public final Object call(Object o) {
                List entries = (List) o;
                List all = new ArrayList<>();
                List composition = new ArrayList<>();
                List extended = new ArrayList<>();
                for (BodyMetric bodyMetric : (List<BodyMetric>) entries) {
                    // CollectMetricsFunc passes null results through, and they are dropped here.
                    if (bodyMetric != null) {
                        String type = bodyMetric.type;
                        if (BodyMetricsLoader.BODY_COMPOSITION_TYPES.contains(type)) {
                            extended.add(bodyMetric);
                        }
                        if (BodyMetricsLoader.COMPOSITION_TYPES.contains(type)) {
                            composition.add(bodyMetric);
                        }
                        all.add(bodyMetric);
                    }
                }
                // New lists replace the old ones as a whole, so entries from an earlier load never
                // remain. The single then emits true.
                BodyMetricsLoader.this.allEntries = all;
                BodyMetricsLoader.this.extendedEntries = extended;
                BodyMetricsLoader.this.compositionEntries = composition;
                return true;
            }
        });
    }

    /**
     * Joins the definitions load with the latest-entries load; both results only mark completion.
     */
    public static final class CombineResultsFunction implements rx.functions.Func2<Object, Object, Boolean> {
        final BodyMetricsLoader loader;

        public CombineResultsFunction(BodyMetricsLoader loader) {
            this.loader = loader;
        }

        @Override
        public Boolean call(Object definitionsLoaded, Object entriesLoaded) {
            // Ignores both arguments and always returns true.
            return true;
        }
    }

    @Nullable
    public final BodyMetric getWeightEntry() {
        // Returns the first weight entry in allEntries, or null when none is loaded.
        for (BodyMetric bodyMetric : this.allEntries) {
            if (bodyMetric.type.equals("weight")) {
                return bodyMetric;
            }
        }
        return null;
    }

    public final float getBodyWaterValue() {
        // Returns the bodywater entry converted by valueConverter, or 0.0f when none is loaded. A
        // missing entry and a stored zero therefore read the same.
        for (BodyMetric bodyMetric : this.allEntries) {
            if (bodyMetric.type.equals("bodywater")) {
                return this.valueConverter.convertValue(bodyMetric);
            }
        }
        return 0.0f;
    }

    public final String getDefinitionName(String str) {
        // Looks the type up in the list stored by StoreDefinitionsFunc. Returns "" when that list
        // is empty or has no such type.
        for (BodyMetricDefinition bodyMetricDefinition : this.definitions) {
            if (bodyMetricDefinition.type.equals(str)) {
                return bodyMetricDefinition.name;
            }
        }
        return "";
    }

    public static final class StoreDefinitionsFunc implements rx.functions.Func1 {
        final BodyMetricsLoader loader;

        public StoreDefinitionsFunc(BodyMetricsLoader bodyMetricsLoader) {
            this.loader = bodyMetricsLoader;
        }

        @Override
        public final Object call(Object obj) {
            // Replaces the definitions list with the emitted value through an unchecked cast, then
            // emits true as a completion marker.
            this.loader.definitions = (List) obj;
            return true;
        }
    }

    static final class CollectMetricsFunc implements rx.functions.FuncN {
        final BodyMetricsLoader loader;

        CollectMetricsFunc(BodyMetricsLoader bodyMetricsLoader) {
            this.loader = bodyMetricsLoader;
        }

        @Override
        public final Object call(Object[] objArr) {
            // Keeps the zip order, which follows METRIC_TYPES. Nulls pass through because casting
            // null succeeds, and the map in loadLatestEntries removes them.
            List arrayList = new ArrayList();
            for (Object obj : objArr) {
                arrayList.add((BodyMetric) obj);
            }
            return arrayList;
        }
    }

    public static final class CollectDefinitionsFunc implements rx.functions.FuncN {
        final BodyMetricsLoader loader;

        public CollectDefinitionsFunc(BodyMetricsLoader bodyMetricsLoader) {
            this.loader = bodyMetricsLoader;
        }

        @Override
        public final Object call(Object[] objArr) {
            // Keeps the argument order. A non-definition element throws ClassCastException, and nulls
            // (types with no stored definition) are left out.
            List arrayList = new ArrayList();
            for (Object obj : objArr) {
                if (obj != null) arrayList.add((BodyMetricDefinition) obj);
            }
            return arrayList;
        }
    }

    public static final class FindDefinitionOnSubscribe implements rx.Single.OnSubscribe {
        final BodyMetricsLoader loader;
        final String type;

        public FindDefinitionOnSubscribe(BodyMetricsLoader bodyMetricsLoader, String str) {
            this.loader = bodyMetricsLoader;
            this.type = str;
        }

        /**
         * The store lookup runs when the single is subscribed, not when this object is built, and
         * its result is emitted as the success value.
         */
        @Override
        public final void call(Object obj) {
            ((rx.SingleSubscriber) obj).onSuccess(this.loader.definitionStore.findByType(this.type));
        }
    }
}
