/*
 * Holds a VideoFileSaver that Dagger injects into mDownloadManager.
 */
package velrato.android.virtuagym.structure.presentation.widget.video.activity.download;

import velrato.android.common.structure.domain.video.file.VideoFileSaver;

public final class VideoDownloadHolder {

    public VideoFileSaver mDownloadManager;
}
