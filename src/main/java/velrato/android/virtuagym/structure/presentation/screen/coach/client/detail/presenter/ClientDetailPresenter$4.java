package velrato.android.virtuagym.structure.presentation.screen.coach.client.detail.presenter;

import android.text.TextUtils;

import velrato.android.common.structure.data.Gender;
import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.pro.anc.R;
import velrato.android.virtuagym.structure.domain.model.coachclient.CoachClient;
import velrato.android.virtuagym.structure.presentation.screen.coach.client.detail.model.ContactOption;

import java.util.ArrayList;

import rx.functions.Action1;

public final class ClientDetailPresenter$4 implements Action1 {
    final ClientDetailPresenter presenter;

    public ClientDetailPresenter$4(ClientDetailPresenter param) {
        this.presenter = param;
    }

    /**
     * Builds contact options from holder.client, which must already be loaded. Options are added
     * in this order: email, call, text, WhatsApp.
     */
    @Override
    public final void call(Object object) {
        boolean hasEmail;
        ClientDetailPresenter presenter = this.presenter;
        CoachClient client = presenter.holder.client;
        hasEmail = TextUtils.isEmpty(client.email) ? false : true;
        boolean hasMobilePhone = client.hasMobilePhone();
        boolean hasLandline = TextUtils.isEmpty(client.phoneLandline) ? false : true;
        boolean appInstalled = ClientDetailPresenter.isAppInstalled("com.whatsapp", presenter.view.getPackageManager());
        presenter.contactOptions = new ArrayList<>();
        if(hasEmail) {
            presenter.contactOptions.add(ContactOption.EMAIL);
        }

        // Calling needs either number, while text and WhatsApp need a mobile number. For example,
        // a landline alone gives CALL but no TEXT.
        if(hasMobilePhone || hasLandline) {
            presenter.contactOptions.add(ContactOption.CALL);
        }

        if(hasMobilePhone) {
            presenter.contactOptions.add(ContactOption.TEXT);
        }

        // WhatsApp also needs the app installed on this device.
        if(hasMobilePhone && appInstalled) {
            presenter.contactOptions.add(ContactOption.WHATSAPP);
        }

        presenter.view.showName(client.firstName + " " + client.lastName);
        // The age line is skipped when the age is unknown, and nothing hides it.
        Integer age = client.getAge();
        if(age != null) {
            presenter.view.showAge(presenter.stringProvider.getStringWithString(R.string.coach_client_age, String.valueOf(age)));
        }

        String avatarUrl = Virtuagym.getThumbUrl("userpic/l", client.getPicture());
        // showAvatar is always called. Then either the gender drawable or the default avatar is
        // also set.
        presenter.view.showAvatar(avatarUrl);
        Gender gender = client.gender;
        if(gender != null) {
            presenter.view.showAvatarDrawable(gender.getDrawableResId());
        }
        else {
            presenter.view.showDefaultAvatar();
        }

        // isPro decides between the active and inactive labels.
        if(client.isPro) {
            presenter.view.showActive();
        }
        else {
            presenter.view.showInactive();
        }
    }
}
