/*
 * Dagger factory that builds a new UserSettingsResponseMapper on every get() and injects its
 * members before returning it, so callers never receive an uninjected mapper.
 */
package velrato.android.common.structure.domain.api.usersettings.response;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class UserSettingsResponseMapperFactory
	implements Factory<UserSettingsResponseMapper>
{
	private final MembersInjector<UserSettingsResponseMapper> membersInjector;

	@Override
	public final UserSettingsResponseMapper get()
	{
		UserSettingsResponseMapper instance = new UserSettingsResponseMapper();
		membersInjector.injectMembers(instance);
		return instance;
	}

	/**
	 * The assert checks only when assertions are enabled; otherwise a null injector goes unnoticed
	 * until get() throws NullPointerException.
	 */
	private UserSettingsResponseMapperFactory(MembersInjector<UserSettingsResponseMapper> membersInjector)
	{
		assert (membersInjector != null);
		this.membersInjector = membersInjector;
	}

	public static Factory<UserSettingsResponseMapper> create(MembersInjector<UserSettingsResponseMapper> membersInjector)
	{
		return new UserSettingsResponseMapperFactory(membersInjector);
	}
}
