/*
 * Wires brand colours and helpers into custom views and dialogs, using Dagger members injectors.
 * Anonymous factories fetch the accent colour, primary colour, dp converter, context and keyboard
 * helper from the AppComponent in the Builder. initialize combines these into one members injector
 * per widget or dialog type. Each inject overload passes the given instance to its matching
 * injector, which sets its fields. The single-button, cancel and OK dialog injectors are the
 * BaseDialog injector under other types, and the radio and achievement dialog injectors are built
 * on them. Callers set Builder.module, pass the Builder to the public constructor, and only then
 * call inject.
 */
package velrato.android.common.structure.injection;

import android.app.Dialog;
import android.content.Context;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.github.clans.fab.FloatingActionMenu;

import velrato.android.common.structure.domain.task.AccentColor;
import velrato.android.common.structure.domain.task.PrimaryColor;
import velrato.android.common.structure.domain.conversion.DpConverter;
import velrato.android.common.structure.presentation.image.ImageLoader;
import velrato.android.common.structure.presentation.image.ImageLoaderFactory;
import velrato.android.common.structure.presentation.keyboard.KeyboardHelper;
import velrato.android.common.structure.presentation.screen.achievement.AchievementEventBus;
import velrato.android.common.structure.presentation.screen.achievement.AchievementPresenterFactory;
import velrato.android.common.structure.presentation.screen.achievement.view.AchievementViewHolder;
import velrato.android.common.structure.presentation.screen.achievement.view.AchievementViewHolderMembersInjector;
import velrato.android.common.structure.presentation.widget.achievement.AchievementBadge;
import velrato.android.common.structure.presentation.widget.achievement.AchievementBadgeMembersInjector;
import velrato.android.common.structure.presentation.widget.button.BrandAwareFlatButton;
import velrato.android.common.structure.presentation.widget.button.BrandAwareRaisedButton;
import velrato.android.common.structure.presentation.widget.button.FlatButtonMembersInjector;
import velrato.android.common.structure.presentation.widget.button.RaisedButtonMembersInjector;
import velrato.android.common.structure.presentation.widget.checkbox.BrandAwareCheckBox;
import velrato.android.common.structure.presentation.widget.checkbox.CheckBoxMembersInjector;
import velrato.android.common.structure.presentation.widget.circle.BrandAwareCircle;
import velrato.android.common.structure.presentation.widget.circle.CircleMembersInjector;
import velrato.android.common.structure.presentation.widget.dialog.achievement.AchievementDialog;
import velrato.android.common.structure.presentation.widget.dialog.achievement.AchievementDialogMembersInjector;
import velrato.android.common.structure.presentation.widget.edittext.BrandAwareEditText;
import velrato.android.common.structure.presentation.widget.edittext.EditTextMembersInjector;
import velrato.android.common.structure.presentation.widget.fab.BrandAwareFabMenu;
import velrato.android.common.structure.presentation.widget.fab.BrandAwareFabMenuMembersInjector;
import velrato.android.common.structure.presentation.widget.image.BrandAwareImageView;
import velrato.android.common.structure.presentation.widget.image.BrandAwareImageViewMembersInjector;
import velrato.android.common.structure.presentation.widget.loader.BrandAwareLoader;
import velrato.android.common.structure.presentation.widget.loader.BrandAwareLoaderMembersInjector;
import velrato.android.common.structure.presentation.widget.search.SearchBar;
import velrato.android.common.structure.presentation.widget.search.SearchBarMembersInjector;
import velrato.android.common.structure.presentation.widget.statusbar.BrandAwareStatusBar;
import velrato.android.common.structure.presentation.widget.statusbar.BrandAwareStatusBarMembersInjector;
import velrato.android.common.structure.presentation.widget.subheader.BrandAwareSubHeaderView;
import velrato.android.common.structure.presentation.widget.subheader.BrandAwareSubHeaderViewMembersInjector;
import velrato.android.common.structure.presentation.widget.swiperefreshlayout.BrandAwareSwipeRefreshLayout;
import velrato.android.common.structure.presentation.widget.swiperefreshlayout.BrandAwareSwipeRefreshLayoutMembersInjector;
import velrato.android.common.structure.presentation.widget.switchcompat.BrandAwareSwitch;
import velrato.android.common.structure.presentation.widget.switchcompat.BrandAwareSwitch_MembersInjector;
import velrato.android.common.structure.presentation.widget.tab.BrandAwareTabLayout;
import velrato.android.common.structure.presentation.widget.tab.BrandAwareTabLayout_MembersInjector;
import velrato.android.common.structure.presentation.widget.text.BrandAwareTextView;
import velrato.android.common.structure.presentation.widget.text.BrandAwareTextView_MembersInjector;
import velrato.android.common.structure.presentation.widget.toolbar.BrandAwareToolbar;
import velrato.android.common.structure.presentation.widget.toolbar.BrandAwareToolbar_MembersInjector;
import velrato.android.common.ui.dialog.base.BaseDialog;
import velrato.android.common.ui.dialog.base.BaseDialogMembersInjector;
import velrato.android.common.ui.dialog.base.CancelDialog;
import velrato.android.common.ui.dialog.base.OkDialog;
import velrato.android.common.ui.dialog.base.RadioDialog;
import velrato.android.common.ui.dialog.base.RadioDialogMembersInjector;
import velrato.android.common.ui.dialog.base.SingleButtonDialog;
import velrato.android.common.ui.picker.base.BasePicker;
import velrato.android.common.ui.picker.base.BasePicker_MembersInjector;

