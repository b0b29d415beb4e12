package velrato.android.virtuagym.structure.presentation.screen.coach.client.detail.presenter;

import velrato.android.virtuagym.structure.domain.model.medical.PlanGoal;

import rx.functions.Action1;

final class ClientDetailPresenter$3 implements Action1 {
    final ClientDetailPresenter presenter;

    ClientDetailPresenter$3(ClientDetailPresenter param) {
        this.presenter = param;
    }

    @Override
    public final void call(Object object) {
        PlanGoal planGoal = (PlanGoal) object;
        // Null comes from a client with no medical info, so the row is hidden. Otherwise the
        // goal's name resource is shown as text.
        if (planGoal != null) {
            ClientDetailPresenter presenter = this.presenter;
            presenter.view.showPlanGoal(presenter.stringProvider.getString(planGoal.getNameResId()));
        } else {
            this.presenter.view.hidePlanGoal();
        }
    }
}
