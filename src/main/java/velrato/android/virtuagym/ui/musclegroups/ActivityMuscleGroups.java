/*
 * Shows which muscles an exercise trains by stacking highlight drawables over a front and a back
 * body image. onCreate builds a table from muscle-group keys to the drawables and the body side
 * that each key lights up. A cursor loader reads the primary and secondary key lists of one
 * activity definition from the database. It is started in onCreateView and restarted whenever the
 * player bus emits a new playlist item while the fragment is resumed. onLoadFinished splits both
 * lists and adds one ImageView per matching highlight to the matching container: secondary muscles
 * first at reduced opacity, then primary muscles at full opacity.
 */
package velrato.android.virtuagym.ui.musclegroups;

import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import velrato.android.common.structure.data.db.CursorUtils;
import velrato.android.common.structure.presentation.image.ImageLoader;
import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.db.VelratoDatabaseHelper;
import velrato.android.virtuagym.di.VirtuagymComponents;
import velrato.android.virtuagym.pro.anc.R;
import velrato.android.virtuagym.structure.domain.activityplayer.PlayerBus;
import velrato.android.virtuagym.structure.domain.activityplayer.PlaylistItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import fenterix.android.common.utils.v4.SimpleCursorLoader;

import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

/**
 * A fragment that highlights the muscle groups trained by an activity on a front and a back
 * view of the body.
 */
public class ActivityMuscleGroups extends Fragment {

    /**
     * Injected in onCreate and used in onLoadFinished to wrap each Picasso request before it is
     * loaded into an overlay view.
     */
    ImageLoader imageLoader;
    PlayerBus playerBus;

    /**
     * Both containers are bound in onCreateView and are null after onDestroyView; each one stacks
     * the overlay ImageViews for its side of the body.
     */
    @InjectView(R.id.highlight_front_container) FrameLayout mHighlightFrontContainer;
    @InjectView(R.id.highlight_back_container) FrameLayout mHighlightBackContainer;

    // back
    private final int backArmsForearms = R.drawable.man_back_arms_forearms;
    /**
     * Drawable ids for the back view of the body; each is used only in side 1 highlights, so it
     * lands in mHighlightBackContainer.
     */
    private final int backHand = R.drawable.man_back_hand;
    private final int backArmsTriceps = R.drawable.man_back_arms_triceps;
    private final int backLats = R.drawable.man_back_back_lats;
    private final int backLower = R.drawable.man_back_back_lower;
    private final int backUpper = R.drawable.man_back_back_upper;
    private final int backLegsAbductor = R.drawable.man_back_legs_abductor;
    private final int backLegsCalves = R.drawable.man_back_legs_calves;
    private final int backLegsGlutes = R.drawable.man_back_legs_glutes;
    private final int backLegsHamstrings = R.drawable.man_back_legs_hamstrings;
    private final int backNeck = R.drawable.man_back_neck_;
    private final int backShoulders = R.drawable.man_back_shoulders_;
    private final int backFullBody = R.drawable.man_back_full_body;

    // front
    private final int frontAbsStraight = R.drawable.man_front_abs_straight;
    /**
     * Drawable ids for the front view of the body; each is used only in side 0 highlights, so it
     * lands in mHighlightFrontContainer.
     */
    private final int frontAbsObliques = R.drawable.man_front_abs_obliques;
    private final int frontArmsBiceps = R.drawable.man_front_arms_biceps;
    private final int frontArmsForearms = R.drawable.man_front_arms_forearms;
    private final int frontCardio = R.drawable.man_front_cardio;
    private final int frontChest = R.drawable.man_front_chest_;
    private final int frontHand = R.drawable.man_front_hand;
    private final int frontLegsAbductor = R.drawable.man_front_legs_abductor;
    private final int frontLegsAdductor = R.drawable.man_front_legs_adductor;
    private final int frontLegsCalves = R.drawable.man_front_legs_calves;
    private final int frontLegsQuads = R.drawable.man_front_legs_quads;
    private final int frontLegsShins = R.drawable.man_front_legs_shins;
    private final int frontNeck = R.drawable.man_front_neck_;
    private final int frontShoulders = R.drawable.man_front_shoulders_;
    private final int frontFullBody = R.drawable.man_front_full_body;

    /**
     * Holds the playlist-item subscription from onResume. clear() in onPause unsubscribes it but
     * leaves the composite usable, so the next onResume can add a fresh subscription.
     */
    private CompositeSubscription subscriptions = new CompositeSubscription();
    /**
     * Created in onCreateView and reused by restartLoader in the onResume subscription, which runs
     * only after the view has been created.
     */
    CursorLoaderCallbacks loaderCallbacks;

