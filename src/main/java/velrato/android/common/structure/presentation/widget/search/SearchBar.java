/*
 * A card that holds a search field between a start icon and a cancel icon. It shows and hides
 * itself with a circular reveal on API 21 and above, and passes every text change to an optional
 * query listener. initView inflates the layout, injects brand and dpConverter, tints both icons,
 * and wires up the text watcher, the search editor action, the back key and the cancel click. Each
 * close path ends in setSearchVisible(false), which animates the card to GONE or sets it directly
 * and hides the soft keyboard. Opening goes through setSearchVisible(true), which focuses the
 * field and shows the keyboard.
 */
package velrato.android.common.structure.presentation.widget.search;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.graphics.PorterDuff;
import android.os.Build;
import android.support.v7.widget.CardView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;

import velrato.android.common.R;
import velrato.android.common.structure.component.AppComponentHolder;
import velrato.android.common.structure.domain.task.PrimaryColor;
import velrato.android.common.structure.domain.conversion.DpConverter;
import velrato.android.common.structure.presentation.keyboard.EditorActionHandler;

/**
 * Use this class to add a search bar on any activity - define all required callbacks, and
 * show the searchbar by setting visibility to true.
 */
public class SearchBar extends CardView implements View.OnClickListener {

    private ImageView startSearchIcon;

    /**
     * Set by the injector during initView and read only to turn the reveal centre offset into
     * pixels.
     */
    DpConverter dpConverter;
    PrimaryColor brand;
    private ImageView cancelSearchIcon;
    private EditText searchEditText;

    /**
     * May stay null; the text watcher checks it before each call.
     */
    OnQueryTextChangedListener queryTextListener;
    private SearchBarClosedListener closedListener;

    public interface SearchBarClosedListener {
    }

    public SearchBar(Context context) {
        super(context);
        initView();
    }

    public SearchBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public SearchBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        // Inflation must come first so that the findViewById calls below find the layout's
        // children, which are attached directly to this card.
        LayoutInflater.from(getContext()).inflate(R.layout.widget_search_bar, this);
        // Injection must run before the tinting below, which reads brand.
        AppComponentHolder.createComponent().inject(this);

        searchEditText = (EditText) this.findViewById(R.id.search);
        startSearchIcon = (ImageView) this.findViewById(R.id.start_search);
        cancelSearchIcon = (ImageView) this.findViewById(R.id.cancel_search);
        // SRC_IN keeps each icon's shape and replaces its colors with the brand color.
        cancelSearchIcon.getDrawable().setColorFilter(brand.getColor(), PorterDuff.Mode.SRC_IN);
        startSearchIcon.getDrawable().setColorFilter(brand.getColor(), PorterDuff.Mode.SRC_IN);

        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (queryTextListener != null) {
                    // Passes the whole current text, not only the changed span, so clearing the
                    // field in clearAndClose reports an empty query.
                    queryTextListener.onQueryTextChanged(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        cancelSearchIcon.setOnClickListener(this);
        searchEditText.setOnEditorActionListener(new EditorActionHandler(EditorActionHandler.EditorAction.SEARCH) {
            @Override
            public void onActionSelected() {
                // The search action closes the bar only when nothing was typed; with a query the
                // bar stays open and only the keyboard goes away.
                if (TextUtils.isEmpty(searchEditText.getText())) {
                    setSearchVisible(false);
                }
                hideKeyboard();
            }
        });

        searchEditText.setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Back is handled only while the bar is visible; when it is gone, returning false
                // lets other handlers receive the event.
                if ((keyCode == KeyEvent.KEYCODE_BACK)) {
                    if (getVisibility() == View.VISIBLE) {
                        // Closing waits for the key release, but returning true also consumes the
                        // press so that no other handler acts on the same back key.
                        if (event.getAction() == KeyEvent.ACTION_UP) {
                            clearAndClose();
                        }
                        return true;
                    }
                }
                return false;
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v == cancelSearchIcon) {
            clearAndClose();
        }
    }

    private void clearAndClose() {
        // Clearing before hiding notifies the query listener of the empty text while the bar is
        // still visible.
        searchEditText.setText("");
        setSearchVisible(false);
    }

    public void setOnQueryTextChangedListener(OnQueryTextChangedListener onQueryTextListener) {
        queryTextListener = onQueryTextListener;
    }

    public void setSearchBarClosedListener(SearchBarClosedListener closedListener) {
        this.closedListener = closedListener;
    }

    public final void setSearchVisible(boolean searchVisible) {
        // If the bar is already open, this only refocuses the field and raises the keyboard, with
        // no animation.
        if (searchVisible && getVisibility() == View.VISIBLE) {
            searchEditText.requestFocus();
            showKeyboard();
        } else {
            // Circular reveal centered 72dp from the left edge, halfway down the bar.
            int width = getWidth();
            int x = dpConverter.dpToPx(72f);
            int y = getHeight() / 2;
            // Opening grows the circle from 0 to the card width, and closing shrinks it from the
            // width to 0; for a card 1080 px wide, opening animates the radius from 0 to 1080.
            float radius = searchVisible ? 0 : width;
            float endRadius = searchVisible ? width : 0;

            Animator animator = null;
            // Circular reveal exists only from API 21; below that animator stays null and
            // visibility changes without animation.
            if (Build.VERSION.SDK_INT >= 21) {
                animator = ViewAnimationUtils.createCircularReveal(this, x, y, radius, endRadius);
            }

            if (searchVisible) {
                // The card must be visible before the reveal starts, or the growing circle would
                // not be seen.
                this.setVisibility(View.VISIBLE);
            } else if (animator != null) {
                // When hiding, GONE is set only after the shrink ends, so the animation stays on
                // screen until it finishes.
                animator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        setVisibility(View.GONE);
                    }
                });
            } else {
                this.setVisibility(View.GONE);
            }

            if (animator != null) {
                animator.start();
            }

            if (searchVisible) {
                searchEditText.requestFocus();
                showKeyboard();
            } else {
                hideKeyboard();
            }
        }
    }

    private void showKeyboard() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // showSoftInput only shows the keyboard for the search field and never hides it.
        imm.showSoftInput(searchEditText, InputMethodManager.SHOW_FORCED);
    }

    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getWindowToken(), 0);
    }

    /**
     * Listener that is notified whenever the text of the search field changes.
     */
    public interface OnQueryTextChangedListener {
        void onQueryTextChanged(String query);
    }
}
