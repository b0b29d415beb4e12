/*
 * Creates, upgrades and queries the app's local SQLite database, which holds workout instances and
 * definitions, body metrics, clubs, plans, food, challenges and related tables. A fresh install
 * builds the latest schema directly in onCreate. An existing database instead replays the numbered
 * steps in onUpgrade, one version at a time, inside a transaction. Upgrade statements go through
 * executeSafely, which logs a failure and carries on; executeAll lets the first failure propagate.
 * The resource flag read by hasCoachingFeatures decides whether the coach tables exist and which
 * branch some upgrade steps take. The query methods filter instances by the user only when
 * UserProfile reports coaching features.
 */
package velrato.android.virtuagym.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.support.annotation.NonNull;

import com.crashlytics.android.Crashlytics;

import velrato.android.common.AppBase;
import velrato.android.common.club.ClubInfo;
import velrato.android.common.structure.data.log.Logger;
import velrato.android.common.structure.domain.UserProfile;
import velrato.android.common.structure.domain.db.achievementdefinition.AchievementDefinitionTable;
import velrato.android.common.structure.domain.db.achievementinstance.AchievementInstanceTable;
import velrato.android.common.structure.domain.db.foodplan.FoodPlanTable;
import velrato.android.common.structure.domain.db.banner.BannerTable;
import velrato.android.common.structure.domain.db.bodymetric.BodyMetricDefinitionTable;
import velrato.android.common.structure.domain.db.checkin.CheckInBarcodeTable;
import velrato.android.common.structure.domain.db.clubfeature.ClubFeatureTable;
import velrato.android.common.structure.domain.db.group.GroupTable;
import velrato.android.common.structure.domain.db.heartrate.HeartRateSessionSchema;
import velrato.android.common.structure.domain.db.homescreen.HomeScreenTable;
import velrato.android.common.structure.domain.db.instance.PlanInstanceTable;
import velrato.android.common.structure.domain.db.instruction.InstructionTable;
import velrato.android.common.structure.domain.db.navigationitem.NavigationItemSchema;
import velrato.android.common.structure.domain.db.plan.PlanQuery;
import velrato.android.common.structure.domain.db.plan.PlanTableCreator;
import velrato.android.common.structure.domain.db.profile.UserInfoDatabaseTables;
import velrato.android.common.structure.domain.db.social.SocialDatabaseTables;
import velrato.android.common.structure.domain.sync.SyncTimestamps;
import velrato.android.virtuagym.ClubConfig;
import velrato.android.virtuagym.pro.anc.R;
import velrato.android.virtuagym.structure.domain.deviceregistration.DeviceRegistration;
import velrato.android.virtuagym.structure.domain.notification.NotificationTable;

import java.util.Arrays;
import java.util.List;

import fenterix.android.common.utils.DatabaseUtils;
import fenterix.android.common.utils.DatabaseUtils.CONSTRAINT;
import fenterix.android.common.utils.DatabaseUtils.TYPE;
import fenterix.android.common.utils.DateUtils;
import fenterix.android.common.utils.Log;

/**
 * SQLiteOpenHelper subclass that owns the schema version and the upgrade path, and also serves a
 * few read queries and the challenge writes used elsewhere in the app.
 */
public final class VelratoDatabaseHelper extends SQLiteOpenHelper {
	private Context context; // Used to read resources.

	public VelratoDatabaseHelper(Context context, String s /* Database name. */) {
		// The version passed here is the target of onUpgrade, and the highest upgrade case is 81.
		// Raising it without adding a matching case sends the new step to the default branch,
		// which only logs a warning.
		super(context, s, null, 81);
		this.context = context;
	}

