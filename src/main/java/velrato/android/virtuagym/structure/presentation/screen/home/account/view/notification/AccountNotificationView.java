/*
 * Custom RelativeLayout that shows the account notification entry with a count badge. On
 * construction it inflates its layout into itself, has its presenter injected through the view
 * component, and routes clicks on the container to the presenter's navigator. Badge visibility and
 * count text change only through the PresenterView methods, which UnreadCountHandler drives from
 * the unread count.
 */
package velrato.android.virtuagym.structure.presentation.screen.home.account.view.notification;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import velrato.android.virtuagym.di.VirtuagymComponents;
import velrato.android.virtuagym.pro.anc.R;

import kotlin.jvm.internal.Intrinsics;

public final class AccountNotificationView extends RelativeLayout implements AccountNotificationPresenter.PresenterView {

    public AccountNotificationPresenter presenter;

    public AccountNotificationPresenter getPresenter() {
        AccountNotificationPresenter result;
        // presenter stays null until initView's injection runs; reading it earlier throws
        // UninitializedPropertyAccessException instead of returning null.
        if ((result = this.presenter) == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
        }

        return result;
    }

    public void setPresenter(AccountNotificationPresenter accountNotificationPresenter) {
        Intrinsics.checkParameterIsNotNull(accountNotificationPresenter, "<set-?>");
        this.presenter = accountNotificationPresenter;
    }

    public AccountNotificationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkParameterIsNotNull(context, "context");
        // Both constructors end in initView, so every instance has its layout and presenter before
        // use.
        this.initView();
    }

    public AccountNotificationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkParameterIsNotNull(context, "context");
        this.initView();
    }
    private void initView() {
        // attachToRoot is true, so the layout's children become children of this view and the
        // findViewById calls below find them.
        LayoutInflater.from(this.getContext()).inflate(
              R.layout.view_holder_home_account_notifications, (ViewGroup)this, true);
        // Must run before any click, because the click listener reads the presenter through
        // getPresenter when tapped.
        VirtuagymComponents.createViewComponent((View)this).inject(this);
        ((RelativeLayout)this.findViewById(R.id.container))
                .setOnClickListener(new NavigatorClickListener(this));
    }

    @Override
    public void hideBadge() {
        ((RelativeLayout)this.findViewById(R.id.badge)).setVisibility(GONE);
    }

    @Override
    public void setAmountOfUnreadNotifications(int amount) {
        ((TextView)this.findViewById(R.id.badge_text)).setText((CharSequence) String.valueOf(amount));
    }

    @Override
    public void showBadge() {
        ((RelativeLayout)this.findViewById(R.id.badge)).setVisibility(VISIBLE);
    }

}
