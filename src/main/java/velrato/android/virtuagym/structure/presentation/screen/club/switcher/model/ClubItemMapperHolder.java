/*
 * Plain holder whose mapper field is filled by ClubItemMapperHolderInjector.
 */
package velrato.android.virtuagym.structure.presentation.screen.club.switcher.model;

public final class ClubItemMapperHolder {
  public ClubItemCursorMapper mapper;
}
