/*
 * Holds a MedicalInfoWriter in a public field that is filled by injection rather than through a
 * constructor.
 */
package velrato.android.virtuagym.structure.presentation.screen.coach.client.note.compose.injection;

import velrato.android.virtuagym.structure.domain.medicalinfo.repository.MedicalInfoWriter;

public final class NoteComposeHolder {
    public MedicalInfoWriter model;
}
