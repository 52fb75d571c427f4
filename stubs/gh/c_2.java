// Stands in for PremiumHelper's next-activity callbacks: runs the action when an activity other than activityName resumes, once
package gh;

import android.app.Activity;

import com.zipoapps.premiumhelper.d_2;

import yf.j_2;

public class c_2 extends d_2.Callbacks {
    private final String activityName;
    private final j_2 action;

    public c_2(Activity activity, String activityName, j_2 action) {
        this.activityName = activityName;
        this.action = action;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        if (activity.getClass().getSimpleName().equals(activityName)) return;
        activity.getApplication().unregisterActivityLifecycleCallbacks(this);
        action.a(activity);
    }
}
