/*
 * Injects the dependencies of CoachClientDetailActivity: create() wraps a base-class injector and
 * seven providers, and each injectMembers call first lets the base injector fill the BaseActivity
 * fields, then pulls one fresh value from each provider into the activity's own fields. Nothing is
 * kept between calls apart from the injector and providers.
 */
package velrato.android.virtuagym.structure.presentation.screen.coach.client.detail.view;

import javax.inject.Provider;

import dagger.MembersInjector;
import velrato.android.common.structure.domain.UserProfile;
import velrato.android.common.structure.domain.task.AccentColor;
import velrato.android.common.structure.domain.task.PrimaryColor;
import velrato.android.common.structure.domain.conversion.DpConverter;
import velrato.android.common.structure.presentation.activity.BaseActivity;
import velrato.android.common.structure.presentation.image.ImageLoader;
import velrato.android.common.ui.dialog.DialogFactory;
import velrato.android.virtuagym.structure.presentation.screen.coach.client.detail.presenter.ClientDetailPresenter;

/**
 * Implements the raw MembersInjector type, so injectMembers takes any Object and relies on the
 * cast below; the generic type callers see comes from create().
 */
public final class CoachClientDetailActivityMembersInjector implements MembersInjector {
	private final MembersInjector<BaseActivity> baseMembersInjector;
	private final Provider<ClientDetailPresenter> clientDetailPresenterProvider;
	private final Provider<UserProfile> userProfileProvider;
	/**
	 * Despite its name this provider supplies the PrimaryColor, and its value goes into
	 * target.primaryColor.
	 */
	private final Provider<PrimaryColor> syncBroadcasterProvider;
	private final Provider<AccentColor> accentColorProvider;
	private final Provider<DialogFactory> dialogFactoryProvider;
	private final Provider<DpConverter> dpConverterProvider;
	private final Provider<ImageLoader> imageLoaderProvider;

	@Override
	public final void injectMembers(Object instance) {
		// A non-activity argument fails here with ClassCastException, while null passes the cast
		// and is rejected by the check below.
		CoachClientDetailActivity target = (CoachClientDetailActivity) instance;
		if (target == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		// The superclass fields are filled first, so the activity's own values are set on top of a
		// fully injected BaseActivity.
		this.baseMembersInjector.injectMembers(target);
		// Each get() is called once per injection; whether a call returns a shared or a new object
		// depends on the provider's binding.
		target.imageLoader = imageLoaderProvider.get();
		target.presenter = clientDetailPresenterProvider.get();
		target.userProfile = userProfileProvider.get();
		target.accentColor = accentColorProvider.get();
		target.primaryColor = syncBroadcasterProvider.get();
		target.dpConverter = dpConverterProvider.get();
		target.dialogFactory = dialogFactoryProvider.get();
	}

	/**
	 * Private, so instances are built only through create(); the asserts run only when the JVM has
	 * assertions enabled, otherwise null providers are stored as is and fail later in
	 * injectMembers.
	 */
	private CoachClientDetailActivityMembersInjector(MembersInjector<BaseActivity> baseMembersInjector,
			Provider<ImageLoader> imageLoaderProvider,
			Provider<ClientDetailPresenter> clientDetailPresenterProvider,
			Provider<UserProfile> userProfileProvider,
			Provider<AccentColor> accentColorProvider,
			Provider<PrimaryColor> syncBroadcasterProvider,
			Provider<DpConverter> dpConverterProvider,
			Provider<DialogFactory> dialogFactoryProvider) {
		assert baseMembersInjector != null;
		this.baseMembersInjector = baseMembersInjector;
		assert imageLoaderProvider != null;
		this.imageLoaderProvider = imageLoaderProvider;
		assert clientDetailPresenterProvider != null;
		this.clientDetailPresenterProvider = clientDetailPresenterProvider;
		assert userProfileProvider != null;
		this.userProfileProvider = userProfileProvider;
		assert accentColorProvider != null;
		this.accentColorProvider = accentColorProvider;
		assert syncBroadcasterProvider != null;
		this.syncBroadcasterProvider = syncBroadcasterProvider;
		assert dpConverterProvider != null;
		this.dpConverterProvider = dpConverterProvider;
		assert dialogFactoryProvider != null;
		this.dialogFactoryProvider = dialogFactoryProvider;
	}

	/**
	 * Passes its arguments straight to the constructor in the same order; the order differs from
	 * the field declarations but each parameter has its own Provider type, so a swap would not
	 * compile.
	 */
	public static MembersInjector<CoachClientDetailActivity> create(MembersInjector<BaseActivity> baseMembersInjector,
			Provider<ImageLoader> imageLoaderProvider,
			Provider<ClientDetailPresenter> clientDetailPresenterProvider,
			Provider<UserProfile> userProfileProvider,
			Provider<AccentColor> accentColorProvider,
			Provider<PrimaryColor> syncBroadcasterProvider,
			Provider<DpConverter> dpConverterProvider,
			Provider<DialogFactory> dialogFactoryProvider) {
		return new CoachClientDetailActivityMembersInjector(baseMembersInjector, imageLoaderProvider,
				clientDetailPresenterProvider, userProfileProvider, accentColorProvider, syncBroadcasterProvider,
				dpConverterProvider, dialogFactoryProvider);
	}
}