/**
 * Implements ViewInjector. Each private field is assigned once in initialize, and each inject
 * overload reads exactly one injector field.
 */
public final class UiComponentImpl implements ViewInjector {
    /**
     * The colour most widgets use. It also goes to BaseDialog, the picker, the achievement dialog
     * and the achievement badge.
     */
    private javax.inject.Provider<AccentColor> accentColorProvider;
    private dagger.MembersInjector<BrandAwareEditText> editTextMembersInjector;
    private javax.inject.Provider<PrimaryColor> primaryColorProvider;
    private dagger.MembersInjector<BrandAwareToolbar> toolbarMembersInjector;
    private dagger.MembersInjector<BrandAwareCheckBox> checkBoxMembersInjector;
    private dagger.MembersInjector<BrandAwareLoader> loaderMembersInjector;
    private dagger.MembersInjector<BrandAwareTabLayout> tabLayoutMembersInjector;
    /**
     * Read by four injectors: BaseDialog, RadioDialog, AchievementBadge and SearchBar.
     */
    private javax.inject.Provider<DpConverter> dpConverterProvider;
    /**
     * Injector for BaseDialog. Three other fields hold this same object under narrower types.
     */
    private dagger.MembersInjector<BaseDialog> dialogMembersInjector;
    private dagger.MembersInjector<BrandAwareFabMenu> fabMenuMembersInjector;
    private dagger.MembersInjector<BrandAwareRaisedButton> buttonMembersInjector;
    private dagger.MembersInjector<BrandAwareSwipeRefreshLayout> swipeRefreshMembersInjector;
    /**
     * This field, cancelDialogMembersInjector and okDialogMembersInjector all refer to the
     * dialogMembersInjector object. They add no injection of their own.
     */
    private dagger.MembersInjector<SingleButtonDialog> singleButtonDialogMembersInjector;
    private dagger.MembersInjector<CancelDialog> cancelDialogMembersInjector;
    /**
     * A separate injector. It is built on the cancel dialog injector plus the dp converter.
     */
    private dagger.MembersInjector<RadioDialog> radioDialogMembersInjector;
    /**
     * Supplies the achievement event bus to AchievementViewHolder only.
     */
    private javax.inject.Provider<AchievementEventBus> achievementEventBusProvider;
    private javax.inject.Provider<Context> contextProvider;
    private javax.inject.Provider<ImageLoader> imageLoaderProvider;
    private dagger.MembersInjector<AchievementViewHolder> achievementViewMembersInjector;
    private dagger.MembersInjector<OkDialog> okDialogMembersInjector;
    private dagger.MembersInjector<AchievementDialog> achievementDialogMembersInjector;
    private dagger.MembersInjector<BrandAwareSwitch> switchMembersInjector;
    /**
     * The keyboard helper. It is used only by the BasePicker injector.
     */
    private javax.inject.Provider<KeyboardHelper> keyboardHelperProvider;
    /**
     * Sets the NumberPicker-based picker's accent colour and keyboard helper.
     */
    private dagger.MembersInjector<BasePicker> pickerMembersInjector;
    private dagger.MembersInjector<BrandAwareTextView> textViewMembersInjector;
    private dagger.MembersInjector<BrandAwareImageView> imageViewMembersInjector;
    private dagger.MembersInjector<BrandAwareStatusBar> statusBarMembersInjector;
    private dagger.MembersInjector<BrandAwareSubHeaderView> subHeaderMembersInjector;
    private dagger.MembersInjector<BrandAwareCircle> circleMembersInjector;
    private dagger.MembersInjector<AchievementBadge> badgeMembersInjector;
    private dagger.MembersInjector<SearchBar> searchBarMembersInjector;
    private dagger.MembersInjector<BrandAwareFlatButton> flatButtonMembersInjector;

