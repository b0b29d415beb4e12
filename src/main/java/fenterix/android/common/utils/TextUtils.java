/*
 * Tests whether a character sequence or an EditText's contents has any non-whitespace character.
 */
package fenterix.android.common.utils;

import android.widget.EditText;

public class TextUtils {

	public static boolean hasText(CharSequence s) {
        return ! android.text.TextUtils.isEmpty(s) && android.text.TextUtils.getTrimmedLength(s) > 0;
	}

	public static boolean hasText(EditText view) {
		// A null view yields false instead of throwing.
		return (view == null ? false : hasText(view.getText().toString()));
	}
}
