/*
 * Fills the injectable field of a ChipTextView: it runs the TextView base injector, then sets
 * dpConverter from its Provider. A null instance throws a NullPointerException before any
 * injection, and create is the only way to build an injector.
 */
package velrato.android.virtuagym.structure.presentation.widget.chip;

import dagger.MembersInjector;

import velrato.android.common.structure.domain.conversion.DpConverter;

import android.widget.TextView;

import javax.inject.Provider;

public final class ChipTextViewMembersInjector implements MembersInjector<ChipTextView> {
  private final MembersInjector<TextView> baseInjector;
  private final Provider<DpConverter> dpConverterProvider;

  @Override
  public final void injectMembers(ChipTextView instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    baseInjector.injectMembers(instance);
    // ChipTextView's constructor uses dpConverter right after injection, so this assignment must
    // happen before any size is converted.
    instance.dpConverter = dpConverterProvider.get();
  }

  private ChipTextViewMembersInjector(MembersInjector<TextView> baseInjector,
      Provider<DpConverter> dpConverterProvider) {
    assert baseInjector != null;
    this.baseInjector = baseInjector;
    // These asserts check only when assertions are enabled; otherwise a null Provider fails on its
    // first get.
    assert dpConverterProvider != null;
    this.dpConverterProvider = dpConverterProvider;
  }

  public static MembersInjector<ChipTextView> create(MembersInjector<TextView> baseInjector,
      Provider<DpConverter> dpConverterProvider) {
      return new ChipTextViewMembersInjector(baseInjector, dpConverterProvider);
  }

}
