/*
 * Pairs the note query repository with a NoteMapper, and NoteListModelMembersInjector fills both
 * fields.
 */
package velrato.android.virtuagym.structure.presentation.screen.coach.client.note.overview.model;

import velrato.android.virtuagym.structure.domain.medicalinfo.repository.MedicalInfoQuery;

public final class NoteListModel {
    public MedicalInfoQuery repository;

    NoteMapper mapper;
}
