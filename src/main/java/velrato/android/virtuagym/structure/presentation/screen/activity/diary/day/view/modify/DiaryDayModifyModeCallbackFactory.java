/*
 * Builds a DiaryDayModifyModeCallback on each get() call. It passes the activity from the provider
 * to the constructor, then runs the members injector on the result.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.view.modify;

import android.support.v7.app.AppCompatActivity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class DiaryDayModifyModeCallbackFactory implements Factory<DiaryDayModifyModeCallback> {
  private final MembersInjector<DiaryDayModifyModeCallback> membersInjector;
  private final Provider<AppCompatActivity> activityProvider;

  private DiaryDayModifyModeCallbackFactory(
      MembersInjector<DiaryDayModifyModeCallback> membersInjector,
      Provider<AppCompatActivity> activityProvider) {  
    // These null checks run only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public DiaryDayModifyModeCallback get() {  
    DiaryDayModifyModeCallback instance = new DiaryDayModifyModeCallback(activityProvider.get());
    // Injection runs after construction, so anything the injector sets is not yet available inside
    // the constructor.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<DiaryDayModifyModeCallback> create(
      MembersInjector<DiaryDayModifyModeCallback> membersInjector,
      Provider<AppCompatActivity> activityProvider) {    
    return new DiaryDayModifyModeCallbackFactory(membersInjector, activityProvider);
  }
}
