package velrato.android.virtuagym.structure.presentation.widget.dialog.text2

import android.content.Context
import android.view.View
import android.widget.TextView
import velrato.android.common.ui.dialog.base.OkCancelDialog
import velrato.android.virtuagym.pro.anc.R

/**
 * A specialization of the OkCancelDialog that has a title, a short text and an OK
 * button.
 */
class TextDialog(context: Context?,
                 private val text: String) : OkCancelDialog(context) {

    /**
     * The title is always the error string, whatever text is passed in.
     */
    private val titleResId = R.string.error

    override fun getContentLayout(): Int {
        return R.layout.dialog_content_text
    }

    override fun setupViews() {
        (findViewById<View>(R.id.text) as TextView).text = text
        setTitle(titleResId)
        // The OK button label is replaced with the connect action text.
        okButton.setText(R.string.lf_connect_error_action_connect)
    }
}
