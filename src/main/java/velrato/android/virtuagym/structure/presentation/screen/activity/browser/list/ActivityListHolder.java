/*
 * Carries the cursor mapper that the presenter uses to turn query rows into items.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.browser.list;

public class ActivityListHolder {

  ActivityItemCursorMapper mapper;

  public ActivityListHolder() {
  }
}
