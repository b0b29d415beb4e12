package velrato.android.common.structure.presentation.base;

/**
 * The screens' base activity under the name the screens of this package family import; the
 * toolbar and status bar helpers live in the activity package's BaseActivity.
 */
public abstract class BaseActivity extends velrato.android.common.structure.presentation.activity.BaseActivity {
}
