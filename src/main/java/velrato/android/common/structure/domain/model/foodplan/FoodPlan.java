package velrato.android.common.structure.domain.model.foodplan;

import velrato.android.common.structure.data.measurement.DateTime;
import velrato.android.common.structure.data.measurement.Weight;

/**
 * FoodPlan Value Object
 * Represents Food planning data.
 */
public final class FoodPlan {

	// internal local ID
	public final Long localId;
	// remote server ID
	public final Long serverId;
	/**
	 * The diet, preferred weight, macros and dirty flag can change after construction; the other
	 * fields are fixed. The diet is null whenever Diet.loadDiet found no matching diet.
	 */
	public Diet diet;
	/**
	 * The unit comes from the app's metric setting at mapping time, not from stored data.
	 */
	public Weight prefWeight;
	public int calories;
	public int protein;
	public int fats;
	public int carbs;
	public final int dailyNeed;
	public final DateTime startDate;
	public final DateTime endDate;
	public final int workHours;
	public final int workDays;
	public final int sleepTime;
	public final int activeType;
	public final int workType;
	public boolean dirty;
	public final DateTime createdDate;
	public final DateTime editDate;

	/**
	 * localId is null for plans built from server json that have no local row yet.
	 */
	public FoodPlan(Long localId, Long serverId, Diet diet, Weight prefWeight, int calories,
					int protein, int fats, int carbs, int dailyNeed, DateTime startDate,
					DateTime endDate, int workHours, int workDays, int sleepTime, int activeType,
					int workType, boolean dirty, DateTime createdDate, DateTime editDate) {

		this.localId = localId;		// local id
		this.serverId = serverId;	// servver id
		this.diet = diet;			// dietplan type
		this.prefWeight = prefWeight;	// preferred weight
		this.calories = calories;	// calories plan
		this.protein = protein;		// protein plan
		this.fats = fats;			// fats plan
		this.carbs = carbs;			// carbs plan
		this.dailyNeed = dailyNeed;		// daily need
		this.startDate = startDate;		// start date
		this.endDate = endDate;			// end date
		this.workHours = workHours;		// work hours
		this.workDays = workDays;		// work days
		this.sleepTime = sleepTime;		// sleep tme
		this.activeType = activeType;
		this.workType = workType;
		this.dirty = dirty;				// is dirty
		this.createdDate = createdDate;	// date created
		this.editDate = editDate;		// date edited
	}

	public Weight getPrefWeight() {
		return prefWeight;
	}

	public int getCalories() {
		return calories;
	}

	public int getProtein() {
		return protein;
	}

	public int getFats() {
		return fats;
	}

	public int getCarbs() {
		return carbs;
	}

	public int getDailyNeed() {
		return dailyNeed;
	}

	public DateTime getEndDate() {
		return endDate;
	}
}
