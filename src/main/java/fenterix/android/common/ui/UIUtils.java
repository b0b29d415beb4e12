package fenterix.android.common.ui;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.os.IBinder;
import android.support.v4.app.DialogFragment;
import android.support.v4.view.ViewPager;
import android.text.InputFilter;
import android.util.TypedValue;
import android.view.WindowManager;
import android.view.animation.Interpolator;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.Scroller;

import java.lang.reflect.Field;

public abstract class UIUtils
{
    /**
     * Scroller that always uses a fixed duration, ignoring the duration requested by the caller.
     */
    public static class FixedSpeedScroller extends Scroller {
    	
        private int duration = 1000;

        public FixedSpeedScroller(Context context, int duration) {
            super(context);
            this.duration = duration;
        }

        public FixedSpeedScroller(Context context, Interpolator interpolator, int duration) {
            super(context, interpolator);
            this.duration = duration;
        }

        @TargetApi(Build.VERSION_CODES.HONEYCOMB)
        public FixedSpeedScroller(Context context, Interpolator interpolator, boolean flywheel, int duration) {
            super(context, interpolator, flywheel);
            this.duration = duration;
        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy, int v) {
            super.startScroll(startX, startY, dx, dy, duration);
        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy) {
            super.startScroll(startX, startY, dx, dy, duration);
        }
    }

    /**
     * This method convert dp unit to equivalent pixels, depending on device density.
     * 
     * @param mContext Context to get resources and device specific display metrics
     * @param dips A value in dp (density independent pixels) unit. Which we need to convert into pixels
     * @return A int value to represent px equivalent to dp depending on device density
     */
    public static int dips2Pixels(final Context mContext, int dips)
    {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dips, mContext.getResources().getDisplayMetrics());
    }
    
    /**
     * Clears the input filters of the NumberPicker's internal text field so that its formatter is applied.
     */
    public static void forceFormatter(NumberPicker number_picker)
    {
        try
        {
            Field selectorWheelpaintfield = NumberPicker.class.getDeclaredField("mInputText");
            selectorWheelpaintfield.setAccessible(true);
            ((EditText)selectorWheelpaintfield.get(number_picker)).setFilters(new InputFilter[0]); 
        } 
        catch(NoSuchFieldException e){return;}
        catch(IllegalArgumentException e){return;} 
        catch(IllegalAccessException e){return;}
    }
    
    private UIUtils() {}

    /**
     * When visible is false the soft keyboard is hidden from the window, otherwise it is toggled with SHOW_FORCED.
     * @param context
     * @param windowToken
     * @param visible
     */
    @TargetApi(3)
    public static void setSoftKeyboardVisible(final Context context, final IBinder windowToken, boolean visible)
    {
        InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if(!visible)
        {
            inputMethodManager.hideSoftInputFromWindow(windowToken, 0);
        }
        else
        {
            inputMethodManager.toggleSoftInputFromWindow(windowToken, InputMethodManager.SHOW_FORCED, 0);
        }
    }
    
    @TargetApi(3)
    public static void hideSoftKeyboard(final Context context, final IBinder windowToken)
    {
        setSoftKeyboardVisible(context, windowToken, false);
    }
    
    @TargetApi(3)
    public static void showSoftKeyboard(final Context context, final IBinder windowToken)
    {
        setSoftKeyboardVisible(context, windowToken, true);
    }
    
    @TargetApi(3)
    public static void showSoftKeyboard(final DialogFragment dialog)
    {
        dialog.getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }
    
    @TargetApi(3)
    public static void hideSoftKeyboard(final DialogFragment dialog)
    {
        dialog.getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
    }
    
    /**
     * Replaces the ViewPager's scroller with one that scrolls with the given fixed duration.
     */
    public static void overrideViewPagerScroller(final ViewPager viewPager, int duration)
    {
        try
        {
            Field mFieldScroller = ViewPager.class.getDeclaredField("mScroller");
            mFieldScroller.setAccessible(true); 
            mFieldScroller.set(viewPager, new FixedSpeedScroller(viewPager.getContext(), duration));
         } 
         catch (NoSuchFieldException e) {}
         catch (IllegalArgumentException e) {}
         catch (IllegalAccessException e) {}
    }
}
