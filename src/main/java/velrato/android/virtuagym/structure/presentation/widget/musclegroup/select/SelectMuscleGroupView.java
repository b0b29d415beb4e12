/*
 * Shows a body figure, front or back, whose muscle groups are picked by touch, with highlight
 * images drawn over it and a button that rotates it. On each touch the colour under the finger is
 * read from a colour-coded touch image and mapped to a muscle group id through static maps, which
 * are loaded from resources once per process. That id then picks a highlight drawable by its index
 * in the front or back list. The touch handler built in initView calls setSelectedKey to highlight
 * on press and notifies the listener on release. showFront and showBack keep isFront, the animator
 * child and the touch image in step, which the colour lookup relies on.
 */
package velrato.android.virtuagym.structure.presentation.widget.musclegroup.select;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ViewAnimator;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import velrato.android.virtuagym.pro.anc.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import fenterix.android.common.utils.ResourceUtils;

/**
 * Selection state is selectedKey; the static maps, lists and image arrays are shared by every
 * instance of the view.
 */
public class SelectMuscleGroupView extends RelativeLayout {

    /**
     * Receives the id and name of a group confirmed on release, or null for both when a tap clears
     * the previous selection.
     */
    public interface OnMuscleGroupSelectedListener {
        void onMuscleGroupSelected(String muscleGroupId, String muscleGroupName);
    }

    @InjectView(R.id.animator)
    ViewAnimator mViewAnimator;
    @InjectView(R.id.touch)
    ImageView mTouchView;
    @InjectView(R.id.highlight_front)
    ImageView mHighlightFrontView;
    @InjectView(R.id.highlight_back)
    ImageView mHighlightBackView;
    /**
     * True while the front is displayed; the touch handler reads it to choose frontColourToKey or
     * backColourToKey, so it must change together with the touch image.
     */
    boolean isFront = true;

    /**
     * map of musclegroup id => musclegroup name
      */
    final static Map<String, String> keyToName = new HashMap<>();

    /**
     * map of front colour hex => musclegroup id
     */
    final static Map<String, String> frontColourToKey = new HashMap<>();

    /**
     * musclegroup ids on the front, indexed like the front images
     */
    private final static List<String> frontColours = new ArrayList<>();

    /**
     * map of back colour hex => musclegroup id
     */
    final static Map<String, String> backColourToKey = new HashMap<>();

    /**
     * musclegroup ids on the back, indexed like the back images
     */
    private final static List<String> backColours = new ArrayList<>();

    /**
     * drawable per muscle group, front of the man
     */
    private static TypedArray frontImages;

    /**
     * drawable per muscle group, back of the man
     */
    private static TypedArray backImages;

    /**
     * Id of the highlighted group, or null; during a press it holds a tentative value that the
     * release confirms or rolls back.
     */
    @Nullable
    String selectedKey;
    /**
     * May stay null; with no listener every release restores the selection held before the press,
     * so taps never stick.
     */
    OnMuscleGroupSelectedListener listener;

    /**
     * Each constructor calls initView, so the child views are injected and the touch listener is
     * set by the time construction ends.
     */
    public SelectMuscleGroupView(Context context) {
        super(context);
        initView();
    }

    public SelectMuscleGroupView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public SelectMuscleGroupView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * The touch handler reads this field on each release, so it can be set or replaced at any
     * time.
     */
    public void setListener(OnMuscleGroupSelectedListener listener) {
        this.listener = listener;
    }

