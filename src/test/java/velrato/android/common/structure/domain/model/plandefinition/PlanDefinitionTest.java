/*
 * Builds plan definitions that differ only in their custom flag and club id, and checks isEditable
 * and setJoinedTags.
 */
package velrato.android.common.structure.domain.model.plandefinition;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import velrato.android.common.structure.data.measurement.DateTime;

@RunWith(RobolectricTestRunner.class)
public class PlanDefinitionTest {

    /**
     * Every other argument is fixed; the later test expects modified to pass 1000 ms after an
     * edit.
     */
    private static PlanDefinition plan(boolean isCustom, Long clubId) {
        return new PlanDefinition(1L, 2L, "Plan", DateTime.ofMillis(1000L), 0L, null, "", null, 0L, null, null,
                null, 4, false, 3, isCustom, false, clubId, false, false, null);
    }

    @Test
    public void onlyOwnCustomPlansAreEditable() {
        // Editable only when the plan is custom and has no club id.
        assertTrue(plan(true, null).isEditable());
        assertFalse(plan(true, 21747L).isEditable());
        assertFalse(plan(false, null).isEditable());
    }

    @Test
    public void editingEquipmentJoinsItAndMarksThePlanChanged() {
        PlanDefinition p = plan(true, null);
        p.setJoinedTags(Arrays.asList("legs", "core"));
        // Tags are joined with a comma and a space.
        assertEquals("legs, core", p.joinedTags);
        assertTrue(p.dirty);
        // Editing moves the modified time past its initial 1000 ms as well as setting dirty.
        assertTrue(p.modified.getMillis() > 1000L);
    }
}
