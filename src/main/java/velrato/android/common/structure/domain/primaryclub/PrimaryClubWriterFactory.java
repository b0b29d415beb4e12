/*
 * Singleton enum factory: create always returns INSTANCE, and get builds a new PrimaryClubWriter
 * on every call.
 */
package velrato.android.common.structure.domain.primaryclub;

import dagger.internal.Factory;

public enum PrimaryClubWriterFactory implements Factory<PrimaryClubWriter> {
    INSTANCE;

    @Override
    public final PrimaryClubWriter get() {
        return new PrimaryClubWriter();
    }

    public static Factory<PrimaryClubWriter> create() {
        return INSTANCE;
    }
}