	@Override
	public final void onCreate(SQLiteDatabase db) {
		// Runs only for a database that has no version yet, so it must already contain every table
		// and column that the upgrade steps add. A new table belongs both here and in a new
		// upgrade case, as createFoodTables is for version 81. Each executeAll statement runs
		// unguarded, so any failure aborts creation.
		executeAll(db, "create table actinst (_id integer primary key autoincrement,actinstid integer,actdefid integer not null,user_id integer,ord integer,done integer,kcal real,coach_note text,dirty integer,deleted integer,timestamp integer,modified integer not null,reps blob,weights blob,seconds_in_sets text,rests_after_sets text,set_type integer not null,distance real,speed real,duration integer,inst_rest_after_exercise integer,steps integer,plan_definition_local_id integer,planid integer,planinstid integer,planinst_local_id integer,external_activity_id text,external_origin text,client_id text,dayid integer,dayname text,linked_to_next_in_order integer not null);",
			"create index actinst_actdefid_idx on actinst (actdefid);",
			"create index actinst_planid_idx on actinst (planid);",
			"create index actinst_timestamp_idx on actinst (timestamp);",
			"create index actinst_user_id_idx on actinst (user_id);"
		);
		// The instruction table and its index come from constants defined with the table class,
		// not from literal SQL.
		executeAll(db, InstructionTable.CREATE_TABLE_SQL, InstructionTable.CREATE_INDEX_SQL);
		// The manual column defaults to 1, the same default that upgrade step 55 gives existing
		// rows.
		executeAll(db, "create table bodymetrics (_id integer primary key autoincrement,metricid text,user_id integer,type text not null,value real not null,unit text,modified integer not null,timestamp integer not null,deleted integer not null,dirty integer,manual INTEGER NOT NULL DEFAULT(1));",
			"create index bodymetrics_idx on bodymetrics (metricid);",
			"create index bodymetrics_type_idx on bodymetrics (type);",
			"create index bodymetrics_type_user_id on bodymetrics (user_id);"
		);
		UserInfoDatabaseTables.createTable(db);
		PlanInstanceTable.createTable(db); // For keeping track of instantiated plans.

		// The builder collects the columns and issues the CREATE TABLE only on create(). The
		// indexed() calls mark the preceding column for an index.
		DatabaseUtils.table(db, "activitydef")
			.addIdColumn()
			.addColumn("actdefid", TYPE.INTEGER, CONSTRAINT.NOTNULL, CONSTRAINT.UNIQUE).indexed()
			.addColumn("url_id", TYPE.TEXT)
			.addColumn("ord", TYPE.INTEGER)
			.addColumn("name", TYPE.TEXT, CONSTRAINT.NOTNULL)
			.addColumn("name_safe", TYPE.TEXT, CONSTRAINT.NOTNULL)
			.addColumn("activitytype", TYPE.INTEGER, CONSTRAINT.NOTNULL)
			.addColumn("met", TYPE.REAL)
			.addColumn("difficulty", TYPE.INTEGER, CONSTRAINT.NOTNULL)
			.addColumn("search", TYPE.TEXT)
			.addColumn("musc_prim", TYPE.TEXT)
			.addColumn("musc_sec", TYPE.TEXT)
			.addColumn("musc_prim_keys", TYPE.TEXT)
			.addColumn("musc_sec_keys", TYPE.TEXT)
			.addColumn("usesweights", TYPE.INTEGER)
			.addColumn("gps", TYPE.INTEGER)
			.addColumn("def_duration", TYPE.INTEGER)
			.addColumn("video", TYPE.TEXT)
			.addColumn("still", TYPE.TEXT)
			.addColumn("thumbnail", TYPE.TEXT)
			.addColumn("pro", TYPE.INTEGER)
			.addColumn("readonly", TYPE.INTEGER)
			.addColumn("hasdistance", TYPE.INTEGER)
			.addColumn("club_id", TYPE.INTEGER)
			.addColumn("is_class", TYPE.INTEGER)
			.addColumn("modified", TYPE.INTEGER).indexed()
			.addColumn("rest_after_exercise", TYPE.INTEGER)
			.addColumn("addable", TYPE.INTEGER).indexed()
			.addColumn("youtube_id", TYPE.TEXT)
			.addColumn("equipment", TYPE.TEXT)
			.addColumn("equipment_keys", TYPE.TEXT)
			.addColumn("def_set_type", TYPE.INTEGER, CONSTRAINT.NOTNULL)
			.addColumn("def_reps", TYPE.BLOB)
			.addColumn("def_seconds_in_sets", TYPE.TEXT)
			.addColumn("def_rests_after_sets", TYPE.TEXT)
			.create();
		// This index name is the same one that upgrade steps 70 and 71 create on databases that
		// already existed.
		db.execSQL("create index activitydef_actdefid_idx on activitydef (actdefid);");

		PlanTableCreator.createPlanTable(db);
		BodyMetricDefinitionTable.createTable(db);
		NotificationTable.createTable(db);
		SocialDatabaseTables.createTable(db);
		GroupTable.createTable(db);
		ChallengeInfo.createTable(db);
		ChallengeRankingInfo.createTable(db);

		// Club rows are looked up by the server id column, not by _id, as getClub does.
		DatabaseUtils.table(db, "club")
			.addIdColumn()
			.addColumn("id", TYPE.INTEGER, CONSTRAINT.NOTNULL).indexed()
			.addColumn("url_id", TYPE.TEXT)
			.addColumn("name", TYPE.TEXT, CONSTRAINT.NOTNULL)
			.addColumn("description", TYPE.TEXT)
			.addColumn("domain", TYPE.TEXT, CONSTRAINT.NOTNULL)
			.addColumn("logo", TYPE.TEXT)
			.addColumn("print_logo", TYPE.TEXT)
			.addColumn("logobg", TYPE.TEXT)
			.addColumn("colour", TYPE.INTEGER)
			.addColumn("gradient_start", TYPE.INTEGER)
			.addColumn("gradient_end", TYPE.INTEGER)
			.addColumn("accent_color", TYPE.INTEGER)
			.addColumn("classes_link", TYPE.TEXT)
			.addColumn("info_link", TYPE.TEXT)
			.addColumn("facebook_page", TYPE.TEXT)
			.addColumn("pro_link", TYPE.TEXT)
			.addColumn("hours", TYPE.TEXT)
			.addColumn("hours_notes", TYPE.TEXT)
			.addColumn("website", TYPE.TEXT)
			.addColumn("email", TYPE.TEXT)
			.addColumn("location", TYPE.TEXT)
			.addColumn("street_name", TYPE.TEXT)
			.addColumn("street_nr", TYPE.TEXT)
			.addColumn("zipcode", TYPE.TEXT)
			.addColumn("formatted_address", TYPE.TEXT)
			.addColumn("country_code", TYPE.TEXT)
			.addColumn("phone", TYPE.TEXT)
			.addColumn("mapimg", TYPE.TEXT)
			.addColumn("club_info_cover_image", TYPE.TEXT)
			.addColumn("city", TYPE.TEXT)
			.addColumn("lang", TYPE.TEXT)
			.addColumn("android_application_id", TYPE.TEXT)
			.addColumn("ios_app_id", TYPE.TEXT)
			.addColumn("portal_group_id", TYPE.INTEGER)
			.addColumn("services", TYPE.TEXT)
			.addColumn("superclub_id", TYPE.INTEGER)
			.addColumn("affiliate_shop_link", TYPE.TEXT)
			.create();

		ClubFeatureTable.createTable(db);
		BannerTable.createTable(db);
		HomeScreenTable.createTable(db);
		NavigationItemSchema.createTable(db);
		AchievementDefinitionTable.createTable(db);
		AchievementInstanceTable.createTable(db);
		FoodPlanTable.createTable(db);

		createFoodTables(db);

		// The three coach tables exist only in builds whose resource flag is true. None of the
		// onUpgrade cases create them, so they appear only on a fresh install of such a build.
		if (hasCoachingFeatures()) {
			DatabaseUtils.table(db, "coach_client")
				.addColumn("member_id", TYPE.INTEGER, CONSTRAINT.NOTNULL, CONSTRAINT.UNIQUE).indexed()
				.addColumn("user_id", TYPE.INTEGER).indexed()
				.addColumn("club_id", TYPE.INTEGER, CONSTRAINT.NOTNULL).indexed()
				.addColumn("length", TYPE.REAL, CONSTRAINT.NOTNULL)
				.addColumn("weight", TYPE.REAL, CONSTRAINT.NOTNULL)
				.addColumn("firstname", TYPE.TEXT, CONSTRAINT.NOTNULL)
				.addColumn("lastname", TYPE.TEXT, CONSTRAINT.NOTNULL)
				.addColumn("email", TYPE.TEXT)
				.addColumn("phone_landline", TYPE.TEXT)
				.addColumn("phone_mobile", TYPE.TEXT)
				.addColumn("birthday", TYPE.TEXT)
				.addColumn("picture", TYPE.TEXT)
				.addColumn("gender", TYPE.TEXT)
				.addColumn("is_pro", TYPE.INTEGER)
				.create();

			// Medical information records of coached members.
			DatabaseUtils.table(db, "medical_info")
				.addIdColumn()
				.addColumn("guid", TYPE.TEXT).indexed()
				.addColumn("member_id", TYPE.INTEGER).indexed()
				.addColumn("club_id", TYPE.INTEGER)
				.addColumn("type", TYPE.TEXT)
				.addColumn("value", TYPE.TEXT)
				.addColumn("timestamp_end_date", TYPE.INTEGER)
				.addColumn("timestamp_created", TYPE.INTEGER)
				.addColumn("timestamp_edit", TYPE.INTEGER)
				.addColumn("deleted", TYPE.INTEGER).indexed()
				.addColumn("dirty", TYPE.INTEGER).indexed()
				.create();

			// Notes on coached members.
			DatabaseUtils.table(db, "member_note")
				.addIdColumn()
				.addColumn("note_id", TYPE.INTEGER).indexed()
				.addColumn("member_id", TYPE.INTEGER).indexed()
				.addColumn("club_id", TYPE.INTEGER)
				.addColumn("timestamp", TYPE.INTEGER)
				.addColumn("note_text", TYPE.TEXT)
				.addColumn("note_type", TYPE.TEXT)
				.addColumn("from_user_avatar", TYPE.TEXT)
				.addColumn("from_user_name", TYPE.TEXT)
				.addColumn("dirty", TYPE.INTEGER)
				.create();
		}

		HeartRateSessionSchema.createTable(db); // Recorded heart rate sessions.

		CheckInBarcodeTable.createTable(db);
	}

