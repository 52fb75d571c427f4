package appbase;

import android.app.Application;

/**
 * The Application base of App.
 */
public class BaseApplication extends Application {
}
