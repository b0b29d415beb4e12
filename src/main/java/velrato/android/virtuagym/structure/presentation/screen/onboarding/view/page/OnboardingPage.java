/*
 * Supplies the common view for onboarding page fragments. onCreateView inflates the page frame and
 * places the user details form inside its container, so every subclass shows that same form under
 * the shared frame. Subclasses supply validate, which reports whether the page's current input is
 * acceptable.
 */
package velrato.android.virtuagym.structure.presentation.screen.onboarding.view.page;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import velrato.android.virtuagym.pro.anc.R;

public abstract class OnboardingPage extends Fragment {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent and not attached, so the returned root becomes the fragment's
        // own view.
        final View fragmentOnboardingTab = inflater.inflate(R.layout.fragment_onboarding_page, null, false);
        ViewGroup fragmentContainer = ((ViewGroup) fragmentOnboardingTab.findViewById(R.id.container));

        // Inflate the user details layout into the page container
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        fragmentContainer.addView(LayoutInflater.from(getContext()).inflate(R.layout.fragment_onboarding_page_user_details, fragmentContainer, false), params);

        return fragmentOnboardingTab;
    }

    public abstract boolean validate();

}
