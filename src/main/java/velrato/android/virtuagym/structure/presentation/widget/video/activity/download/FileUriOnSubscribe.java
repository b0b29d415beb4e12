/*
 * At subscription time, looks for a file in the app's files directory named by the session's coach
 * note text, and emits its uri if the file exists or an error if it does not. mContext is read on
 * each call, so it must be injected by then.
 */
package velrato.android.virtuagym.structure.presentation.widget.video.activity.download;

import android.net.Uri;

import java.io.File;

import velrato.android.common.structure.domain.model.reps.WorkoutSession;
import rx.Single;
import rx.SingleSubscriber;

/** Emits the uri of the stored video file, or an error when the file is not there yet. */
final class FileUriOnSubscribe<T> implements Single.OnSubscribe {

    @Override
    public final void call(Object obj) {
        SingleSubscriber subscriber = (SingleSubscriber) obj;
        File file = new File(this.downloadedUriProvider.mContext.getFilesDir(), this.activityInfo.getCoachNoteText());
        if (file.exists()) {
            subscriber.onSuccess(Uri.fromFile(file));
        } else {
            // A missing file is delivered as an error, not an empty result, so subscribers must
            // handle onError.
            subscriber.onError(new Throwable("Video not downloaded yet."));
        }
    }

    final DownloadedUriProvider downloadedUriProvider;
    final WorkoutSession activityInfo;

    FileUriOnSubscribe(DownloadedUriProvider receiver, WorkoutSession workoutSession) {
        this.downloadedUriProvider = receiver;
        this.activityInfo = workoutSession;
    }
}
