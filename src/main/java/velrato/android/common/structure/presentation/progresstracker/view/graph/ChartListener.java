package velrato.android.common.structure.presentation.progresstracker.view.graph;

import android.view.MotionEvent;

/**
 * Gestures of ProgressTrackerLineGraph that the graph screen handles.
 */
public interface ChartListener {

    void onSingleTap(MotionEvent e);

    void onScale();

    void onTranslate();
}
