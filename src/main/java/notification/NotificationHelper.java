package notification;

import android.app.ActivityManager;
import android.content.Context;

import java.util.List;

/** Holds the context the push notifications are built with. */
public class NotificationHelper {
    public Context context;

    /** True when a process of this app is running in the foreground. */
    public static boolean isAppInForeground(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = manager.getRunningAppProcesses();
        if (processes == null) return false;
        for (ActivityManager.RunningAppProcessInfo process : processes) {
            if (process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                    && context.getPackageName().equals(process.processName)) return true;
        }
        return false;
    }
}