    /**
     * Maps a database muscle key to every overlay it draws. Keys missing from this map are skipped
     * in onLoadFinished, and several keys share drawables: chest_all, chest_lower and chest_upper
     * all draw frontChest.
     */
    private Map<String, List<Highlight>> muscleGroupHighlights = new HashMap<>();

    /**
     * @param activityDefinitionId the id of the activity definition in the database
     * @return {@link ActivityMuscleGroups} A fragment that highlights the relevant muscle groups.
     */
    public static ActivityMuscleGroups newInstance(long activityDefinitionId) {
        // The id is stored under the same argument key that loadInBackground reads and that the
        // playlist subscription overwrites.
        Bundle bundle = new Bundle();
        bundle.putLong("extra_activity_definition_id", activityDefinitionId);
        ActivityMuscleGroups activityMuscleGroups = new ActivityMuscleGroups();
        activityMuscleGroups.setArguments(bundle);
        return activityMuscleGroups;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills imageLoader and playerBus; it must run before any load can finish, because
        // onLoadFinished calls imageLoader.
        VirtuagymComponents.createPresentationComponent(getActivity()).injectActivityMuscleGroups(this);

        // Define the muscle groups, the highlight resources for them, and the side.
        muscleGroupHighlights.put("arms_forearms", Arrays.asList(
                new Highlight(frontArmsForearms, 0),
                new Highlight(backArmsForearms, 1)));
        // In each Highlight, side 0 means the front container and side 1 the back. A key that
        // trains only one side, like arms_triceps, gets a single entry.
        muscleGroupHighlights.put("arms_triceps", Arrays.asList(
                new Highlight(backArmsTriceps, 1)));
        muscleGroupHighlights.put("back_lats", Arrays.asList(
                new Highlight(backLats, 1)));
        muscleGroupHighlights.put("back_lower", Arrays.asList(
                new Highlight(backLower, 1)));
        muscleGroupHighlights.put("back_upper", Arrays.asList(
                new Highlight(backUpper, 1)));
        muscleGroupHighlights.put("hands", Arrays.asList(
                new Highlight(frontHand, 0),
                new Highlight(backHand, 1)));
        muscleGroupHighlights.put("legs_abductor", Arrays.asList(
                new Highlight(frontLegsAbductor, 0),
                new Highlight(backLegsAbductor, 1)));
        muscleGroupHighlights.put("legs_calves", Arrays.asList(
                new Highlight(frontLegsCalves, 0),
                new Highlight(backLegsCalves, 1)));
        muscleGroupHighlights.put("legs_glutes", Arrays.asList(
                new Highlight(backLegsGlutes, 1)));
        muscleGroupHighlights.put("legs_hamstrings", Arrays.asList(
                new Highlight(backLegsHamstrings, 1)));
        muscleGroupHighlights.put("neck_all", Arrays.asList(
                new Highlight(frontNeck, 0),
                new Highlight(backNeck, 1)));
        muscleGroupHighlights.put("shoulders_deltoidsfront", Arrays.asList(
                new Highlight(frontShoulders, 0)));
        muscleGroupHighlights.put("shoulders_deltoidsback", Arrays.asList(
                new Highlight(backShoulders, 1)));
        muscleGroupHighlights.put("shoulders_all", Arrays.asList(
                new Highlight(frontShoulders, 0),
                new Highlight(backShoulders, 1)));
        muscleGroupHighlights.put("abs_straight", Arrays.asList(
                new Highlight(frontAbsStraight, 0)));
        muscleGroupHighlights.put("abs_obliques", Arrays.asList(
                new Highlight(frontAbsObliques, 0)));
        // Grouped keys list every part overlay of the group rather than a dedicated drawable, so
        // abs_all draws both the straight and the oblique abs images.
        muscleGroupHighlights.put("abs_all", Arrays.asList(
                new Highlight(frontAbsStraight, 0),
                new Highlight(frontAbsObliques, 0)));
        muscleGroupHighlights.put("arms_biceps", Arrays.asList(
                new Highlight(frontArmsBiceps, 0)));
        muscleGroupHighlights.put("cardiovascular_all", Arrays.asList(
                new Highlight(frontCardio, 0)));
        muscleGroupHighlights.put("chest_all", Arrays.asList(
                new Highlight(frontChest, 0)));
        muscleGroupHighlights.put("chest_lower", Arrays.asList(
                new Highlight(frontChest, 0)));
        muscleGroupHighlights.put("chest_upper", Arrays.asList(
                new Highlight(frontChest, 0)));
        muscleGroupHighlights.put("legs_adductor", Arrays.asList(
                new Highlight(frontLegsAdductor, 0)));
        muscleGroupHighlights.put("legs_quads", Arrays.asList(
                new Highlight(frontLegsQuads, 0)));
        muscleGroupHighlights.put("legs_shins", Arrays.asList(
                new Highlight(frontLegsShins, 0)));
        muscleGroupHighlights.put("back_all", Arrays.asList(
                new Highlight(backUpper, 1),
                new Highlight(backLats, 1),
                new Highlight(backLower, 1)));
        muscleGroupHighlights.put("arms_all", Arrays.asList(
                new Highlight(frontArmsForearms, 0),
                new Highlight(frontArmsBiceps, 0),
                new Highlight(backArmsForearms, 1),
                new Highlight(backArmsTriceps, 1)));
        muscleGroupHighlights.put("legs_all", Arrays.asList(
                new Highlight(frontLegsAbductor, 0),
                new Highlight(frontLegsAdductor, 0),
                new Highlight(frontLegsCalves, 0),
                new Highlight(frontLegsQuads, 0),
                new Highlight(frontLegsShins, 0),
                new Highlight(backLegsGlutes, 1),
                new Highlight(backLegsAbductor, 1),
                new Highlight(backLegsCalves, 1),
                new Highlight(backLegsHamstrings, 1)));
        // fullbody_all uses one whole-body overlay per side instead of combining the part
        // overlays.
        muscleGroupHighlights.put("fullbody_all", Arrays.asList(
                new Highlight(backFullBody, 1),
                new Highlight(frontFullBody, 0)));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restart the loader every time the current exercise changes in order to update the UI.
        subscriptions.add(PlayerBus.subscribePlaylistItem(new Action1<PlaylistItem>() {
            @Override
            public void call(PlaylistItem playlistItem) {
                // The new exercise's definition id replaces the one from the arguments, so the
                // query reads the current exercise.
                long activityDefinitionId = playlistItem.activityInfo.definition.id;
                // The old overlays are removed first; otherwise the new exercise's highlights
                // would stack on top of the previous ones.
                mHighlightFrontContainer.removeAllViews();
                mHighlightBackContainer.removeAllViews();
                getArguments().putLong("extra_activity_definition_id", activityDefinitionId);
                // Loader id 0 matches the one passed to initLoader, so this discards the running
                // load and queries again with the updated arguments.
                getLoaderManager().restartLoader(0, getArguments(), loaderCallbacks);
            }
        }));
    }