    private void initView() {

        // load resources and calculate data structures
        if(frontImages == null || backImages == null) {
            // Entered only while a static TypedArray is still null, so resource loading happens
            // once and later instances reuse the results.
            Resources resources = getResources();
            ResourceUtils.arrayToStringMaps(resources, R.array.musclegroup_colours_front, null, frontColours, frontColourToKey);
            ResourceUtils.arrayToStringMaps(resources, R.array.musclegroup_colours_back, null, backColours, backColourToKey);
            ResourceUtils.arraysToMap(resources, R.array.musclegroup_keys, R.array.musclegroup_names, keyToName);
            frontImages = resources.obtainTypedArray(R.array.musclegroup_images_front);
            backImages = resources.obtainTypedArray(R.array.musclegroups_images_back);
        }

        // With this as the parent, inflate attaches the layout here and returns this; injection
        // must come before the touch listener, since mTouchView is null until injected.
        View root = View.inflate(getContext(), R.layout.widget_select_musclegroups, this);
        ButterKnife.inject(this, root);

        // Handles only down and up; other actions return false. Down highlights at once, up
        // confirms, clears or rolls back.
        mTouchView.setOnTouchListener(new View.OnTouchListener() {

            // pressedKey is used to unselect a musclegroup at action down, in order to re-select it at action up
            public String pressedKey;

            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                boolean consumed = false;
                int action = motionEvent.getActionMasked();
                if(action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_UP) {
                    int x = (int) motionEvent.getX();
                    int y = (int) motionEvent.getY();

                    String key;

                    // get bitmap from touch image
                    mTouchView.setDrawingCacheEnabled(true);
                    // The drawing cache is copied before it is disabled, so the pixel read below
                    // comes from a bitmap this handler holds, showing the current side's touch
                    // image.
                    Bitmap bitmap  = Bitmap.createBitmap(mTouchView.getDrawingCache());
                    mTouchView.setDrawingCacheEnabled(false);

                    // Guards getPixel, which accepts only coordinates inside the bitmap; an
                    // outside touch gives a null key, and row or column 0 counts as outside.
                    boolean insideClickableRegion = x > 0 && x < bitmap.getWidth() && y > 0 && y < bitmap.getHeight();

                    // determine which key is on this point
                    if(insideClickableRegion) {
                        int rgb = bitmap.getPixel(x, y);
                        // The ARGB int becomes lowercase hex with alpha and no leading zeros, e.g.
                        // 0xFFFF0000 gives "ffff0000" and 0 gives "0"; a string not in the map
                        // yields a null key.
                        String colour = Integer.toHexString(rgb).toLowerCase();
                        if(isFront) {
                            key = frontColourToKey.get(colour);
                        }else{
                            key = backColourToKey.get(colour);
                        }
                    } else {
                        key = null;
                    }

                    switch (action) {
                        case MotionEvent.ACTION_DOWN:
                            // deselect a musclegroup on down, in case the user attempts to click the same musclegroup twice in a row.
                            // Remembers the selection from before this press, so the up event
                            // can restore it or detect a toggle-off.
                            pressedKey = selectedKey; // ugly hack to get this value back in action up
                            // A null key leaves the highlight as it was; pressing the selected
                            // group clears it tentatively, and pressing another group highlights
                            // it at once.
                            if(key != null) {
                                if(key.equals(selectedKey)) {
                                    setSelectedKey(null);
                                } else {
                                    setSelectedKey(key);
                                }
                            }
                            consumed = true;
                            break;
                        // With A selected before the press: down and up on A reports null, null;
                        // down and up on B reports B with its name; down on B, then up on C or off
                        // the figure, restores A.
                        case MotionEvent.ACTION_UP:
                            String name = null;
                            // The two flags exclude each other, since one needs selectedKey set
                            // and the other needs it null; both are false without a listener.
                            boolean shouldReSelect = key != null && key.equals(selectedKey) && listener != null;
                            boolean shouldDeSelect = selectedKey == null && pressedKey != null && pressedKey.equals(key) && listener != null;
                            if(shouldDeSelect) {
                                listener.onMuscleGroupSelected(null, null);
                            } else if(shouldReSelect) {
                                name = keyToName.get(selectedKey);
                                listener.onMuscleGroupSelected(selectedKey, name);
                            } else {
                                // Restores the selection from before the press, undoing the
                                // tentative highlight made on down.
                                setSelectedKey(pressedKey);
                            }
                            consumed = true;
                            break;
                    }
                }

                return consumed;
            }
        });
    }

    /**
     * Null clears both highlights and keeps the current side; an id sets each side's highlight
     * from its index in that side's list, or clears the side where the id is absent.
     */
    public final void setSelectedKey(String key) {

        if (key != null) {
            selectedKey = key;
        } else {
            selectedKey = null;
        }

        boolean showFront;
        boolean showBack;

        if(selectedKey == null) {

            // no musclegroup selected, so clear both highlights.
            mHighlightFrontView.setImageDrawable(null);
            mHighlightBackView.setImageDrawable(null);

        } else {

            // indexOf gives -1 when the id is not on that side; the list position doubles as the
            // image index, so colour arrays and image arrays must list groups in the same order.
            int frontIndex = frontColours.indexOf(selectedKey);
            int backIndex = backColours.indexOf(selectedKey);

            if (frontIndex >= 0) {
                int resourceId = frontImages.getResourceId(frontIndex, -1);
                mHighlightFrontView.setImageResource(resourceId);
            } else {
                mHighlightFrontView.setImageDrawable(null);
            }

            if (backIndex >= 0) {
                int resourceId = backImages.getResourceId(backIndex, -1);
                mHighlightBackView.setImageResource(resourceId);
            } else {
                mHighlightBackView.setImageDrawable(null);
            }

            // show front if only a front highlight is found, show back if only a back highlight is found
            showFront = frontIndex >= 0 && backIndex < 0;
            // Example: an id found only in the back list makes showBack true and, if the front is
            // displayed, rotates to the back; an id on both sides sets both flags false and keeps
            // the side.
            showBack = frontIndex < 0 && backIndex >= 0;

            // switch front/back if needed
            if (showBack && isFront) {
                mViewAnimator.setAnimateFirstView(false);
                showBack();
            } else if (showFront && !isFront) {
                mViewAnimator.setAnimateFirstView(false);
                showFront();
            }
        }
    }

    /**
     * Child 0 is the front figure; the touch image is swapped too, so later hit tests sample front
     * colours while isFront selects the front map.
     */
    private void showFront() {
        isFront = true;
        mViewAnimator.setDisplayedChild(0);
        mTouchView.setImageResource(R.drawable.man_front_touch);
    }

    /**
     * Same as showFront but with child 1 and the back touch image.
     */
    private void showBack() {
        isFront = false;
        mViewAnimator.setDisplayedChild(1);
        mTouchView.setImageResource(R.drawable.man_back_touch);
    }

    @OnClick(R.id.button_rotate)
    @SuppressWarnings("unused")
    void onRotateButtonClicked() {
        // Only the displayed side and the touch image change; selectedKey and both highlight views
        // stay as they are.
        isFront = !isFront;

        if (isFront) {
            showFront();
        } else {
            showBack();
        }
    }
}
