/*
 * Presenter for changing the user's avatar: a photo picked through PhotoPicker arrives in
 * AvatarBitmapListener, is scaled, uploaded through ProfileAdapter.uploadAvatar, and published to
 * the profile header through ProfileHeaderEvents. AvatarPresenter_MembersInjector fills the six
 * collaborator fields, but the view field is not injected, so the hosting screen must assign it
 * before the picker starts an activity or any callback runs. Every view access goes through a null
 * check that throws UninitializedPropertyAccessException. Upload subscriptions are collected in
 * one CompositeSubscription owned by the presenter.
 */
package velrato.android.virtuagym.structure.presentation.screen.home.account.avatar;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;

import velrato.android.common.structure.data.bitmap.BitmapResizer;
import velrato.android.common.structure.data.log.Logger;
import velrato.android.virtuagym.structure.presentation.navigation.Navigator;
import velrato.android.virtuagym.structure.presentation.screen.profile.ProfileHeaderEvents;
import velrato.android.virtuagym.structure.presentation.screen.profile.model.ProfileAdapter;
import velrato.android.virtuagym.structure.presentation.widget.photopicker.PhotoPicker;

import kotlin.jvm.internal.Intrinsics;

import rx.Subscription;
import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

public final class AvatarPresenter implements PhotoPicker.ActivityStarter {
    /**
     * Each avatar upload subscription is added here, so all of them can be cancelled together
     * through this one object.
     */
    public final CompositeSubscription subscriptions = new CompositeSubscription();
    public Navigator                 navigator;
    public ProfileHeaderEvents       userProfileBus;

    public PhotoPicker      imagePicker;
    public Activity         activity;
    public ProfileAdapter   userProfileImageInteractor;
    public BitmapResizer    bitmapResizer;
    /**
     * Assigned by the hosting screen, not by dependency injection; every method that reaches the
     * view throws if this is still null.
     */
    public View             view;

    /**
     * Static so the anonymous upload callbacks can fetch the outer presenter's view through one
     * null-checked path.
     */
    public static final View requireView(AvatarPresenter presenter) {
        View view = presenter.view;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
        }
        return view;
    }

    @Override
    public final void startActivityForResult(Intent intent, int resultCode) {
        View view = this.view;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
        }
        view.startActivityForResult(intent, resultCode);
    }

    /**
     * Rx action that ignores the emitted value and only shows the view's progress indicator.
     */
    public final class ShowProgressAction<T> implements Action1<T> {
        @Override
        public final void call(T t) {
            View view = AvatarPresenter.this.view;
            if (view == null) {
                Intrinsics.throwUninitializedPropertyAccessException("view");
            }
            view.showProgress();
        }
    }

    public final class AvatarBitmapListener implements PhotoPicker.ResultCallback {

        @Override
        public final void onCancelled() {
            // Nothing was shown or uploaded yet, so there is nothing to undo.
        }

        @Override
        public final void onImageLoaded(Bitmap bitmap) {
            Intrinsics.checkParameterIsNotNull(bitmap, "bitmap");

            if (bitmapResizer == null) {
                Intrinsics.throwUninitializedPropertyAccessException("bitmapResizer");
            }
            // The scaling is a static call; the field check above only makes a missing injection
            // fail here instead of later.
            Bitmap scaledBitmap = BitmapResizer.resize(bitmap);
            Intrinsics.checkExpressionValueIsNotNull(scaledBitmap, "scaledBitmap");

            Intrinsics.checkParameterIsNotNull(scaledBitmap, "bitmap");

            // Progress is hidden on every result, and the error is shown only when the upload
            // reports false.
            Action1<Boolean> successCallback = new Action1<Boolean>() {
                @Override
                public final void call(Boolean success) {
                    requireView(AvatarPresenter.this).hideProgress();
                    if (!success) {
                        requireView(AvatarPresenter.this).showError();
                    }
                }

            };

            // A failed upload is logged, then handled like an upload that reported false: progress
            // hidden and error shown.
            Action1<Throwable> errorCallback = new Action1<Throwable>() {
                @Override
                public final void call(Throwable throwable) {
                    Logger.logException(throwable);
                    requireView(AvatarPresenter.this).hideProgress();
                    requireView(AvatarPresenter.this).showError();
                }
            };

            if (userProfileImageInteractor == null) {
                Intrinsics.throwUninitializedPropertyAccessException("userProfileImageInteractor");
            }
            Subscription userProfileImageRequestSubscription =
                    userProfileImageInteractor.uploadAvatar(scaledBitmap)
                            .subscribe(successCallback, errorCallback);

            // Kept so the request can be cancelled together with the presenter's other
            // subscriptions.
            subscriptions.add(userProfileImageRequestSubscription);

            if (userProfileBus == null) {
                Intrinsics.throwUninitializedPropertyAccessException("userProfileBus");
            }
            // The scaled bitmap is published right after subscribing, whatever the upload's
            // outcome, so the header shows the new avatar without waiting for the result.
            ProfileHeaderEvents.publishBitmap(scaledBitmap);
        }

    }

    /**
     * Contract the hosting screen implements; startActivityForResult is needed because the
     * presenter itself cannot launch activities.
     */
    public interface View {
        void showProgress();

        void showError();

        void hideProgress();

        void startActivityForResult(Intent intent, int resultCode);
    }
}
