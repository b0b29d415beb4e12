package velrato.android.common.structure.data;

/**
 * Names the app whose data is stored: the package name it runs under.
 */
public class DataStore {
    private final String packageName;

    public DataStore(String packageName) {
        this.packageName = packageName;
    }

    public String getPackageName() {
        return packageName;
    }
}
