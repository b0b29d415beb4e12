/*
 * Factory methods that build the dependency-injection components for data, single views,
 * fragment-hosting activities and activities. Each method reads the shared application component
 * from the static AppComponentHolder and pairs it with a module that wraps the given Context, View
 * or FragmentActivity. The holder must therefore be filled before any of these run. Every call
 * builds a new component, and none is kept here.
 */
package velrato.android.virtuagym.di;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import velrato.android.common.structure.component.AppComponentHolder;
import velrato.android.common.structure.injection.AppComponent;
import velrato.android.common.structure.providers.ViewContextModule;
import velrato.android.virtuagym.injection.ActivityComponentImpl;
import velrato.android.virtuagym.injection.ActivityInjector;
import velrato.android.virtuagym.injection.DaggerFitnessInjector;
import velrato.android.virtuagym.injection.DataInjector;
import velrato.android.virtuagym.injection.FragmentInjector;
import velrato.android.virtuagym.injection.ViewComponent;
import velrato.android.virtuagym.injection.ViewInjector;
import velrato.android.virtuagym.injection.VirtuagymComponent;
import velrato.android.virtuagym.di.module.ActivityModule;
import velrato.android.virtuagym.di.module.DomainModule;
import velrato.android.virtuagym.di.module.FitnessActivityModule;

public final class VirtuagymComponents {
    /**
     * Builds the data-level injector from a DomainModule over the context and the shared
     * application component. If the holder is still empty, it throws NullPointerException before
     * anything is built, so call it only after the application component is set.
     */
    public static DataInjector createVirtuagymComponent(Context context) {
        DomainModule provideFitnessModule = provideFitnessModule(context);
        VirtuagymComponent.Builder builder = VirtuagymComponent.builder();
        AppComponent applicationComponent = AppComponentHolder.applicationComponent;
        if (applicationComponent == null) {
            throw new NullPointerException("applicationComponent");
        }
        builder.applicationComponent = applicationComponent;
        builder.fitnessApplicationModule = provideFitnessModule;
        if (builder.fitnessApplicationModule == null) {
            throw new IllegalStateException("fitnessApplicationModule must be set");
        } else if (builder.applicationComponent != null) {
            return new VirtuagymComponent(builder, (byte) 0);
        } else {
            throw new IllegalStateException("applicationComponent must be set");
        }
    }

    /**
     * Public and static so the same module construction can be reached outside
     * createVirtuagymComponent. Each call returns a fresh DomainModule for the context.
     */
    @NonNull
    public static DomainModule provideFitnessModule(Context context) {
        return new DomainModule(context);
    }

    /**
     * Wraps the view in a ViewContextModule and joins it to the shared application component. It
     * has the same empty-holder NullPointerException as createVirtuagymComponent.
     */
    public static ViewInjector createViewComponent(View view) {
        ViewComponent.Builder builder = ViewComponent.builder();
        AppComponent applicationComponent = AppComponentHolder.applicationComponent;
        if (applicationComponent == null) {
            throw new NullPointerException("applicationComponent");
        }
        builder.applicationComponent = applicationComponent;
        builder.viewModule = new ViewContextModule(view);
        if (builder.viewModule == null) {
            throw new IllegalStateException("viewModule must be set");
        } else if (builder.applicationComponent != null) {
            return new ViewComponent(builder, (byte) 0);
        } else {
            throw new IllegalStateException("applicationComponent must be set");
        }
    }

    /**
     * The holder value goes to the builder without a local null check. The module field is then
     * set directly before build(), giving an injector tied to this activity.
     */
    public static FragmentInjector createPresentationComponent(FragmentActivity fragmentActivity) {
        DaggerFitnessInjector.Builder builder = DaggerFitnessInjector.builder().applicationComponent(AppComponentHolder.applicationComponent);
        builder.fitnessActivityModule = new FitnessActivityModule(fragmentActivity);
        return builder.build();
    }

    /**
     * Builds the same way as createPresentationComponent, but with an ActivityModule, so each
     * activity gets its own injector instance.
     */
    public static ActivityInjector createActivityComponent(FragmentActivity fragmentActivity) {
        ActivityComponentImpl.Builder builder = ActivityComponentImpl.builder().applicationComponent(AppComponentHolder.applicationComponent);
        builder.activityModule = new ActivityModule(fragmentActivity);
        return builder.build();
    }
}