    // The byte argument is unused; it only sets this constructor apart from the private one.
    public UiComponentImpl(UiComponentImpl.Builder builder, byte unused) {
        this(builder);
    }

    private UiComponentImpl(UiComponentImpl.Builder builder) {
        // The assert only runs with JVM assertions enabled. Otherwise a null builder fails with a
        // NullPointerException when the first anonymous factory reads builder.module.
        assert builder != null;
        this.initialize(builder);
    }

    public static UiComponentImpl.Builder builder() {
        // Returns a new Builder whose module is null until the caller sets it.
        return new UiComponentImpl.Builder();
    }

    /**
     * Each create call receives the current field values, so order matters. accentColorProvider and
     * primaryColorProvider must be set before the widget injectors. dialogMembersInjector must be
     * set before the dialog aliases that copy it. contextProvider must be set before
     * imageLoaderProvider.
     */
    private void initialize(final UiComponentImpl.Builder builder) {
        this.accentColorProvider = new dagger.internal.Factory() {
            // Copies builder.module when the factory is created, during construction. A later
            // change to the Builder has no effect, and a null module fails only on the first
            // get().
            private final AppComponent component = builder.module;

            @Override
            public AccentColor get() {
                // Fetches the colour on every get() and refuses to pass null on to a widget. Each
                // anonymous factory in this method uses the same check.
                AccentColor accentColor = component.getAccentColor();
                if (accentColor == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                } else {
                    return accentColor;
                }
            }
        };
        // Widgets take one of two colours. AccentColor comes through accentColorProvider.
        // PrimaryColor comes through primaryColorProvider and goes only to the toolbar, tab layout,
        // status bar, sub header and search bar. Changing a widget's colour source means changing
        // which provider is passed to its create call.
        this.editTextMembersInjector = EditTextMembersInjector.create((dagger.MembersInjector<AppCompatEditText>) (dagger.MembersInjector) dagger.internal.MembersInjectors.noOp(), this.accentColorProvider);
        this.primaryColorProvider = new dagger.internal.Factory() {
            private final AppComponent component = builder.module;

            @Override
            public PrimaryColor get() {
                PrimaryColor primaryColor = component.getPrimaryColor();
                if (primaryColor == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                } else {
                    return primaryColor;
                }
            }
        };
        // The toolbar is one of the widgets given primaryColorProvider instead of the accent
        // colour.
        this.toolbarMembersInjector = BrandAwareToolbar_MembersInjector.create((dagger.MembersInjector<Toolbar>) (dagger.MembersInjector) dagger.internal.MembersInjectors.noOp(), this.primaryColorProvider);
        this.checkBoxMembersInjector = CheckBoxMembersInjector.create((dagger.MembersInjector<AppCompatCheckBox>) (dagger.MembersInjector) dagger.internal.MembersInjectors.noOp(), this.accentColorProvider);
        // The loader and check box take the accent colour, and their Android supertype steps are
        // no-ops.
        this.loaderMembersInjector = BrandAwareLoaderMembersInjector.create((dagger.MembersInjector<ProgressBar>) (dagger.MembersInjector) dagger.internal.MembersInjectors.noOp(), this.accentColorProvider);
        // The tab layout takes the primary colour. primaryColorProvider must be assigned above
        // this line.
        this.tabLayoutMembersInjector = BrandAwareTabLayout_MembersInjector.create((dagger.MembersInjector<TabLayout>) (dagger.MembersInjector) dagger.internal.MembersInjectors.noOp(), this.primaryColorProvider);
        // dpConverterProvider must be assigned before the BaseDialog injector, which reads it
        // next.
        this.dpConverterProvider = new dagger.internal.Factory() {
            private final AppComponent component = builder.module;

            @Override
            public DpConverter get() {
                DpConverter dpConverter = component.getDpConverter();
                if (dpConverter == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                } else {
                    return dpConverter;
                }
            }
        };
        // BaseDialog gets the accent colour and dp converter, and its Dialog supertype step is a
        // no-op. The alias casts below reuse this very object, and it is the supertype injector
        // for both the radio and achievement dialog injectors. A change to its inputs therefore
        // reaches all dialog types here.
        this.dialogMembersInjector = BaseDialogMembersInjector.create((dagger.MembersInjector<Dialog>) (dagger.MembersInjector) dagger.internal.MembersInjectors.noOp(), this.accentColorProvider, this.dpConverterProvider);
        this.fabMenuMembersInjector = BrandAwareFabMenuMembersInjector.create((dagger.MembersInjector<FloatingActionMenu>) (dagger.MembersInjector) dagger.internal.MembersInjectors.noOp(), this.accentColorProvider);
        this.buttonMembersInjector = RaisedButtonMembersInjector.create((dagger.MembersInjector<AppCompatButton>) (dagger.MembersInjector) dagger.internal.MembersInjectors.noOp(), this.accentColorProvider);
        this.swipeRefreshMembersInjector = BrandAwareSwipeRefreshLayoutMembersInjector.create((dagger.MembersInjector<SwipeRefreshLayout>) (dagger.MembersInjector) dagger.internal.MembersInjectors.noOp(), this.accentColorProvider);
        // The double cast changes only the static type argument. Injecting through this field sets
        // exactly what the BaseDialog injector sets.
        this.singleButtonDialogMembersInjector = (dagger.MembersInjector<SingleButtonDialog>) (dagger.MembersInjector) this.dialogMembersInjector;
        // Cast from singleButtonDialogMembersInjector, so that field must be assigned first.
        // Otherwise this would copy null.
        this.cancelDialogMembersInjector = (dagger.MembersInjector<CancelDialog>) (dagger.MembersInjector) this.singleButtonDialogMembersInjector;
        // RadioDialog uses the cancel dialog injector, which is BaseDialog's, as its supertype
        // step, plus its own dp converter provider.
        this.radioDialogMembersInjector = RadioDialogMembersInjector.create(this.cancelDialogMembersInjector, this.dpConverterProvider);
        // The event bus needs no injection of its own, so it is built with noOp().
        this.achievementEventBusProvider = AchievementPresenterFactory.create((dagger.MembersInjector<AchievementEventBus>) (dagger.MembersInjector) dagger.internal.MembersInjectors.noOp());
        this.contextProvider = new dagger.internal.Factory() {
            private final AppComponent component = builder.module;

            @Override
            public Context get() {
                // This factory reads getContext() from the AppComponent. ImageLoaderFactory uses
                // it immediately below.
                Context context = component.getContext();
                if (context == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                } else {
                    return context;
                }
            }
        };
        // ImageLoader is built from contextProvider, so the context factory must be assigned
        // first. This one ImageLoader provider is shared by AchievementViewHolder, AchievementDialog and
        // AchievementBadge.
        this.imageLoaderProvider = ImageLoaderFactory.create(this.contextProvider);
        // AchievementViewHolder receives the AchievementEventBus and ImageLoader providers. Its
        // RecyclerView.ViewHolder supertype step injects nothing.
        this.achievementViewMembersInjector = AchievementViewHolderMembersInjector.create((dagger.MembersInjector<RecyclerView.ViewHolder>) (dagger.MembersInjector) dagger.internal.MembersInjectors.noOp(), this.achievementEventBusProvider, this.imageLoaderProvider);
        // Another alias of the BaseDialog injector. It is taken from
        // singleButtonDialogMembersInjector, so it must come after that assignment.
        this.okDialogMembersInjector = (dagger.MembersInjector<OkDialog>) (dagger.MembersInjector) this.singleButtonDialogMembersInjector;
        // AchievementDialog combines the OK dialog injector (BaseDialog's), the shared image
        // loader and the accent colour. imageLoaderProvider must already be set.
        this.achievementDialogMembersInjector = AchievementDialogMembersInjector.create(this.okDialogMembersInjector, this.imageLoaderProvider, this.accentColorProvider);
        this.switchMembersInjector = BrandAwareSwitch_MembersInjector.create((dagger.MembersInjector<SwitchCompat>) (dagger.MembersInjector) dagger.internal.MembersInjectors.noOp(), this.accentColorProvider);
        this.keyboardHelperProvider = new dagger.internal.Factory() {
            private final AppComponent component = builder.module;

            @Override
            public KeyboardHelper get() {
                // Fetched fresh on each get() and rejected if null. The picker is its only
                // consumer.
                KeyboardHelper keyboardHelper = component.getKeyboardHelper();
                if (keyboardHelper == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                } else {
                    return keyboardHelper;
                }
            }
        };
        // The picker receives both the accent colour and the keyboard helper. Its NumberPicker
        // supertype step is a no-op.
        this.pickerMembersInjector = BasePicker_MembersInjector.create((dagger.MembersInjector<NumberPicker>) (dagger.MembersInjector) dagger.internal.MembersInjectors.noOp(), this.accentColorProvider, this.keyboardHelperProvider);
        this.textViewMembersInjector = BrandAwareTextView_MembersInjector.create((dagger.MembersInjector<AppCompatTextView>) (dagger.MembersInjector) dagger.internal.MembersInjectors.noOp(), this.accentColorProvider);
        this.imageViewMembersInjector = BrandAwareImageViewMembersInjector.create((dagger.MembersInjector<AppCompatImageView>) (dagger.MembersInjector) dagger.internal.MembersInjectors.noOp(), this.accentColorProvider);
        // The status bar's supertype is a plain View, and it takes the primary colour.
        this.statusBarMembersInjector = BrandAwareStatusBarMembersInjector.create((dagger.MembersInjector<View>) (dagger.MembersInjector) dagger.internal.MembersInjectors.noOp(), this.primaryColorProvider);
        // The sub header takes the primary colour, while the text view above takes the accent
        // colour, although both use an AppCompatTextView supertype.
        this.subHeaderMembersInjector = BrandAwareSubHeaderViewMembersInjector.create((dagger.MembersInjector<AppCompatTextView>) (dagger.MembersInjector) dagger.internal.MembersInjectors.noOp(), this.primaryColorProvider);
        this.circleMembersInjector = CircleMembersInjector.create((dagger.MembersInjector<RelativeLayout>) (dagger.MembersInjector) dagger.internal.MembersInjectors.noOp(), this.accentColorProvider);
        // The badge reads three providers: the shared image loader, the accent colour and the dp
        // converter. All three are assigned above this line.
        this.badgeMembersInjector = AchievementBadgeMembersInjector.create((dagger.MembersInjector<RelativeLayout>) (dagger.MembersInjector) dagger.internal.MembersInjectors.noOp(), this.imageLoaderProvider, this.accentColorProvider, this.dpConverterProvider);
        // The search bar takes the primary colour and the dp converter, on a CardView supertype.
        this.searchBarMembersInjector = SearchBarMembersInjector.create((dagger.MembersInjector<CardView>) (dagger.MembersInjector) dagger.internal.MembersInjectors.noOp(), this.primaryColorProvider, this.dpConverterProvider);
        // The flat button uses the accent colour, like the raised button, but through its own
        // injector type.
        this.flatButtonMembersInjector = FlatButtonMembersInjector.create((dagger.MembersInjector<AppCompatButton>) (dagger.MembersInjector) dagger.internal.MembersInjectors.noOp(), this.accentColorProvider);
    }