	@Override
	public final void onOpen(SQLiteDatabase db) {
		super.onOpen(db);
		// Records the opened schema version in the crash-reporting log, so later crash reports
		// show which version was in use.
		Crashlytics.log("onOpen: version=" + db.getVersion());
	}

	/**
	 * The four food tables, from onCreate and from upgrade step 81.
	 */
	private static void createFoodTables(SQLiteDatabase db) {
		// Food definitions, written by FoodDefinitionWriter and read by FoodMapper. The server id
		// is unique, so a synced food replaces its earlier row.
		DatabaseUtils.table(db, "food_definition")
			.addIdColumn()
			.addColumn("id", TYPE.TEXT, CONSTRAINT.UNIQUE).indexed()
			.addColumn("url_id", TYPE.TEXT)
			.addColumn("name", TYPE.TEXT, CONSTRAINT.NOTNULL)
			.addColumn("brand", TYPE.TEXT)
			.addColumn("description", TYPE.TEXT)
			.addColumn("searchfield", TYPE.TEXT).indexed()
			.addColumn("image", TYPE.TEXT)
			.addColumn("image_bitmap", TYPE.BLOB)
			.addColumn("kcal", TYPE.REAL)
			.addColumn("nutrition_values", TYPE.TEXT)
			.addColumn("meal_products", TYPE.TEXT)
			.addColumn("group_code", TYPE.INTEGER)
			.addColumn("db_id", TYPE.INTEGER)
			.addColumn("user_id_owner", TYPE.INTEGER)
			.addColumn("club_ID", TYPE.INTEGER)
			.addColumn("is_verified", TYPE.INTEGER)
			.addColumn("allowed_to_add_or_edit", TYPE.INTEGER)
			.addColumn("type", TYPE.INTEGER)
			.addColumn("reported", TYPE.INTEGER)
			.addColumn("dirty", TYPE.INTEGER).indexed()
			.addColumn("deleted", TYPE.INTEGER)
			.addColumn("timestamp_edit", TYPE.INTEGER)
			.create();

		// Portions of a food (FoodPortionMapper); local_food_id is the food_definition row.
		DatabaseUtils.table(db, "food_portion")
			.addIdColumn()
			.addColumn("portion_id", TYPE.INTEGER).indexed()
			.addColumn("local_food_id", TYPE.INTEGER, CONSTRAINT.NOTNULL).indexed()
			.addColumn("portion_name", TYPE.TEXT)
			.addColumn("portion_weight", TYPE.INTEGER)
			.addColumn("portion_amount", TYPE.REAL)
			.addColumn("portion_unit", TYPE.TEXT)
			.addColumn("portion_default", TYPE.INTEGER)
			.addColumn("timestamp_edit", TYPE.INTEGER)
			.create();

		// Barcodes of a food (BarcodeMapper).
		DatabaseUtils.table(db, "food_barcode")
			.addIdColumn()
			.addColumn("barcode", TYPE.TEXT, CONSTRAINT.NOTNULL).indexed()
			.addColumn("local_food_id", TYPE.INTEGER, CONSTRAINT.NOTNULL).indexed()
			.addColumn("dirty", TYPE.INTEGER)
			.create();

		// Foods eaten or planned on a day (FoodInstanceInsert, FoodInstanceMapper).
		DatabaseUtils.table(db, "food_instance")
			.addIdColumn()
			.addColumn("inst_id", TYPE.INTEGER, CONSTRAINT.UNIQUE).indexed()
			.addColumn("food_id", TYPE.TEXT)
			.addColumn("local_food_id", TYPE.INTEGER).indexed()
			.addColumn("portion_id", TYPE.INTEGER)
			.addColumn("local_portion_id", TYPE.INTEGER)
			.addColumn("weight", TYPE.REAL)
			.addColumn("amount", TYPE.REAL)
			.addColumn("eaten", TYPE.INTEGER)
			.addColumn("eattime", TYPE.INTEGER)
			.addColumn("date", TYPE.INTEGER, CONSTRAINT.NOTNULL).indexed()
			.addColumn("timestamp_edit", TYPE.INTEGER)
			.addColumn("client_id", TYPE.TEXT)
			.addColumn("dirty", TYPE.INTEGER)
			.addColumn("deleted", TYPE.INTEGER)
			.create();
	}

