/*
 * Builds IntakeDataManager instances for dependency injection by constructing one and letting the
 * given members injector fill its fields.
 */
package velrato.android.virtuagym.structure.presentation.screen.coach.client.info.intake.state;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class IntakeDataManagerFactory implements Factory {
	private final MembersInjector<IntakeDataManager> membersInjector;

	@Override
	public final Object get() {
		IntakeDataManager instance = new IntakeDataManager();
		membersInjector.injectMembers(instance);
		return instance;
	}

	private IntakeDataManagerFactory(MembersInjector<IntakeDataManager> membersInjector) {
		assert membersInjector != null;
		this.membersInjector = membersInjector;
	}

	public static Factory<IntakeDataManager> create(MembersInjector<IntakeDataManager> membersInjector) {
		return new IntakeDataManagerFactory(membersInjector);
	}
}