    @Override
    public void inject(BrandAwareEditText view) {
        this.editTextMembersInjector.injectMembers(view);
    }

    @Override
    public void inject(BrandAwareToolbar view) {
        this.toolbarMembersInjector.injectMembers(view);
    }

    @Override
    public void inject(BrandAwareCheckBox view) {
        this.checkBoxMembersInjector.injectMembers(view);
    }

    @Override
    public void inject(BrandAwareLoader view) {
        this.loaderMembersInjector.injectMembers(view);
    }

    @Override
    public void inject(BrandAwareTabLayout view) {
        this.tabLayoutMembersInjector.injectMembers(view);
    }

    @Override
    public void inject(BaseDialog fragment) {
        // Java picks an overload by the argument's static type. Any instance passed as a
        // BaseDialog goes through the BaseDialog injector only, whatever its runtime class.
        this.dialogMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(BrandAwareFabMenu view) {
        this.fabMenuMembersInjector.injectMembers(view);
    }

    @Override
    public void inject(BrandAwareRaisedButton view) {
        this.buttonMembersInjector.injectMembers(view);
    }

    @Override
    public void inject(BrandAwareSwipeRefreshLayout view) {
        this.swipeRefreshMembersInjector.injectMembers(view);
    }

    @Override
    public void inject(RadioDialog fragment) {
        // Passes through the radio dialog injector, which includes the BaseDialog injector step
        // and adds the dp converter.
        this.radioDialogMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(AchievementViewHolder view) {
        // Gives the view holder the event bus and image loader. The view holder itself must
        // already be constructed.
        this.achievementViewMembersInjector.injectMembers(view);
    }

    @Override
    public void inject(AchievementDialog fragment) {
        // Runs the achievement dialog injector, which wraps the OK dialog alias of the BaseDialog
        // injector.
        this.achievementDialogMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(BrandAwareSwitch view) {
        this.switchMembersInjector.injectMembers(view);
    }

    @Override
    public void inject(BasePicker view) {
        // Sets the picker's accent colour and keyboard helper on an existing picker.
        this.pickerMembersInjector.injectMembers(view);
    }

    @Override
    public void inject(BrandAwareTextView view) {
        this.textViewMembersInjector.injectMembers(view);
    }

    @Override
    public void inject(BrandAwareImageView view) {
        this.imageViewMembersInjector.injectMembers(view);
    }

    @Override
    public void inject(BrandAwareStatusBar view) {
        this.statusBarMembersInjector.injectMembers(view);
    }

    @Override
    public void inject(BrandAwareSubHeaderView view) {
        this.subHeaderMembersInjector.injectMembers(view);
    }

    @Override
    public void inject(BrandAwareCircle view) {
        this.circleMembersInjector.injectMembers(view);
    }

    @Override
    public void inject(AchievementBadge view) {
        // Sets the badge's image loader, accent colour and dp converter.
        this.badgeMembersInjector.injectMembers(view);
    }

    @Override
    public void inject(SearchBar view) {
        this.searchBarMembersInjector.injectMembers(view);
    }

    @Override
    public void inject(BrandAwareFlatButton view) {
        // Uses the flat button injector. A raised button uses the separate buttonMembersInjector.
        this.flatButtonMembersInjector.injectMembers(view);
    }

    /**
     * Holds the AppComponent that every anonymous factory copies during initialize. Outside this
     * class it is obtained only through builder().
     */
    public static final class Builder {
        public AppComponent module;

        private Builder() {
        }

    }
}
