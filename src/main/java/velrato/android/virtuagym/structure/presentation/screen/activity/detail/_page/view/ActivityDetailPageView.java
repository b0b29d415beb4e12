/*
 * Lists what ActivityDetailPagePresenter calls on its page: queries for the id and flags the page
 * was opened with, and commands to show the video and metadata, pick a metric mode, and show or
 * hide the weights editor.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.detail._page.view;

import velrato.android.common.structure.domain.model.reps.WorkoutSession;

public interface ActivityDetailPageView {
    long getActivityLocalId();

    void showVideo(WorkoutSession activity);

    void showMetadata(WorkoutSession session);

    boolean isReadOnly();

    boolean areWeightsEditable();

    void showEditableMetrics();

    void showReadOnlyMetrics();

    void showWeightsEditor();

    void hideWeightsEditor();
}
