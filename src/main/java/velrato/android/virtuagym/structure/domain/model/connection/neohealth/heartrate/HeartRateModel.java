/*
 * Empty type with no fields or methods; HeartRateModelFactory creates its instances.
 */
package velrato.android.virtuagym.structure.domain.model.connection.neohealth.heartrate;

public final class HeartRateModel {
}
