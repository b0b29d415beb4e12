/*
 * Lists activity definitions from the local database and records chosen ones as calendar
 * instances. queryActivities reads the public filter fields when it is called and runs a RawQuery
 * whose rows go through the holder's mapper. addToCalendar sends the chosen ids through
 * activityRepository. The filter fields are plain mutable state, so set them before querying, and
 * inject holder and activityRepository before calling either method.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.browser.list;

import android.support.annotation.IntRange;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import velrato.android.common.AppBase;
import velrato.android.common.structure.data.db.CursorListMapper;
import velrato.android.common.structure.data.db.query.RawQuery;
import velrato.android.common.structure.data.measurement.DateTime;
import velrato.android.common.structure.domain.db.activityinstance.ActivityInstanceRepository;
import velrato.android.common.structure.domain.db.activityinstance.operation.DeleteActivityInstancesFunction;
import velrato.android.common.structure.domain.model.activityinstance.ActivityInstanceFactory;
import velrato.android.common.structure.domain.model.reps.WorkoutSession;
import velrato.android.virtuagym.Virtuagym;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Func1;
import rx.Single;

/**
 * Builds the activity browser SQL from the public filter fields, and stores new activity instances
 * for selected items.
 */
public class ActivityListPresenter {

  ActivityListHolder holder;

  public ActivityInstanceFactory activityRepository;
  ActivityInstanceRepository database;

  @Nullable
  public String searchTerm = null;
  @Nullable
  public String muscleGroup = null;
  /**
   * The default empty string means no equipment filter. Null is different: it keeps only rows
   * whose equipment is null.
   */
  @Nullable
  public String equipment = "";
  public boolean cardioOnly;

