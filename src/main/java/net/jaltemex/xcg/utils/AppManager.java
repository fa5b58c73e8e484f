/*
 * Tracks the app's live activities in one static stack so they can be finished together, and exits
 * or restarts the whole process. Activities are pushed by addActivity and dropped by
 * removeActivity, and the stack is read by the finish methods. exitApp finishes every tracked
 * activity, reports the kill to the analytics SDK, asks the system to kill background processes,
 * then calls System.exit. restartApp first schedules an immediate alarm that relaunches
 * GateActivity, then runs exitApp so the new launch starts in a fresh process.
 */
package net.jaltemex.xcg.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.umeng.analytics.MobclickAgent;

import java.util.Stack;

import net.jaltemex.xcg.ui.GateActivity;

/**
 * 应用管理类：退出整个应用程序
 */
public class AppManager {

    public static final String TAG = "AppManager";
    /**
     * Static, so every caller shares one stack no matter which instance it uses; it holds
     * activities in the order addActivity saw them.
     */
    private static Stack<Activity> activityStack = new Stack<>();// 定义一个栈的集合;
    private static AppManager instance;// 声明一个本类的实例对象;

    private AppManager() {
    }

    /**
     * 单一实例
     */
    public static AppManager getAppManager() {// 获取AppManager的单一实例
        // The outer check skips the lock once the instance exists; the inner check stops two
        // threads that both passed the first check from each creating one.
        if (null == instance) {
            synchronized (AppManager.class) {
                if (null == instance) {
                    instance = new AppManager();
                }
            }
        }
        return instance;
    }

    public Stack<Activity> getActivityStack() {
        // Returns the live stack itself, so callers that change it change what the finish methods
        // see.
        return activityStack;
    }

    /**
     * 在当前的Activity栈中添加一个新的Activity
     */
    public void addActivity(Activity activity) {//在当前的Activity栈中添加一个新的Activity
        Log.e(TAG, activity.getClass().getSimpleName() + "-->onCreate()");
        activityStack.add(activity);
    }

    /**
     * 将传入的Activity从Activity栈中删除
     */
    public void removeActivity(Activity activity) {//将传入的Activity从Activity栈中删除
        Log.e(TAG, activity.getClass().getSimpleName() + "-->onDestroy()");
        // Stack.remove drops the first matching entry; an activity that is not in the stack leaves
        // it unchanged.
        activityStack.remove(activity);
    }

    /**
     * 移除Activity栈中所有的Activity
     */
    public void finishAllActivity() {
        Log.e(TAG, "finishAllActivity()");
        for (Activity activity : activityStack) {
            activity.finish();
        }
        // Clearing after the loop, rather than removing inside it, avoids changing the stack while
        // it is being iterated.
        activityStack.clear();
    }

    /**
     * 排除未参与的Activity
     */
    public void finishOtherActivity(Activity activity) {
        // Taking the kept activity out first keeps it out of the finish loop; the clear then also
        // drops it, so afterwards nothing is tracked.
        activityStack.remove(activity);
        Log.e(TAG, "finishOtherActivity()");
        for (Activity otherActivity : activityStack) {
            otherActivity.finish();
        }
        activityStack.clear();
    }

    /**
     * 退出应用程序
     */
    public void exitApp(Context context) {//退出应用程序
        // Analytics is told before System.exit ends the process; any exception is printed and
        // swallowed, so a failure before exit leaves the app running.
        try {
            finishAllActivity();
            MobclickAgent.onKillProcess(context);//友盟
            ActivityManager activityMgr = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            activityMgr.killBackgroundProcesses(context.getPackageName());
            System.exit(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 重启整个应用程序
     */
    public void restartApp(Context context) {
        try {
            Intent intent = new Intent(context, GateActivity.class);
            PendingIntent restartIntent = PendingIntent.getActivity(context, 0, intent, Intent.FLAG_ACTIVITY_NEW_TASK);
            AlarmManager mgr = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            // An RTC trigger time of 0 is already past, so the alarm fires as soon as it is set;
            // it must be scheduled before exitApp because exitApp ends the process.
            mgr.set(AlarmManager.RTC, 0, restartIntent); // 立即重启应用
            exitApp(context);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