    @Override
    public void onPause() {
        super.onPause();
        // Drops the subscription so that exercise changes while paused do not clear views or
        // restart the loader.
        subscriptions.clear();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_activity_muscle_groups, container, false);
        // Views must be bound before the loader is started, because onLoadFinished adds overlays
        // to the bound containers.
        ButterKnife.inject(this, rootView);

        loaderCallbacks = new CursorLoaderCallbacks();
        // If a loader with id 0 already exists, for example after the view is recreated,
        // LoaderManager keeps it and redelivers its last cursor to these callbacks, which refills
        // the freshly emptied containers.
        getLoaderManager().initLoader(0, this.getArguments(), loaderCallbacks);

        return rootView;
    }

    @Override
    public void onDestroyView() {
        // The null checks cover the case where the views were never bound.
        if (mHighlightFrontContainer != null) {
            mHighlightFrontContainer.removeAllViews();
        }
        if (mHighlightBackContainer != null) {
            mHighlightBackContainer.removeAllViews();
        }
        super.onDestroyView();
        // Nulls both container fields through the view injector, so nothing keeps the destroyed
        // views.
        ButterKnife.reset(this);
    }

    /**
     * Loads one activity definition's muscle keys and turns them into overlay views on the UI
     * thread.
     */
    final class CursorLoaderCallbacks implements LoaderManager.LoaderCallbacks {

        @Override
        public Loader<Cursor> onCreateLoader(int id, final Bundle args) {
            return new SimpleCursorLoader(getActivity()) {
                @Override
                public Cursor loadInBackground() {
                    // This runs on the loader's background thread, so the database read stays off
                    // the UI thread.
                    VelratoDatabaseHelper db = Virtuagym.database;
                    long activityDefinitionId = args.getLong("extra_activity_definition_id");
                    // The id is bound as a string argument, and the query returns the primary and
                    // secondary key columns for the rows whose actdefid matches.
                    Cursor muscleGroups = db.getReadableDatabase().rawQuery(
                            "SELECT activitydef._id, activitydef.actdefid," +
                                    " activitydef.musc_prim_keys," +
                                    " activitydef.musc_sec_keys" +
                                    " FROM activitydef WHERE activitydef.actdefid = ?",
                            new String[]{String.valueOf(activityDefinitionId)});
                    return muscleGroups;
                }
            };
        }

        @Override
        public void onLoadFinished(Loader loader, Object data) {
            // If the cursor is empty, moveToFirst is false and no overlay is added; if several
            // rows match, only the first is used.
            Cursor cursor = (Cursor) data;
            String keysCompleteString;
            // Add the drawable resources depending on the side defined in the class Highlight.
            if (cursor.moveToFirst()) {
                // The primary keys are kept aside because keysCompleteString is reused for the
                // secondary list first.
                String primaryKeysString = CursorUtils.getString(cursor, "musc_prim_keys");
                keysCompleteString = CursorUtils.getString(cursor, "musc_sec_keys");

                // Add the secondary muscles, which should be drawn in a less visible alpha value.
                // The string we've gotten from the database is formatted like:
                // "legs_abductor","legs_calves","legs_glutes","legs_hamstrings","legs_quads"
                // so we need to remove the " and the , to transform it into a list and
                // make it easier to process.
                if (!TextUtils.isEmpty(keysCompleteString)) {
                    // For example, "legs_calves","hands" loses its quotes and splits into
                    // [legs_calves, hands]. Pieces are not trimmed, so a key must match a map key
                    // exactly.
                    keysCompleteString = keysCompleteString.replace("\"", "");
                    ArrayList<String> keys = new ArrayList<>();
                    keys.addAll(Arrays.asList(keysCompleteString.split(",")));

                    for (int i = 0; i < keys.size(); i++) {
                        String key = keys.get(i);
                        // A key that is absent from the map yields null and draws nothing.
                        List<Highlight> highlights = muscleGroupHighlights.get(key);
                        // Always false in this loop, so every secondary overlay gets 0.4 alpha.
                        boolean primaryKey = false;
                        if (highlights != null) {
                            for (int j = 0; j < highlights.size(); j++) {
                                Highlight highlight = highlights.get(j);
                                ImageView imageView = new ImageView(getActivity());
                                if (!primaryKey) {
                                    imageView.setAlpha(0.4f);
                                }
                                // Picasso loads the drawable into the view asynchronously; the
                                // view is added to its container right away and shows the image
                                // once the load completes.
                                imageLoader.createRequest(
                                        ImageLoader.picasso.load(highlight.resourceId)).into(imageView);
                                // For hands, frontHand goes to the front container and backHand to
                                // the back. A side value other than 0 or 1 would add nothing.
                                switch (highlight.side) {
                                    case 0:
                                        mHighlightFrontContainer.addView(imageView);
                                        break;
                                    case 1:
                                        mHighlightBackContainer.addView(imageView);
                                        break;
                                }
                            }
                        }
                    }
                }

                // Add the primary muscles, which should be drawn in solid color.
                keysCompleteString = primaryKeysString;

                // The string we've gotten from the database is formatted like:
                // "legs_abductor","legs_calves","legs_glutes","legs_hamstrings","legs_quads"
                // so we need to remove the " and the , to transform it into a list and
                // make it easier to process.
                if (!TextUtils.isEmpty(keysCompleteString)) {
                    // This list is handled after the secondary one, so its views are added later
                    // and draw on top in the FrameLayout. A muscle in both lists therefore shows a
                    // solid overlay over a faded one.
                    keysCompleteString = keysCompleteString.replace("\"", "");
                    ArrayList<String> keys = new ArrayList<>();
                    keys.addAll(Arrays.asList(keysCompleteString.split(",")));

                    for (int i = 0; i < keys.size(); i++) {
                        String key = keys.get(i);
                        List<Highlight> highlights = muscleGroupHighlights.get(key);
                        // Always true here, so primary overlays skip the alpha change and draw at
                        // full opacity.
                        boolean primaryKey = true;
                        if (highlights != null) {
                            for (int j = 0; j < highlights.size(); j++) {
                                Highlight highlight = highlights.get(j);
                                ImageView imageView = new ImageView(getActivity());
                                if (!primaryKey) {
                                    imageView.setAlpha(0.4f);
                                }
                                imageLoader.createRequest(
                                        ImageLoader.picasso.load(highlight.resourceId)).into(imageView);
                                switch (highlight.side) {
                                    case 0:
                                        mHighlightFrontContainer.addView(imageView);
                                        break;
                                    case 1:
                                        mHighlightBackContainer.addView(imageView);
                                        break;
                                }
                            }
                        }
                    }
                }
            }
        }

        /**
         * Nothing is cleared here: the cursor is not stored and the added views stay in place
         * until the next load or onDestroyView.
         */
        @Override
        public void onLoaderReset(Loader loader) {

        }

    }

    /**
     * The idea here is to hold resources for Picasso to highlight specific muscle groups and save
     * their side, which can be either 0 (front) or 1 (back).
     */
    final class Highlight {
        /**
         * A drawable resource id that is passed to Picasso in onLoadFinished.
         */
        int resourceId;
        /**
         * Selects the container: 0 for front, 1 for back.
         */
        int side;

        public Highlight(int resource, int side) {
            this.resourceId = resource;
            this.side = side;
        }
    }
}