	/**
	 * Each step is a separate switch case, keyed by the version it produces. Steps that run
	 * through executeSafely survive failures such as adding a column that already exists. Direct
	 * calls such as db.update, executeAll and the createTable helpers are not guarded.
	 */
	@Override
	public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// Only the branch where the new version is greater runs the stepwise upgrade. Any other
		// combination drops the five core tables and rebuilds them through onCreate.
		if (newVersion > oldVersion) {
			Log.w("VelratoDB", "onUpgrade: Upgrade needed: old version=" + oldVersion + ", new version=" + newVersion);

			// Shared across cases. It is reassigned in case 32 and used there for the bulk
			// modified update.
			ContentValues cv = new ContentValues();
			// The upgrade steps run inside one transaction and are marked successful only after
			// the loop finishes.
			db.beginTransaction();
			// Each pass runs exactly one version step, in ascending order. Upgrading from 70 to 72
			// runs case 71 and then case 72. A stored version of 75 runs only cases 76 to 81.
			for (int i = oldVersion; i < newVersion; i++) {
				// For example, with an oldVersion of 79 and a newVersion of 81, the loop runs with
				// i = 79 and i = 80, giving steps 80 and 81.
				int newDatabaseVersion = i + 1;
				Crashlytics.log("onUpgrade: upgrading database from version " + oldVersion + " to version " + newDatabaseVersion);

				// A version without its own case, such as 26 or anything below 25, lands in
				// default and only logs a warning.
				switch (newDatabaseVersion) {
					case 25:
						executeSafely(db, "alter table plan add column is_custom integer");
						executeSafely(db, "alter table plan add column is_public integer");
						executeSafely(db, "update plan set is_custom=0");
						executeSafely(db, "update plan set is_public=1");
						break;
					// Cases 27 and 28 share a body, so an upgrade across both runs it twice. On
					// the second pass the dropped table and indexes are gone, the indexes are
					// recreated, and the column additions fail and are logged by executeSafely.
					case 27:
					case 28:
						DatabaseUtils.drop(db, "planactinst");
						DatabaseUtils.dropAllIndexes(db, "actinst");
						executeSafely(db, "create index actinst_actdefid_idx on actinst (actdefid);");
						executeSafely(db, "create index actinst_planid_idx on actinst (planid);");
						executeSafely(db, "create index actinst_timestamp_idx on actinst (timestamp);");
						executeSafely(db, "alter table actinst add column dayid integer");
						executeSafely(db, "alter table actinst add column dayname text");
						break;
					case 29:
						executeSafely(db, "alter table plan add column timestamp integer");
						executeSafely(db, "alter table plan add column modified integer");
						executeSafely(db, "alter table plan add column deleted integer");
						break;
					case 30:
					case 31:
						// The club column is added and the club sync marker is cleared, which
						// resets the stored last-sync value for club.
						executeSafely(db, "alter table club add column mapimg text");
						AppBase.instance.clearLastSync("club");
						break;
					case 32:
						// The same fixed timestamp is stored as the activitydef last-sync value
						// and, below, written into the new modified column of every activitydef
						// and plan row.
						AppBase.instance.setLastSync("activitydef", 1394806823000L);
						executeSafely(db, "alter table activitydef add column modified integer");
						cv = new ContentValues();
						cv.put("modified", 1394806823000L);
						// A null where clause updates every row of the table. The same
						// ContentValues is then applied to plan before the plan indexes are built.
						db.update("activitydef", cv, null, null);
						DatabaseUtils.createIndex(db, "activitydef", "modified");
						db.update("plan", cv, null, null);
						DatabaseUtils.createIndex(db, "plan", "modified");
						DatabaseUtils.createIndex(db, "plan", "timestamp");
						DatabaseUtils.createIndex(db, "plan", "lastused");
						DatabaseUtils.createIndex(db, "plan", "equipment");
						break;
					case 33:
						break;
					case 34:
						break;
					case 35:
						// Adds the banner table together with activitydef columns and indexes.
						BannerTable.createTable(db);
						executeSafely(db, "alter table activitydef add column youtube_id text");
						executeSafely(db, "alter table activitydef add column addable integer");
						DatabaseUtils.createIndex(db, "activitydef", "actdefid");
						DatabaseUtils.createIndex(db, "activitydef", "name");
						DatabaseUtils.createIndex(db, "activitydef", "addable");
						break;
					case 36:
						break;
					case 37:
						executeSafely(db, "alter table activitydef add column url_id text");
						break;
					case 38:
						break;
					case 39:
						DatabaseUtils.drop(db, "clubevent");
						DatabaseUtils.drop(db, "clubeventschedule");
						break;
					case 40:
						BodyMetricDefinitionTable.createTable(db);
						break;
					case 41:
						AppBase.instance.clearLastSync("plan");
						executeSafely(db, "alter table plan add column clubid integer");
						DatabaseUtils.createIndex(db, "plan", "clubid");
						break;
					case 42:
					case 43:
						executeSafely(db, "alter table club add column club_info_cover_image TEXT");
						executeSafely(db, "alter table club add column city TEXT");
						executeSafely(db, "alter table club add column lang TEXT");
						executeSafely(db, "alter table club add column android_application_id TEXT");
						executeSafely(db, "alter table club add column ios_app_id TEXT");
						break;
					case 44:
						// Creates the social, group, challenge, challenge ranking and user info
						// tables in one step.
						SocialDatabaseTables.createTable(db);
						GroupTable.createTable(db);
						ChallengeInfo.createTable(db);
						ChallengeRankingInfo.createTable(db);
						UserInfoDatabaseTables.createTable(db);
						break;
					case 45:
						executeSafely(db, "alter table activitydef add column equipment TEXT");
						executeSafely(db, "alter table activitydef add column equipment_keys TEXT");
						executeSafely(db, "alter table activitydef add column name_safe TEXT");
						break;
					case 46:
						// Adds the same column that step 45 adds, through executeSafely, so a
						// failing ALTER is only logged.
						executeSafely(db, "alter table activitydef add column name_safe TEXT");
						break;
					case 47:
						NavigationItemSchema.createTable(db);
						break;
					case 48:
						executeSafely(db, "alter table club add column portal_group_id integer");
						AppBase.instance.setLastSync("club", 0);
						break;
					case 49:
						executeSafely(db, "alter table club add column accent_color INTEGER");
						executeSafely(db, "alter table actinst add column coach_note TEXT");
						AppBase.instance.setLastSync("club", 0);
						AppBase.instance.setLastSync("navigation_item", 0);
						break;
					case 50:
						executeSafely(db, "alter table navigation_item add column club_id INTEGER");
						// The primary club id is concatenated into the SQL and assigned to every
						// navigation_item row, and WHERE 1 matches all rows.
						executeSafely(db, "update navigation_item SET club_id = " + AppBase.prefs.getPrimaryClubId() + " WHERE 1");
						break;
					case 51:
						AppBase.instance.setLastSync("activitydef", 0);
						break;
					case 52:
						AppBase.instance.setLastSync("bodymetrics", 0);
						break;
					case 53:
						AppBase.prefs.setInt("usersettings.selected_period", 0);
						break;
					case 54:
						executeSafely(db, "alter table club add column services TEXT");
						executeSafely(db, "alter table club add column print_logo TEXT");
						AppBase.instance.setLastSync("club", 0);
						break;
					case 55:
						// SQLite needs a default to add a NOT NULL column, and that default also
						// fills the existing rows, here with 1.
						executeSafely(db, "alter table bodymetrics add column manual INTEGER NOT NULL DEFAULT(1)");
						break;
					case 56:
						SyncTimestamps.clearSyncTime(SyncTimestamps.SyncKey.ACTIVITY_DEFINITION_CLUB);
						break;
					case 57:
						break;
					case 58:
						break;
					case 59:
						break;
					case 60:
						break;
					case 61:
						break;
					case 62:
						// Existing group and challenge rows are deleted before the new NOT NULL
						// columns are added. The listed sync times are cleared as well.
						executeSafely(db, "DELETE FROM fitgroup");
						executeSafely(db, "DELETE FROM challenge");
						executeSafely(db, "alter table fitgroup add column pending_invitation INTEGER NOT NULL DEFAULT(0)");
						executeSafely(db, "alter table challenge add column summary TEXT NOT NULL DEFAULT('')");
						SyncTimestamps.clearSyncTime(SyncTimestamps.SyncKey.ACTIVITY);
						SyncTimestamps.clearSyncTime(SyncTimestamps.SyncKey.ACTIVITY_DEFINITION_CLUB);
						SyncTimestamps.clearSyncTime(SyncTimestamps.SyncKey.ACTIVITY_DEFINITION);
						SyncTimestamps.clearSyncTime(SyncTimestamps.SyncKey.PLAN_DEFINITION);
						SyncTimestamps.clearSyncTime(SyncTimestamps.SyncKey.BODYMETRIC_DEFINITION);
						break;
					case 63:
						break;
					case 64:
						SyncTimestamps.clearSyncTime(SyncTimestamps.SyncKey.PLAN_DEFINITION);
						SyncTimestamps.clearSyncTime(SyncTimestamps.SyncKey.PLAN_DEFINITION_MINE);
						SyncTimestamps.clearSyncTime(SyncTimestamps.SyncKey.PLAN_DEFINITION_CLUB);
						break;
					case 65:
						executeSafely(db, "alter table actinst add column external_origin TEXT");
						executeSafely(db, "alter table actinst add column external_activity_id TEXT");
						break;
					case 66:
						SyncTimestamps.clearSyncTime(SyncTimestamps.SyncKey.CLUB);
						break;
					case 67:
						SyncTimestamps.clearSyncTime(SyncTimestamps.SyncKey.PLAN_DEFINITION);
						SyncTimestamps.clearSyncTime(SyncTimestamps.SyncKey.PLAN_DEFINITION_MINE);
						SyncTimestamps.clearSyncTime(SyncTimestamps.SyncKey.PLAN_DEFINITION_CLUB);
						break;
					case 68:
						SyncTimestamps.clearSyncTime(SyncTimestamps.SyncKey.ACTIVITY);
						SyncTimestamps.clearSyncTime(SyncTimestamps.SyncKey.ACTIVITY_DEFINITION_CLUB);
						SyncTimestamps.clearSyncTime(SyncTimestamps.SyncKey.ACTIVITY_DEFINITION);
						SyncTimestamps.clearSyncTime(SyncTimestamps.SyncKey.CLUB);
						SyncTimestamps.clearSyncTime(SyncTimestamps.SyncKey.PLAN_DEFINITION_CLUB);
						SyncTimestamps.clearSyncTime(SyncTimestamps.SyncKey.BANNER);
						// Besides clearing several sync keys, this step creates the club feature
						// and home screen tables and adds superclub_id to club.
						ClubFeatureTable.createTable(db);
						HomeScreenTable.createTable(db);
						executeSafely(db, "alter table club add column superclub_id INTEGER");
						break;
					case 69:
						SyncTimestamps.clearSyncTime(SyncTimestamps.SyncKey.CLUB);
						AchievementDefinitionTable.createTable(db);
						AchievementInstanceTable.createTable(db);
						executeSafely(db, "alter table actinst add column client_id TEXT");
						executeSafely(db, "alter table club add column affiliate_shop_link TEXT");
						break;
					case 70:
						// Drops the plan table and recreates it in its current form, discarding
						// the existing plan rows, then adds the plan link columns to actinst. The
						// three plan definition sync times are cleared.
						DatabaseUtils.drop(db, "plan");
						PlanTableCreator.createPlanTable(db);
						executeSafely(db, "alter table actinst add column plan_definition_local_id INTEGER");
						executeSafely(db, "alter table actinst add column planid INTEGER");
						executeSafely(db, "create index activitydef_actdefid_idx on activitydef (actdefid);");
						SyncTimestamps.clearSyncTime(SyncTimestamps.SyncKey.PLAN_DEFINITION);
						SyncTimestamps.clearSyncTime(SyncTimestamps.SyncKey.PLAN_DEFINITION_MINE);
						SyncTimestamps.clearSyncTime(SyncTimestamps.SyncKey.PLAN_DEFINITION_CLUB);
						break;
					// Builds whose ClubConfig.domain is in the list repeat the full step-70 plan
					// rebuild. All other builds create the notification table and refresh the
					// device registration token, but only when the coaching flag is false. Each
					// branch ends with its own break, so nothing falls through into case 72.
					case 71:
						// Rebuild the plan table for the following clubs:
						if (Arrays.asList(new String[] {
							"samplecoach",
							"sportyx",
							"lijfstijl",
							"evitazorg",
						}).contains(ClubConfig.domain)) {
							DatabaseUtils.drop(db, "plan");
							PlanTableCreator.createPlanTable(db);
							executeSafely(db, "alter table actinst add column plan_definition_local_id INTEGER");
							executeSafely(db, "alter table actinst add column planid INTEGER");
							executeSafely(db, "create index activitydef_actdefid_idx on activitydef (actdefid);");
							SyncTimestamps.clearSyncTime(SyncTimestamps.SyncKey.PLAN_DEFINITION);
							SyncTimestamps.clearSyncTime(SyncTimestamps.SyncKey.PLAN_DEFINITION_MINE);
							SyncTimestamps.clearSyncTime(SyncTimestamps.SyncKey.PLAN_DEFINITION_CLUB);
							break;
						} else {
							if (!hasCoachingFeatures()) {
								NotificationTable.createTable(db);
								DeviceRegistration deviceRegistration = new DeviceRegistration();
								deviceRegistration.refreshToken();
							}
							break;
						}
					case 72:
						// Adds the per-user columns to actinst and bodymetrics. The next two
						// statements then fill them with the current user id.
						executeSafely(db, "alter table actinst add column user_id INTEGER");
						executeSafely(db, "alter table actinst add column planinst_local_id INTEGER");
						executeSafely(db, "alter table actinst add column planinstid INTEGER");
						// Add user column to bodymetrics.
						executeSafely(db, "alter table bodymetrics add column user_id INTEGER");
						// The current user id is concatenated into the SQL. In actinst only rows
						// with a non-null timestamp receive it, while every bodymetrics row does.
						executeSafely(db, "UPDATE actinst SET user_id = " + AppBase.prefs.getUserId() + " WHERE timestamp IS NOT NULL");
						executeSafely(db, "UPDATE bodymetrics SET user_id = " + AppBase.prefs.getUserId());

						// The user_id indexes and the plan instance table are created here only
						// when the coaching flag is false, whereas onCreate creates them
						// unconditionally.
						if (!hasCoachingFeatures()) {
							executeAll(db, "create index actinst_user_id_idx on actinst (user_id);");
							executeAll(db, "create index bodymetrics_type_user_id on bodymetrics (user_id);");
							PlanInstanceTable.createTable(db);
						}
						break;
					case 73:
						SyncTimestamps.clearSyncTime(SyncTimestamps.SyncKey.CLUB);
						HeartRateSessionSchema.createTable(db);
						break;
					case 74:
						CheckInBarcodeTable.createTable(db);
						break;
					case 75:
						// Dropping and recreating plan_instance discards its local rows. Clearing
						// PLAN_INSTANCE resets its sync marker to match.
						DatabaseUtils.drop(db, "plan_instance");
						PlanInstanceTable.createTable(db);
						SyncTimestamps.clearSyncTime(SyncTimestamps.SyncKey.PLAN_INSTANCE);
						break;
					case 76:
						// Adding per-set columns.
						executeSafely(db, "alter table actinst add column set_type INTEGER NOT NULL DEFAULT 0");
						executeSafely(db, "alter table actinst add column seconds_in_sets TEXT");
						executeSafely(db, "alter table actinst add column rests_after_sets TEXT");
						// The old single rest value is repeated five times, comma separated, one
						// copy per set. A row with inst_rest_period = v gets
						// v,v,v,v,v. Rows where it is NULL stay NULL.
						executeSafely(db, " UPDATE actinst SET rests_after_sets = inst_rest_period || ',' || inst_rest_period || ',' || inst_rest_period || ',' || inst_rest_period || ',' || inst_rest_period WHERE inst_rest_period IS NOT NULL");
						// The definition columns mirror the instance columns added just above. The
						// following UPDATE repeats rest_period five times in the same way as the
						// actinst update.
						executeSafely(db, "alter table activitydef add column def_set_type INTEGER NOT NULL DEFAULT 0");
						executeSafely(db, "alter table activitydef add column def_seconds_in_sets TEXT");
						executeSafely(db, "alter table activitydef add column def_rests_after_sets TEXT");
						executeSafely(db, " UPDATE activitydef SET def_rests_after_sets = rest_period || ',' || rest_period || ',' || rest_period || ',' || rest_period || ',' || rest_period WHERE rest_period IS NOT NULL");
						break;
					case 77:
						// Recreates the social tables after dropping socialupdate, then adds
						// linked_to_next_in_order with a default of 0 for existing rows.
						DatabaseUtils.drop(db, "socialupdate");
						SocialDatabaseTables.createTable(db);
						executeSafely(db, "alter table actinst add column linked_to_next_in_order INTEGER NOT NULL DEFAULT 0");
						break;
					case 78:
						FoodPlanTable.createTable(db);
						break;
					case 79:
						// Recreates the group table after dropping it and clears the GROUPS sync
						// time, so group rows written before this step are discarded.
						DatabaseUtils.drop(db, "fitgroup");
						GroupTable.createTable(db);
						SyncTimestamps.clearSyncTime(SyncTimestamps.SyncKey.GROUPS);
						break;
					case 80:
						executeSafely(db, "alter table plan add column equipment_keys TEXT");
						break;
					case 81:
						// Food definitions, portions, barcodes and instances.
						createFoodTables(db);
						break;
					default:
						Log.w("VelratoDB", "onUpgrade: hit default branch!");
						break;
				}
			}
			// Marks the transaction successful only after every step has run. Together with
			// endTransaction this commits all steps together.
			db.setTransactionSuccessful();
			db.endTransaction();
		} else {
			// Obsolete database. Must be recreated.
			Logger.logErrorMessage("Drop database");
			// Only these five tables are dropped before onCreate runs again.
			db.execSQL("drop table if exists " + "plan");
			db.execSQL("drop table if exists " + "activitydef");
			db.execSQL("drop table if exists " + "instructions");
			db.execSQL("drop table if exists " + "actinst");
			db.execSQL("drop table if exists " + "bodymetrics");
			onCreate(db);
		}
	}

	/**
	 * Runs the statements in order with no error handling. The first failing statement throws and
	 * the rest are skipped.
	 */
	private static void executeAll(SQLiteDatabase db, String... statements) {
		for (String statement : statements) {
			db.execSQL(statement);
		}
	}

	/**
	 * Helper function. Runs a statement, logs any failure and returns whether the statement failed.
	 */
	private static boolean executeSafely(SQLiteDatabase db, String sqlQuery) {
		// Catches any Exception, not only SQL errors, so an upgrade step keeps going after a
		// failed statement. The result is true when the statement failed.
		boolean isError = false;
		try {
			db.execSQL(sqlQuery);
		} catch (Exception e) {
			// The statement failed.
			Logger.logException(e);
			isError = true;
		}
		return isError;
	}

	/**
	 * Looks up the club by its server id column and fills a ClubInfo from the first matching row
	 * only. It returns null when no row matches. The cursor is closed in both cases.
	 */
	public final ClubInfo getClub(long clubId) {
		ClubInfo selectedClub = null;
		// Passing null as the column list selects every club column, so getColumnIndex can find
		// each of the names read below.
		Cursor c = getReadableDatabase()
			.query("club", null, "id=?", new String[]{String.valueOf(clubId)}, null, null, null);
		if (c.moveToNext()) {
			selectedClub = new ClubInfo();
			selectedClub.name = c.getString(c.getColumnIndex("name"));
			selectedClub.email = c.getString(c.getColumnIndex("email"));
			selectedClub.website = c.getString(c.getColumnIndex("website"));
			selectedClub.openingHours = c.getString(c.getColumnIndex("hours"));
			selectedClub.openingHoursNotes = c.getString(c.getColumnIndex("hours_notes"));
			selectedClub.location = c.getString(c.getColumnIndex("location"));
			selectedClub.domain = c.getString(c.getColumnIndex("domain"));
			selectedClub.phone = c.getString(c.getColumnIndex("phone"));
			selectedClub.formattedAddress = c.getString(c.getColumnIndex("formatted_address"));
			selectedClub.classesLink = c.getString(c.getColumnIndex("classes_link"));
			selectedClub.facebookPage = c.getString(c.getColumnIndex("facebook_page"));
			selectedClub.coverImage = c.getString(c.getColumnIndex("club_info_cover_image"));
			selectedClub.portalGroupId = c.getInt(c.getColumnIndex("portal_group_id"));
			selectedClub.services = c.getString(c.getColumnIndex("services"));
		}
		c.close();
		return selectedClub;
	}

	/**
	 * True only when the club plan query returns a non-null cursor with at least one row. A null
	 * cursor counts as no records.
	 */
	public static boolean hasRecords() {
		boolean hasRecords = false;
		Cursor c = PlanQuery.queryClubPlans(false, null);
		if (c != null && c.getCount() > 0) {
			hasRecords = true;
		}
		if (c != null) {
			c.close();
		}
		return hasRecords;
	}

	/**
	 * Reads a boolean resource of this build through the stored context. It selects the coach
	 * tables in onCreate and the branches in upgrade steps 71 and 72.
	 */
	private boolean hasCoachingFeatures() {
		return context.getResources().getBoolean(R.bool.has_coaching_features);
	}

	/**
	 * With onlyNotJoined set, only challenges whose joined flag is false are saved. For example,
	 * from a list holding one joined and one unjoined challenge, only the unjoined one is written.
	 * Without the flag, every challenge in the list is saved.
	 */
	public final void updateChallenges(List<ChallengeInfo> challenges, boolean onlyNotJoined) {
		// Insert the challenges.
		SQLiteDatabase db = getReadableDatabase();

		for (ChallengeInfo challenge : challenges) {
			if (onlyNotJoined && !challenge.joined) {
				// Challenges that we already joined, should not be overwritten.
				challenge.save(db);
			} else if (!onlyNotJoined) {
				// Otherwise every challenge is saved.
				challenge.save(db);
			}
		}
	}

	/**
	 * Joined challenges come first. Within each group, rows are sorted by progress_perc from
	 * highest to lowest.
	 */
	public final Cursor getChallenges() {
		return getReadableDatabase().rawQuery("SELECT * FROM challenge ORDER BY joined DESC, progress_perc DESC", null);
	}

	/**
	 * Removes every character except letters, digits, spaces, '.', '_' and '-', then collapses runs of spaces.
	 */
	public static String sanitizeName(String text) {
		// For example, "Bench  Press (Heavy)!" first loses the brackets and the exclamation mark,
		// then its double space collapses, giving "Bench Press Heavy". A null input returns null.
		String sanitized;
		if (text != null) {
			sanitized = text.replaceAll("[^A-Za-z0-9 ._-]", "");
			sanitized = sanitized.replaceAll(" +", " ");
		} else {
			sanitized = null;
		}
		return sanitized;
	}

	/**
	 * Because AND binds tighter than OR, a row matches when it is done, or when its timestamp
	 * falls between the start and end of today. A planned but unfinished exercise from today is
	 * therefore included. The unqualified deleted, done, timestamp and user_id columns resolve to
	 * actinst, since the activitydef table built in onCreate has none of them. The LEFT JOIN keeps
	 * instances whose definition row is missing, with usesweights then null.
	 */
	public final Cursor getActivityInstances(long actdefid, boolean full) {
		String sortOrder = "ASC";
		// When full is true, the rows come newest first; otherwise oldest first.
		if (full)
			sortOrder = "DESC";
		final String userFilter = getUserFilter();
		return getReadableDatabase().rawQuery("SELECT actinst._id, actinst.actinstid, actinst.set_type, actinst.reps, actinst.seconds_in_sets, actinst.weights, actinst.timestamp, activitydef.usesweights FROM actinst LEFT JOIN activitydef ON actinst.actdefid = activitydef.actdefid WHERE actinst.actdefid = ? AND deleted = 0 AND (done = 1 OR timestamp >= ? AND timestamp <= ?)" + userFilter + " ORDER BY timestamp " + sortOrder, new String[] { String.valueOf(actdefid), String.valueOf(DateUtils.getStartOfDay(System.currentTimeMillis())), String.valueOf(DateUtils.getEndOfDay(System.currentTimeMillis())) });
	}

	/**
	 * Get the distance instances.
	 * @param full Whether the instances are sorted newest first.
	 */
	public final Cursor getDistanceInstances(long actdefid, boolean full) {
		// Uses the same done-or-today rule and the same sort direction as getActivityInstances.
		// Here the user filter is placed before the parenthesised condition rather than after it,
		// and the query returns the duration, distance, kcal and speed columns.
		String sortOrder = "ASC";
		if (full)
			sortOrder = "DESC";
		final String userFilter = getUserFilter();
		return getReadableDatabase().rawQuery("SELECT actinst._id, actinst.actinstid, actinst.duration, actinst.distance, actinst.kcal, actinst.speed, actinst.timestamp, activitydef.hasdistance FROM actinst LEFT JOIN activitydef ON actinst.actdefid = activitydef.actdefid WHERE actinst.actdefid = ? AND deleted = 0" + userFilter + " AND (done = 1 OR timestamp >= ? AND timestamp <= ?) ORDER BY timestamp " + sortOrder, new String[] { String.valueOf(actdefid), String.valueOf(DateUtils.getStartOfDay(System.currentTimeMillis())), String.valueOf(DateUtils.getEndOfDay(System.currentTimeMillis())) });
	}

	/**
	 * Returns a clause with a leading space, such as " AND user_id = 12", only when UserProfile
	 * reports coaching features. Otherwise it returns an empty string, and the callers return the
	 * rows of every user. This flag comes from UserProfile, not from the resource read by
	 * hasCoachingFeatures in this class.
	 */
	@NonNull
	private static String getUserFilter() {
		final UserProfile userProfile = new UserProfile();
		return userProfile.hasCoachingFeatures() ? " AND user_id = " + userProfile.getUserId() : "";
	}
}
