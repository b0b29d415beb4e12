/*
 * Dagger members injector for AchievementCursorMapper, called by the factory right after
 * construction. It first hands the object to the DataHelper injector for inherited members, then
 * fills the mapper's own two @Inject fields from their providers. The providers are asked on every
 * injection, so whether instances are shared depends on how those providers are bound.
 */
package velrato.android.common.structure.domain.model.achievement;

import dagger.MembersInjector;
import velrato.android.common.structure.data.DataHelper;
import velrato.android.common.structure.domain.model.achievementdefinition.AchievementDefinitionCollection;
import velrato.android.common.structure.domain.model.achievementinstance.AchievementInstanceMapper;
import javax.inject.Provider;

public final class AchievementCursorMapperMembersInjector
    implements MembersInjector<AchievementCursorMapper> {
  private final MembersInjector<DataHelper> dataHelperMembersInjector;
  private final Provider<AchievementInstanceMapper> definitionMapperProvider;
  private final Provider<AchievementDefinitionCollection> definitionCollectionProvider;

  private AchievementCursorMapperMembersInjector(
      MembersInjector<DataHelper> dataHelperMembersInjector,
      Provider<AchievementInstanceMapper> definitionMapperProvider,
      Provider<AchievementDefinitionCollection> definitionCollectionProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise a null argument is
    // stored and fails later, inside injectMembers.
    assert dataHelperMembersInjector != null;
    this.dataHelperMembersInjector = dataHelperMembersInjector;
    assert definitionMapperProvider != null;
    this.definitionMapperProvider = definitionMapperProvider;
    assert definitionCollectionProvider != null;
    this.definitionCollectionProvider = definitionCollectionProvider;
  }

  @Override
  public final void injectMembers(AchievementCursorMapper instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited DataHelper members are injected first, and the subclass's own fields are set after
    // them.
    dataHelperMembersInjector.injectMembers(instance);
    instance.definitionMapper = definitionMapperProvider.get();
    instance.definitionCollection = definitionCollectionProvider.get();
  }

  public static MembersInjector<AchievementCursorMapper> create(
      MembersInjector<DataHelper> dataHelperMembersInjector,
      Provider<AchievementInstanceMapper> definitionMapperProvider,
      Provider<AchievementDefinitionCollection> definitionCollectionProvider) {
    return new AchievementCursorMapperMembersInjector(
        dataHelperMembersInjector, definitionMapperProvider, definitionCollectionProvider);
  }
}
