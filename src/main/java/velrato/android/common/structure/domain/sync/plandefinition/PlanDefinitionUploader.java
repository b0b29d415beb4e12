/*
 * Uploads local plan definitions: call turns a list of plans into one Single per plan and joins
 * them through ListSizeSubscribe. For each plan, syncPlanDefinition sends it with
 * createPlanDefinition. PlanDefinitionResponseHandler then reads the server's plan id and activity
 * ids and writes them into the local stores, and PlanDefinitionCleaner marks the plan synced. The
 * constructor injects the fields through SyncService's component, so a plain new works inside a
 * stream. Subclasses override syncPlanDefinition to extend the per-plan chain.
 */
package velrato.android.common.structure.domain.sync.plandefinition;

import velrato.android.common.structure.data.ListSizeSubscribe;
import velrato.android.common.structure.data.api.response.ApiResponse;
import velrato.android.common.structure.data.log.Logger;
import velrato.android.common.structure.domain.api.plandefinition.repository.PlanDefinitionRepository;
import velrato.android.common.structure.domain.db.instance.PlanInstanceStore;
import velrato.android.common.structure.domain.db.plan.TrainingPlanDb;
import velrato.android.common.structure.domain.model.plandefinition.PlanDefinition;
import velrato.android.common.structure.domain.sync.SyncService;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import rx.Single;

public class PlanDefinitionUploader
        implements rx.functions.Func1<List<PlanDefinition>, Single<Integer>>
{

    PlanDefinitionRepository planDefinitionApi;
    TrainingPlanDb planDefinitionDb;
    PlanInstanceStore planInstanceStore;

    public PlanDefinitionUploader()
    {
        // Fields are filled here, so they are usable as soon as the constructor returns; this
        // needs SyncService.getComponent() to be ready.
        SyncService.getComponent().inject(this);
    }

    /**
     * The steps run strictly in order. The handler runs only after the create call emits, and
     * markSynced runs only after the handler's Single emits. An error at any step skips the later
     * steps.
     */
    protected Single<Integer> syncPlanDefinition(PlanDefinition plan)
    {
        return planDefinitionApi.createPlanDefinition(plan).flatMap(new PlanDefinitionResponseHandler(plan)).flatMap(new PlanDefinitionCleaner(plan));
    }

    @Override
    public Single<Integer> call(List<PlanDefinition> plans)
    {
        ArrayList<Single<Integer>> arraylist = new ArrayList<Single<Integer>>();
        // The loop body sits in the for-update clause: each pass builds the next plan's chain and
        // appends it. An empty list yields an empty list of Singles.
        for(Iterator<PlanDefinition> iterator = plans.iterator(); iterator.hasNext(); arraylist.add(syncPlanDefinition(iterator.next())));
        return rx.Single.create(new ListSizeSubscribe(arraylist));
    }

    /**
     * Turns one create response into local writes keyed by the server's plan id, or deletes the
     * local plan if the body cannot be parsed.
     */
    private final class PlanDefinitionResponseHandler implements rx.functions.Func1<ApiResponse, Single<Integer>>
    {

        @Override
        public final Single<Integer> call(ApiResponse response)
        {
            String s;
            JSONObject jsonobject;
            long l;
            List<List<Long>> activityIds;
            List<Single<Integer>> dbObservables;
            Single<Integer> jresult;
            try
            {
                s = response.body;
                Logger.logSanitized(response.apiVersion);
                Logger.logSanitized(s);
                // Expects a body like {"result":{"plan_id":42,"act_ids":[[7,8],[9]]}}. A missing
                // result or plan_id, or a body that is not JSON, throws JSONException and goes to
                // the catch.
                jsonobject = (new JSONObject(s)).getJSONObject("result");
                l = jsonobject.getLong("plan_id");
                activityIds = parseActivityIds(jsonobject);
                dbObservables = new ArrayList<Single<Integer>>();
                // All three writes use the same server id l. jresult is reused below to hold the
                // combined Single.
                jresult = TrainingPlanDb.updatePlanId(plan, l);
                Single<Integer> jsetRemote = PlanInstanceStore.setRemoteDefinitionId(plan, l);
                Single<Integer> jsetActivityIds = TrainingPlanDb.updateActivityInstances(plan, l, activityIds);
                dbObservables.add(jresult);
                dbObservables.add(jsetRemote);
                dbObservables.add(jsetActivityIds);
                // Joins the three writes so the chain continues only once this Single emits.
                jresult = Single.create(new ListSizeSubscribe(dbObservables));
            }
            catch(JSONException jsonexception)
            {
                Logger.logException(jsonexception);
                // On a parse failure the local plan is deleted. The deletion Single still flows on
                // to PlanDefinitionCleaner.
                jresult = TrainingPlanDb.deletePlan(plan);
            }
            return jresult;
        }

        /**
         * Reads act_ids as a list of id lists while keeping their order, e.g. [[7,8],[9]] gives
         * [[7,8],[9]]. A missing key or bad entry is logged and the lists gathered so far are
         * returned, e.g. [[7,8]] if the second entry is not an array.
         */
        private List<List<Long>> parseActivityIds(JSONObject activitydefinitionobject)
        {
            List<List<Long>> activityIds = new ArrayList<List<Long>>();

            try {
                JSONArray actids = activitydefinitionobject.getJSONArray("act_ids");
                for(int i = 0; i < actids.length(); i++)
                {
                    JSONArray ids = actids.getJSONArray(i);
                    List<Long> idlist = new ArrayList();

                    for(int j = 0; j < ids.length(); j++)
                        idlist.add(Long.valueOf(ids.getLong(j)));

                    activityIds.add(idlist);
                }
            } catch (JSONException e) {
                Logger.logException(e);
            }

            return activityIds;
        }

        public PlanDefinitionResponseHandler(PlanDefinition planDefinition)
        {
            this.plan = planDefinition;
        }

        private PlanDefinition plan;
    }


    /**
     * Final step of each plan's chain; it ignores the previous value and only marks the captured
     * plan synced.
     */
    private final class PlanDefinitionCleaner implements rx.functions.Func1<Object, Single<Integer>>
    {

        @Override
        public final Single<Integer> call(Object response)
        {
            return TrainingPlanDb.markSynced(plan);
        }

        public PlanDefinitionCleaner(PlanDefinition plan)
        {
            this.plan = plan;
        }

        private PlanDefinition plan;
    }
}
