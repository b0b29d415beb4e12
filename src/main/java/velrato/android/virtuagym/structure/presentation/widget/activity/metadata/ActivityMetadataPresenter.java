/*
 * Holds the display flags and current mode for an ActivityMetadataView and pushes them into the
 * cardio or strength child view and its presenter. The owning view sets view, and bindActivity
 * sets mode before calling these methods. Each update method acts only when mode matches its kind,
 * so calls made while mode is NONE change nothing. Flags set earlier are applied on the next
 * matching call.
 */
package velrato.android.virtuagym.structure.presentation.widget.activity.metadata;

import android.view.View;

import velrato.android.common.structure.domain.model.reps.WorkoutSession;
import velrato.android.virtuagym.structure.presentation.widget.activity.cardio.ActivityCardioDataView;
import velrato.android.virtuagym.structure.presentation.widget.activity.cardio.CardioDataPresenter;
import velrato.android.virtuagym.structure.presentation.widget.activity.strength.ActivityStrengthPresenter;

public final class ActivityMetadataPresenter {

    /**
     * Defaults: rows are clickable, strength sets are editable, the main set is hidden, and the
     * cardio heart stays hidden until extraHintsEnabled is set.
     */
    public boolean clickable = true;

    boolean tooltipsEnabled = true;
    public boolean mainSetVisible = false;
    public boolean extraHintsEnabled = false;

    /**
     * Holds one PresenterMode constant, compared by value.
     */
    int mode = PresenterMode.NONE;

    /**
     * Set by ActivityMetadataView during its initialization. It must be non-null before any update
     * runs in CARDIO or STRENGTH mode.
     */
    ActivityMetadataView view;

    final void updateStrengthTooltips() {
        // readOnly is set to the inverse of tooltipsEnabled, and updateSetsEditable is called
        // afterwards so the sets pick up the change.
        if (mode == PresenterMode.STRENGTH) {
            if (tooltipsEnabled) {
                ActivityStrengthPresenter strengthPresenter = view.mStrengthDataView.presenter;
                strengthPresenter.readOnly = false;
                strengthPresenter.updateSetsEditable();
            } else {
                ActivityStrengthPresenter strengthPresenter = view.mStrengthDataView.presenter;
                strengthPresenter.readOnly = true;
                strengthPresenter.updateSetsEditable();
            }
        }
    }

    public final void updateStrengthMainSet() {
        if (mode == PresenterMode.STRENGTH) {
            if (mainSetVisible) {
                view.mStrengthDataView.mMainSet.setVisibility(View.VISIBLE);
            } else {
                view.mStrengthDataView.mMainSet.setVisibility(View.GONE);
            }
        }
    }

    public final void updateCardioTooltips() {
        if (mode == PresenterMode.CARDIO) {
            if (extraHintsEnabled) {
                CardioDataPresenter cardioPresenter = view.mCardioDataView.presenter;
                WorkoutSession session = cardioPresenter.activityPlayer;
                if (session.definition.isCardio()) {
                    // showConnectedHeart is true when either the band or the device reports a
                    // connection. showAnyHeart reduces to having no note, because the cardio check
                    // has already passed.
                    boolean showConnectedHeart = false;
                    if (cardioPresenter.connectionBand.isConnected() || cardioPresenter.connectionDevice.isConnected()) {
                        showConnectedHeart = true;
                    }

                    boolean showAnyHeart = false;
                    if (!session.hasNote() && session.definition.isCardio()) {
                        showAnyHeart = true;
                    }

                    // Future sessions first (grey heart at most), then past ones (accent heart only
                    // when recorded by a heart-rate device), then today's. Example: today, band
                    // connected and no note shows the heart in the accent color.
                    if (session.isLastIntervalInFuture()) {
                        if (showConnectedHeart && showAnyHeart) {
                            cardioPresenter.dataView.showInactiveHeart();
                        } else {
                            cardioPresenter.dataView.hideHeart();
                        }
                    } else if (session.isHeartRateActive()) {
                        // A session that is not a heart-rate device session falls back to the
                        // grey-heart rule. For example, a connected band with a note present makes
                        // showAnyHeart false, so the heart is hidden.
                        if (session.isHeartRateDevice()) {
                            cardioPresenter.dataView.showHeart(cardioPresenter.accentColor.getAccentColor());
                        } else {
                            if (showConnectedHeart && showAnyHeart) {
                                cardioPresenter.dataView.showInactiveHeart();
                            } else {
                                cardioPresenter.dataView.hideHeart();
                            }
                        }
                    } else if (session.isHeartRateDevice() || (showConnectedHeart && showAnyHeart)) {
                        cardioPresenter.dataView.showHeart(cardioPresenter.accentColor.getAccentColor());
                    } else {
                        // Reached when the session is not a heart-rate device session and either
                        // no band or device is connected or a note is present.
                        cardioPresenter.dataView.hideHeart();
                    }
                } else {
                    cardioPresenter.dataView.hideHeart();
                }
            } else {
                // With extra hints off, cardio mode hides the heart regardless of the session.
                view.mCardioDataView.presenter.dataView.hideHeart();
            }
        }
    }

    public final void updateClickable() {
        // The four cardio stat holders toggle together. Strength mode instead sets locked to the
        // inverse of clickable and lets updateLockState apply it.
        if (mode == PresenterMode.CARDIO) {
            if (clickable) {
                ActivityCardioDataView mCardioDataView = view.mCardioDataView;
                mCardioDataView.mMainStatHolder.setClickable(true);
                mCardioDataView.mSpeedHolder.setClickable(true);
                mCardioDataView.mDistanceHolder.setClickable(true);
                mCardioDataView.mKcalHolder.setClickable(true);
            } else {
                ActivityCardioDataView mCardioDataView = view.mCardioDataView;
                mCardioDataView.mMainStatHolder.setClickable(false);
                mCardioDataView.mSpeedHolder.setClickable(false);
                mCardioDataView.mDistanceHolder.setClickable(false);
                mCardioDataView.mKcalHolder.setClickable(false);
            }
        } else if (mode == PresenterMode.STRENGTH) {
            if (clickable) {
                ActivityStrengthPresenter strengthPresenter = view.mStrengthDataView.presenter;
                strengthPresenter.locked = false;
                strengthPresenter.updateLockState();
            } else {
                ActivityStrengthPresenter strengthPresenter = view.mStrengthDataView.presenter;
                strengthPresenter.locked = true;
                strengthPresenter.updateLockState();
            }
        }
    }

    /**
     * Int constants used as the mode values, which mode compares against with ==.
     */
    static final class PresenterMode {
        protected PresenterMode() {
        }
        public static final int NONE = 1;
        public static final int CARDIO = 2;
        public static final int STRENGTH = 3;
        private static final int[] VALUES = new int[]{NONE, CARDIO, STRENGTH};
    }
}
