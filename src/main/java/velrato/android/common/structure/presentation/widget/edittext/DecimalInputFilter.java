package velrato.android.common.structure.presentation.widget.edittext;

import android.text.InputFilter;
import android.text.Spanned;

public final class DecimalInputFilter implements InputFilter {

    /**
     * Both limits feed the pattern below; maxDigitsBeforeDecimal must be at least 1 for the
     * pattern to compile.
     */
    int maxDigitsBeforeDecimal = 3;
    int maxDigitsAfterDecimal = 1;

    @Override
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest,
                               int dstart, int dend) {
        // Add the new string in
        StringBuilder builder = new StringBuilder(dest);
        builder.replace(dstart, dend, source
                .subSequence(start, end).toString());


        // Use a regular expression to check if the string matches the pattern we want
        String maskedS = "(([0-9]{1})([0-9]{0,"+(maxDigitsBeforeDecimal-1)+"})?)?(\\.[0-9]{0,"+maxDigitsAfterDecimal+"})?";
        // On a rejected change, keep the deleted text or drop the inserted text
        // Return null if we're accepting the input
        return !builder.toString().matches(maskedS)
                ? (source.length() == 0 ? dest.subSequence(dstart,dend) : "")
                : null;
    }

}
