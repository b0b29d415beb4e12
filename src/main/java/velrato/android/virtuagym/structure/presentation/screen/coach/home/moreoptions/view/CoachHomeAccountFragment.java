/*
 * Shows the coach account tab. onCreateView inflates the layout, binds views, injects
 * dependencies, wires the menu list, links the presenter back to this fragment, and fills in the
 * profile picture, name and club. onResume rebuilds the menu items from account and club feature
 * checks and subscribes a CoachHomeAccountMenuAction to the navigation menu bus. onPause clears
 * that subscription, so menu taps are handled only while the fragment is resumed. The presenter's
 * subscription set is the state shared between these two callbacks.
 */
package velrato.android.virtuagym.structure.presentation.screen.coach.home.moreoptions.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import velrato.android.common.AppBase;
import velrato.android.common.structure.domain.UserProfile;
import velrato.android.common.structure.presentation.image.ImageLoader;
import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.di.VirtuagymComponents;
import velrato.android.virtuagym.pro.anc.R;
import velrato.android.virtuagym.structure.presentation.screen.coach.home.moreoptions.presenter.CoachHomeAccountMenuAction;
import velrato.android.virtuagym.structure.presentation.screen.coach.home.moreoptions.presenter.CoachHomeAccountPresenter;
import velrato.android.virtuagym.structure.presentation.widget.bottomnavigation.tab.TabItem;
import velrato.android.virtuagym.structure.presentation.widget.navigationmenu.NavigationMenuBus;
import velrato.android.virtuagym.structure.presentation.widget.navigationmenu.model.NavigationItemEvent;
import velrato.android.virtuagym.structure.presentation.widget.navigationmenu.model.NavigationMenuDependencies;
import velrato.android.virtuagym.structure.presentation.widget.navigationmenu.model.NavigationMenuItem;
import velrato.android.virtuagym.structure.presentation.widget.navigationmenu.view.NavigationMenuItemAdapter;

import java.util.ArrayList;
import java.util.List;

public class CoachHomeAccountFragment extends Fragment implements TabItem.TabItemListener {

    /**
     * Injected in onCreateView and shared with every menu action created in onResume.
     */
    CoachHomeAccountPresenter presenter;
    public ImageLoader imageLoader;
    NavigationMenuItemAdapter menuAdapter;
    /**
     * Used only for the feature checks that decide which menu items appear.
     */
    NavigationMenuDependencies menuBuilder;

    @InjectView(R.id.menu)
    RecyclerView mMenuList;
    @InjectView(R.id.image)
    public ImageView mProfileImageView;
    @InjectView(R.id.name)
    public TextView mUserName;
    @InjectView(R.id.club)
    public TextView mUserClub;
    @InjectView(R.id.menu_profile_divider)
    View mMenuProfileDivider;

    private View rootView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        rootView = inflater.inflate(R.layout.fragment_coach_home_account, container, false);

        // Views must be bound and dependencies injected before the next lines use mMenuList and
        // menuAdapter. Reordering these two calls would not matter, but moving either below would
        // cause a null dereference.
        ButterKnife.inject(this, rootView);
        VirtuagymComponents.createPresentationComponent(getActivity()).injectCoachHomeAccountFragment(this);
        mMenuList.setLayoutManager(new LinearLayoutManager(getContext()));
        // The row layout is set before the adapter is attached, so the first rows already use the
        // coach account item layout.
        menuAdapter.layoutResId = R.layout.view_holder_coach_account_item;
        mMenuList.setAdapter(menuAdapter);

        // The presenter gets its only reference to this fragment here.
        presenter.view = this;

        // The URL is the static host, then the fixed path, then the avatar part. For example, host
        // H and avatar A give H/thumb/userpic/l/A.
        String url = AppBase.instance.getStaticHostname() + "/thumb/userpic/l/" +
                UserProfile.getAvatarUrl();
        imageLoader.load(url)
                .circleCrop()
                .into(mProfileImageView);

        mUserName.setText(UserProfile.getFullName());

        // With no stored primary club name, the club line shows empty text.
        mUserClub.setText(
                AppBase.prefs.getString("primary_club.name", ""));

