/*
 * Builds a club contact card: a RelativeLayout that shows a club's icon, its name and three
 * sections that can be shown or hidden, and implements the View side of ClubContactPresenter. Each
 * constructor inflates the card's layout into the card and then injects its presenter, image
 * loader and dialog factory. The presenter's item supplies the contact options, which
 * showContactOptions turns into a list dialog. A tap in that dialog goes to the presenter's
 * ContactLauncher with a value from the same item. Each nested click listener keeps a reference to
 * the card and looks up the current presenter only when it is clicked.
 */
package velrato.android.virtuagym.structure.presentation.screen.club.detail.view.contact;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.PorterDuff;
import android.support.annotation.ColorInt;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import velrato.android.common.structure.presentation.image.ImageLoader;
import velrato.android.common.ui.dialog.DialogFactory;
import velrato.android.virtuagym.di.VirtuagymComponents;
import velrato.android.virtuagym.pro.anc.R;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public final class ClubContactCard extends RelativeLayout implements ClubContactPresenter.View {
    /**
     * Set by ClubContactCard_MembersInjector during init. The dialog callback and the nested
     * listeners read it through getPresenter, so a presenter passed to setPresenter replaces this
     * one for every later click.
     */
    @Inject
    public ClubContactPresenter presenter;

    @Inject
    public ImageLoader imageLoader;

    @Inject
    public DialogFactory dialogFactory;

    public ClubContactPresenter getPresenter() {
        return presenter;
    }

    public void setPresenter(ClubContactPresenter presenter) {
        this.presenter = presenter;
    }

    public ImageLoader getImageLoader() {
        return imageLoader;
    }

    public void setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
    }

    public DialogFactory getDialogFactory() {
        return dialogFactory;
    }

    public void setDialogFactory(DialogFactory dialogFactory) {
        this.dialogFactory = dialogFactory;
    }

    /**
     * Each constructor calls init, so the layout and the injected fields are in place before the
     * presenter can call any View method.
     */
    public ClubContactCard(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init();
    }

    public ClubContactCard(Context context, AttributeSet attrs) {
        super(context, attrs);

        init();
    }

    private void init() {
        // Passing this with attachToRoot set to true puts the inflated views directly inside the
        // card, which is why findViewById on the card can find every id used below.
        LayoutInflater.from(getContext()).inflate(R.layout.view_holder_club_contact_item, this, true);

        // Injection runs after inflation, and until it returns presenter, imageLoader and
        // dialogFactory are null, so loadIcon and showContactOptions cannot work before init has
        // finished.
        VirtuagymComponents.createViewComponent(this).inject(this);
    }

    @Override
    public void loadIcon(@NonNull String url) {
        // centerInside scales the image down to fit inside the ImageView without cropping it.
        imageLoader.load(url).centerInside().into((ImageView) findViewById(R.id.club_icon));
    }

    @Override
    public void setIconBackgroundColor(@ColorInt int color) {
        // mutate gives this view its own copy of the drawable's state, so the tint does not spread
        // to other views that share the same background resource. SRC_IN keeps the drawable's
        // shape and fills it with the given color.
        findViewById(R.id.club_icon_background).getBackground().mutate().setColorFilter(color, PorterDuff.Mode.SRC_IN);
    }

    @Override
    public void setName(String name) {
        ((TextView) findViewById(R.id.club_name)).setText(name);
    }

    @Override
    public void showContactContainer() {
        findViewById(R.id.club_contact_container).setVisibility(VISIBLE);
    }

    @Override
    public void hideContactContainer() {
        // GONE also takes the container out of the layout, so the views around it close the gap.
        // VISIBLE brings it back.
        findViewById(R.id.club_contact_container).setVisibility(GONE);
    }

    @Override
    public void showScheduleContainer() {
        findViewById(R.id.club_schedule_container).setVisibility(VISIBLE);
    }

    @Override
    public void hideScheduleContainer() {
        findViewById(R.id.club_schedule_container).setVisibility(GONE);
    }

    @Override
    public void showMyClubAccountContainer() {
        findViewById(R.id.club_my_club_account_container).setVisibility(VISIBLE);
    }

    @Override
    public void hideMyClubAccountContainer() {
        findViewById(R.id.club_my_club_account_container).setVisibility(GONE);
    }

    @Override
    public void showContactOptions(@NonNull final List<? extends ContactOption> contactOptions) {
        // The labels are built in the same order as contactOptions, so a tapped list position is
        // also an index into contactOptions. For example, [CALL, WEBSITE] gives two labels, and a
        // tap at position 1 selects WEBSITE.
        List<String> options = new ArrayList<>();
        for (ContactOption contactOption : contactOptions) {
            options.add(getResources().getString(contactOption.getNameResId()));
        }

        AlertDialog dialog = dialogFactory.createListDialog(options, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int position) {
                if (dialog != null) {
                    dialog.dismiss();
                }

                // The presenter is looked up when the tap happens, not when the dialog was built.
                // The phone number, email or link is read from presenter.item, so item must still
                // be set at that point.
                ClubContactPresenter presenter = getPresenter();
                ContactOption option = contactOptions.get(position);
                // Website and Facebook are both opened as links
                switch (option) {
                    case CALL:
                        presenter.externalActionHandler.dialPhone(presenter.item.phoneNumber);
                        break;
                    case EMAIL:
                        presenter.externalActionHandler.sendEmail(presenter.item.email);
                        break;
                    case WEBSITE:
                        presenter.externalActionHandler.openUrl(presenter.item.website);
                        break;
                    case FACEBOOK:
                        presenter.externalActionHandler.openUrl(presenter.item.facebook);
                        break;
                    default:
                        break;
                }
            }
        });
        dialog.show();
    }

    /**
     * Opens the options dialog through presenter.view, so presenter.view and presenter.item must
     * be set before this listener fires.
     */
    public static final class ShowOptionsClickListener implements View.OnClickListener {

        final ClubContactCard card;

        public ShowOptionsClickListener(ClubContactCard card) {
            this.card = card;
        }

        @Override
        public final void onClick(View view) {
            ClubContactPresenter presenter = card.getPresenter();
            presenter.view.showContactOptions(presenter.item.contactOptions);
        }
    }

    public static final class ClubScheduleClickListener implements View.OnClickListener {

        final ClubContactCard card;

        public ClubScheduleClickListener(ClubContactCard card) {
            this.card = card;
        }

        @Override
        public final void onClick(View view) {
            // Navigation goes to the presenter's injected Navigator, looked up at click time like
            // the other listeners.
            card.getPresenter().navigator.openClubSchedule();
        }
    }

    public static final class MyServicesClickListener implements View.OnClickListener {

        final ClubContactCard card;

        public MyServicesClickListener(ClubContactCard card) {
            this.card = card;
        }

        @Override
        public final void onClick(View view) {
            card.getPresenter().navigator.openMyServices();
        }
    }

    public static final class ClubSwitcherClickListener implements View.OnClickListener {

        final ClubContactCard card;

        public ClubSwitcherClickListener(ClubContactCard card) {
            this.card = card;
        }

        @Override
        public final void onClick(View view) {
            card.getPresenter().navigator.openClubSwitcher();
        }
    }
}