  /**
   * Queries the addable activities matching the current filters, sorted by exact muscle group match,
   * last modified instance, order and name.
   *
   * @param page The starting page (with 50 items per page)
   * @return The list of activities
   */
  public Single<List<ActivityItem>> queryActivities(@IntRange(from = 1) int page) {
    ActivityListHolder h = holder;

    // Converts the 1-based page into a 0-based index. For example, page 3 becomes 2, which gives
    // OFFSET 100. Zero or negative pages are treated as the first page.
    if (page > 0) {
      page--;
    } else {
      page = 0;
    }

    final String SQL_SPACE = " ";
    StringBuilder query = new StringBuilder("SELECT ")
        .append("def").append(".").append("actdefid").append(", ")
        .append("def").append(".").append("thumbnail").append(", ")
        .append("def").append(".").append("activitytype").append(", ")
        .append("def").append(".").append("name").append(", ")
        .append("def").append(".").append("musc_prim").append(", ")
        .append("def").append(".").append("pro").append(SQL_SPACE)
        .append("FROM")
        .append(SQL_SPACE)
        .append("activitydef")
        .append(SQL_SPACE)
        .append("AS")
        .append(SQL_SPACE)
        .append("def").append(SQL_SPACE)
        .append("LEFT JOIN")
        .append(SQL_SPACE)
        .append("actinst")
        .append(SQL_SPACE)
        .append("AS")
        .append(SQL_SPACE)
        .append("inst").append(" ")
        .append(" ON (inst.").append("actdefid").append(" = ")
        .append("def").append(".").append("actdefid")
        .append(" AND inst.deleted = 0)");

    query.append(" WHERE ").append("def").append(".").append("readonly").append(" = 0")
        .append(" AND ").append("def").append(".").append("addable").append(" = 1");

    // A stored super club id of 0 means there is none, so only rows with a null club and the
    // primary club's rows pass. Otherwise the super club's rows pass too, for example club_id IS
    // NULL OR club_id = 5 OR club_id = 9.
    long superClubId = AppBase.prefs.getLong("primary_club.superclub_id");
    boolean hasSuperClubId = superClubId != 0;

    String clubQuery = " AND (club_id IS NULL OR club_id = " + Virtuagym.prefs.getPrimaryClubId() +
        (hasSuperClubId ? " OR club_id = " + superClubId : "") + ") ";
    query.append(clubQuery);

    String searchQuery = "";
    if (!TextUtils.isEmpty(searchTerm)) {
      // Every character other than ASCII letters, digits and spaces is removed, so "Push-up!"
      // searches for "Pushup". A term made only of removed characters still adds the clause, with
      // '%%' patterns.
      String term = searchTerm.replaceAll("[^A-Za-z0-9 ]", "");
      searchQuery = " AND (name_safe LIKE '%" + term + "%' OR search LIKE '%" + term + "%'" + " OR " +
          "equipment LIKE '%" + term + "%'" + " OR musc_prim LIKE '%" + term + "%') ";
    }
    query.append(searchQuery);

    String equipmentQuery = "";
    if (equipment == null) {
      equipmentQuery = " AND (equipment IS NULL) ";
    } else if (!equipment.isEmpty()) {
      // Double quotes in the value are doubled so that it stays inside the double-quoted LIKE
      // pattern.
      equipmentQuery = " AND (equipment LIKE \"%" + equipment.replace("\"", "\"\"") + "%\") ";
    }
    query.append(equipmentQuery);

    String muscleQuery = "";
    if (!TextUtils.isEmpty(muscleGroup)) {
      // Any muscle group containing "abs" also matches rows whose keys include abs_all.
      muscleQuery =
          " AND (musc_prim_keys LIKE '%" + muscleGroup.replace("'", "''") + "%' " + (muscleGroup.contains("abs") ? " OR " +
              "musc_prim_keys LIKE '%abs_all%'" : "") + ") ";
    }
    query.append(muscleQuery);

    String cardioTypeQuery = "";
    if (cardioOnly) {
      cardioTypeQuery = " AND (activitytype = 0)";
    }
    query.append(cardioTypeQuery);

    // Grouping by definition collapses the joined instance rows into one row per definition. This
    // lets MAX(inst.modified) pick the latest instance for the second sort key.
    query.append(" GROUP BY ")
        .append("def").append(".").append("actdefid")
        .append(" ORDER BY ");

    // First sort order:
    String exactMuscGroupMatch = "";
    if (!TextUtils.isEmpty(muscleGroup)) {
      // A group ending in an underscore is compared with that prefix plus "all", so "x_" ranks
      // rows keyed "x_all" first. Otherwise the keys must equal the group exactly. Non-matching
      // rows get NULL and sort after the matches.
      if (muscleGroup.endsWith("_")) {
        exactMuscGroupMatch = " CASE WHEN musc_prim_keys = '" + muscleGroup.replace("'", "''") + "all' THEN 1 END DESC, ";
      } else {
        exactMuscGroupMatch = " CASE WHEN musc_prim_keys = '" + muscleGroup.replace("'", "''") + "' THEN 1 END DESC, ";
      }
    }
    query.append(exactMuscGroupMatch);

    // Second sort order
    query.append(" MAX(inst.").append("modified").append(") DESC, ");

    // Third sort order
    query.append(" def").append(".").append("ord").append(" DESC, ");

    // Fourth sort order:
    query.append(" def").append(".").append("name").append(" ASC ")
        .append(" LIMIT ").append(50)
        .append(" OFFSET ").append(50 * page);

    // The rows are mapped into a list through the holder's mapper, and subscribers receive the
    // result on the Android main thread.
    return new RawQuery(query.toString()).execute()
        .map(new CursorListMapper<>(h.mapper))
        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
  }

  /**
   * Collects actDefIds in list order, keeping duplicates, and passes them with the date to
   * createInstances. The resulting sessions are unwrapped and handed to
   * DeleteActivityInstancesFunction, which inserts them. An empty list passes an empty id list.
   */
  public Single<Integer> addToCalendar(List<ActivityItem> activities, DateTime date) {
    // Map objects to actDefIds
    List<Long> ids = new ArrayList<>();
    for (ActivityItem a : activities) {
      ids.add(a.actDefId);
    }

    return activityRepository.createInstances(ids, date)
        .map(new ExtractNamesFunc())
        .flatMap(new DeleteActivityInstancesFunction());

  }

  /**
   * Takes a list of WorkoutSession objects and returns a new list of each one's session field, in
   * the same order. The input is cast without a check, so anything other than such a list fails
   * with a ClassCastException.
   */
  public final class ExtractNamesFunc implements Func1 {
    public ExtractNamesFunc() {
    }

    @Override
    public Object call(Object o) {
      List<WorkoutSession> workoutSessions = (List<WorkoutSession>) o;
      List instances = new ArrayList<>();
      for (WorkoutSession session : workoutSessions) {
        instances.add(session.session);
      }
      return instances;
    }
  }
}
