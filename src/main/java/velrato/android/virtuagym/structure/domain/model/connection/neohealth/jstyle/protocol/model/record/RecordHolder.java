/*
 * Carries a body metric definition storage and a body metric factory, both assigned after
 * construction by RecordHolderMembersInjector rather than by a constructor.
 */
package velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.protocol.model.record;

import velrato.android.common.structure.domain.db.bodymetric.BodyMetricDefinitionStorage;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetricFactory;

/**
 * Holds the injected body metric dependencies.
 */
public final class RecordHolder {
    BodyMetricDefinitionStorage database;
    public BodyMetricFactory bodyMetricFactory;
}
