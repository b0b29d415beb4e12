/*
 * Subclasses AHBottomNavigation unchanged, adding the three standard View constructors so the bar
 * can be created in code or inflated from XML with attributes and a default style attribute.
 */
package velrato.android.virtuagym.structure.presentation.widget.bottomnavigation;

import android.content.Context;
import android.util.AttributeSet;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;

/**
 * The home screens' bottom tab bar (R.id.bottom_navigation), set up by TabPresenter.
 */
public class BottomNavigationBar extends AHBottomNavigation {

    public BottomNavigationBar(Context context) {
        super(context);
    }

    public BottomNavigationBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BottomNavigationBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
