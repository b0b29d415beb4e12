/*
 * Holds the collaborators an overview screen presenter uses as public fields that are filled in
 * from outside after construction, plus a shared CompositeSubscription. CountUpdater is a
 * one-argument Kotlin callback that passes each emitted Integer to the view's onItemSelected. The
 * view field has to be assigned before that callback runs.
 */
package velrato.android.virtuagym.structure.presentation.screen.home.overview.presenter;

import velrato.android.virtuagym.structure.domain.notification.NotificationQuery;
import velrato.android.virtuagym.structure.domain.model.connection.googlefit.GoogleFitConnection;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.device.go.NeoHealthGoBleController;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.device.go.NeoHealthGoDevice;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.device.one.NeoHealthOneCommandFactory;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.device.one.NeoHealthOneDevice;
import velrato.android.virtuagym.structure.bluetooth.BluetoothAdapterWrapper;
import velrato.android.virtuagym.structure.presentation.screen.connectionoverview.googlefit.ActivityResultHandler;
import velrato.android.virtuagym.structure.presentation.screen.home.overview.view.ItemSelectionListener;
import velrato.android.virtuagym.structure.presentation.screen.scanner.QrCaptureHandler;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class OverviewPresenter {
    /**
     * Created together with the presenter, so this final field is never null, and nothing in this
     * class adds to it.
     */
    public final rx.subscriptions.CompositeSubscription subscriptions = new rx.subscriptions.CompositeSubscription();
    /**
     * The members injector does not set this field, so something else must assign it before any
     * CountUpdater is invoked.
     */
    public ItemSelectionListener view;
    public GoogleFitConnection connection;
    public ActivityResultHandler connectionOverview;
    public NeoHealthGoDevice goDevice;
    public NeoHealthOneDevice oneDevice;
    public NeoHealthGoBleController goDeviceState;
    public NeoHealthOneCommandFactory oneDeviceState;
    public BluetoothAdapterWrapper preferences;
    public NotificationQuery connectionStatus;
    public QrCaptureHandler scanner;

    /** Forwards an emitted count to the view. */
    public static final class CountUpdater extends Lambda implements Function1 {
        final OverviewPresenter presenter;

        @Override
        public final Object invoke(Object value) {
            // An argument that is not an Integer fails here with a ClassCastException.
            Integer it = (Integer)value;
            ItemSelectionListener view = presenter.view;
            // The view is checked before the value, so a missing view is reported even when the
            // value is also null.
            if(view == null) {
                // This Kotlin intrinsic always throws, naming mView, so onItemSelected is never
                // reached with a null view.
                Intrinsics.throwUninitializedPropertyAccessException("mView");
            }

            // A null emission throws here instead of being unboxed by onItemSelected.
            Intrinsics.checkExpressionValueIsNotNull(it, "it");
            view.onItemSelected(it);
            return Unit.INSTANCE;
        }

        public CountUpdater(OverviewPresenter presenter) {
            // The arity 1 passed to Lambda matches the single parameter of invoke.
            super(1);
            this.presenter = presenter;
        }
    }
}
