/*
 * Lists the categories a member note can belong to. Each category carries a string resource id for
 * its display name and a lowercase technical value string.
 */
package velrato.android.virtuagym.structure.domain.model.note;

import velrato.android.virtuagym.pro.anc.R;

public enum NoteType {
    GENERAL(R.string.note_type_general, "general"),
    COACHING(R.string.note_type_coaching, "coaching"),
    PRODUCTS(R.string.note_type_products, "products");

    private final String mTechnicalValue;
    private final int mNameResId;

    NoteType(int nameResId, String technicalValue) {
        mNameResId = nameResId;
        mTechnicalValue = technicalValue;
    }

    public final String getTechnicalValue() {
        return mTechnicalValue;
    }

    public final int getNameResId() {
        return mNameResId;
    }
}
