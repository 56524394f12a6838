package app;

// Stands in for the Flutter activity: no Flutter engine runs here, so onCreate makes the app's two
// plugins itself and keeps them where the Dart side's calls (the example, the tests) reach them.
public class BaseActivity extends android.app.Activity {
    public plugin.CorePlugin corePlugin;
    public pigeon.FirestoreLookup firestorePlugin;

    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The application context keeps this activity out of the plugin's reach.
        corePlugin = new plugin.CorePlugin(getApplicationContext());
        firestorePlugin = new pigeon.FirestoreLookup();
    }
}