        return rootView;
    }

    /**
     * Requires the host activity to be an AppCompatActivity with a support action bar; any other
     * host fails at the cast or the action bar call.
     */
    @Override
    public final void setTitle(String title) {
        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(title);
    }

    /**
     * The selection, animation, exit and reselection tab callbacks do nothing for this tab.
     */
    @Override
    public final void onSelected() {

    }

    @Override
    public final void onSelectedAnimation(int animationType) {

    }

    @Override
    public final void onExit(int animationType) {

    }

    @Override
    public final void onReselected() {

    }

    @Override
    public void onResume() {
        // The menu is rebuilt on every resume, so feature or connection changes made elsewhere
        // show up when the user returns.
        super.onResume();

        // Coaches get the coaching menu, other users the regular app menu.
        List<NavigationMenuItem> menuItems = new ArrayList<>();
        // The coaching list has a fixed order. DEVICES_AND_CONNECTIONS appears only when the
        // neohealth account is connected. A coach without that connection sees four items:
        // FITNESS, CLUB_INFO, SEND_FEEDBACK, SETTINGS.
        if (menuBuilder.accountService.hasCoachingFeatures()) {
            menuItems.add(NavigationMenuItem.FITNESS);
            menuItems.add(NavigationMenuItem.CLUB_INFO);
            if (menuBuilder.neohealthAccount.isConnected()) {
                menuItems.add(NavigationMenuItem.DEVICES_AND_CONNECTIONS);
            }
            menuItems.add(NavigationMenuItem.SEND_FEEDBACK);
            menuItems.add(NavigationMenuItem.SETTINGS);
        } else {
            // HOME is always first. Each later item depends on its own check and keeps this
            // position when present.
            menuItems.add(NavigationMenuItem.HOME);
            if (menuBuilder.clubModel.isActivityCalendarEnabled()) {
                menuItems.add(NavigationMenuItem.CALENDAR);
            }
            if (menuBuilder.clubModel.isProgressTrackerEnabled()) {
                menuItems.add(NavigationMenuItem.PROGRESS);
            }
            if (Virtuagym.isPlansEnabled()) {
                menuItems.add(NavigationMenuItem.WORKOUTS);
            }
            if (menuBuilder.clubModel.isChallengesEnabled()) {
                menuItems.add(NavigationMenuItem.CHALLENGES);
            }
            // CLUB_INFO needs only a primary club. SCHEDULE also needs a classes link, so a club
            // without one shows club info but no schedule.
            if (AppBase.prefs.hasPrimaryClub()) {
                menuItems.add(NavigationMenuItem.CLUB_INFO);
            }
            if (AppBase.prefs.hasPrimaryClub() && AppBase.prefs.hasClassesLink()) {
                menuItems.add(NavigationMenuItem.SCHEDULE);
            }
            if (menuBuilder.clubModel.isNutritionEnabled()) {
                menuItems.add(NavigationMenuItem.NUTRITION);
            }
            // BECOME_PRO is offered only to accounts that are not pro.
            if (!menuBuilder.accountService.isPro()) {
                menuItems.add(NavigationMenuItem.BECOME_PRO);
            }
            // Any one of the three conditions is enough. For example, an enabled activity calendar
            // alone adds both CALENDAR and DEVICES_AND_CONNECTIONS.
            if (menuBuilder.clubModel.isActivityCalendarEnabled() || menuBuilder.jstyleDevice.isConnected()
                    || menuBuilder.neohealthAccount.isConnected()) {
                menuItems.add(NavigationMenuItem.DEVICES_AND_CONNECTIONS);
            }
        }
        // Each item is wrapped in its own event so the adapter and the bus carry the same type.
        // The list is replaced whole, and notifyDataSetChanged redraws every row.
        List<NavigationItemEvent> adapterItems = new ArrayList<>();
        for (NavigationMenuItem menuItem : menuItems) {
            adapterItems.add(new NavigationItemEvent(menuItem));
        }
        menuAdapter.items = adapterItems;
        menuAdapter.notifyDataSetChanged();

        NavigationMenuBus.getInstance();
        // Each resume adds one menu action, and the matching onPause removes it. Without that
        // clear, repeated resumes would stack actions and each tap would run once per stacked
        // action.
        presenter.subscriptions.add(NavigationMenuBus.subscribe(new CoachHomeAccountMenuAction(presenter)));
    }

    @Override
    public void onPause() {
        super.onPause();

        // clear() unsubscribes everything but leaves the composite usable, so the next onResume
        // can add to it again. unsubscribe() would leave it unusable.
        presenter.subscriptions.clear();
    }
}
