package velrato.android.virtuagym.structure.presentation.widget.video.activity.download;

import android.net.Uri;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;
import rx.Single;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BaseUriProvider {

    /** Delays the uri slightly, resolves it on the io thread and delivers it on the main thread. */
    protected static Single<Uri> applyPlaybackDelay(Single<Uri> single) {
        Intrinsics.checkParameterIsNotNull(single, "single");
        // subscribeOn applies to the source, so the file check or resolver call runs on io; both
        // onSuccess and onError arrive on the main thread.
        Single<Uri> delayed = single.delay(75, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());

        Intrinsics.checkExpressionValueIsNotNull(delayed, "single.delay(75, TimeUni…dSchedulers.mainThread())");

        return delayed;
    }

}
