/*
 * Handles uncaught exceptions by writing a plain-text report and then passing the exception on.
 * uncaughtException gathers the app's version name and code plus every readable static Build field
 * into deviceInfo, posts a CrashToastTask to the main looper, then writes the map as key=value
 * lines followed by the stack traces to a timestamped file in a crash folder under the external or
 * internal cache. All failures while reporting are swallowed so the report step never throws.
 * Last, the throwable goes to defaultHandler when one is set, otherwise the thread sleeps briefly.
 */
package app.crash;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import com.norladex.calculator.MApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/*
 * Writes uncaught exceptions with app and device info to a log file in the cache directory.
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {

    /**
     * Formats the local time as year-month-day-hour-minute-second joined by dashes for use in file
     * names.
     */
    @SuppressLint("SimpleDateFormat")
    public SimpleDateFormat dateFormat;
    public String tagName;
    /**
     * Handler to pass the crash on to after the report is written; when null, uncaughtException
     * sleeps instead of delegating.
     */
    public Thread.UncaughtExceptionHandler defaultHandler;

    @SuppressLint("StaticFieldLeak")
    public static CrashHandler instance;

    /**
     * Must be set before a crash is handled: uncaughtException reads its package manager first,
     * and CrashToastTask shows the toast with it.
     */
    public Context context;
    /**
     * uncaughtException never clears this map, so a later crash overwrites matching keys but keeps
     * any other entries from before.
     */
    public Map<String, String> deviceInfo;

    /**
     * Only prepares the map, formatter and tag; context and defaultHandler stay null until
     * assigned.
     */
    public CrashHandler() {

        this.deviceInfo = new HashMap<>();
        this.dateFormat = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss");
        this.tagName = CrashHandler.class.getSimpleName();
    }

    @Override
    public void uncaughtException(Thread t, final Throwable e) {
        // A null throwable skips the whole report but is still passed on to defaultHandler below.
        if (e != null) {
            Context context = this.context;
            try {
                PackageManager pm = context.getPackageManager();
                // Only NameNotFoundException is caught here, so a missing package just leaves the
                // version entries out.
                PackageInfo pi = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES);
                if (pi != null) {
                    String versionName = pi.versionName;
                    // Storing the text null keeps the map free of null values so the report line
                    // still prints.
                    if (versionName == null) {
                        versionName = "null";
                    }
                    int versionCode = pi.versionCode;
                    deviceInfo.put("versionName", versionName);
                    // Concatenation gives the decimal text, for example versionCode 42 becomes
                    // "42".
                    deviceInfo.put("versionCode", "" + versionCode);
                }
            } catch (PackageManager.NameNotFoundException ignored) {
            }
            // Each field is read separately; any field whose read or toString fails, such as one
            // holding null, is skipped by the catch and the loop goes on.
            Field[] fields = Build.class.getDeclaredFields();
            for (Field field : fields) {
                try {
                    field.setAccessible(true);
                    deviceInfo.put(field.getName(), field.get(null).toString());
                } catch (Exception ignored) {
                }
            }
            try {
                // The toast is posted to the main looper rather than shown on this thread; a
                // failure to post is ignored so the file is still written.
                new Handler(Looper.getMainLooper()).post(new CrashToastTask(this, e));
            } catch (Exception ignored) {
            }
            StringBuilder sb = new StringBuilder();
            // HashMap order is unspecified, so the key=value lines come out in no particular
            // order.
            for (Map.Entry<String, String> entry : deviceInfo.entrySet()) {
                sb.append(entry.getKey());
                sb.append('=').append(entry.getValue()).append('\n');
            }
            StringWriter writer = new StringWriter();
            PrintWriter printWriter = new PrintWriter(writer);
            Throwable cause = e;
            // Walks from e down the getCause chain, printing a trace for each throwable until the
            // first null cause.
            while (cause != null) {
                cause.printStackTrace(printWriter);
                cause = cause.getCause();
            }
            // Closing flushes the PrintWriter into the StringWriter before its text is appended to
            // the report.
            printWriter.close();
            sb.append(writer.toString());
            try {
                long ct = System.currentTimeMillis();
                // The millisecond suffix keeps two crashes within the same second from sharing a
                // file name.
                String fileName = "crash-" + this.dateFormat.format(new Date()) + "-" + ct + ".log";
                String pathRoot = "";

                // The external cache is tried only when storage is mounted; if getting its path
                // throws, for example because the directory is null, the internal cache is used
                // instead.
                if(Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
                    try {
                        pathRoot = MApplication.appContext.getExternalCacheDir().getAbsolutePath();
                    } catch (Exception ignored) {
                        pathRoot = MApplication.appContext.getCacheDir().getAbsolutePath();
                    }
                }else{
                    pathRoot = MApplication.appContext.getCacheDir().getAbsolutePath();
                }
                // For a cache root of /data/cache the report lands at
                // /data/cache/crash/crash-<time>-<millis>.log.
                String path = pathRoot+"/crash/";

                File dir = new File(path);
                if(!dir.exists()) {
                    // The mkdirs result is not checked; if the folder still does not exist,
                    // opening the stream throws and the outer catch drops the report.
                    dir.mkdirs();
                }
                // Any I/O failure is swallowed by the outer catch, so a crash never throws from
                // inside the handler. The file is closed even when the write fails.
                try (FileOutputStream fos = new FileOutputStream(path+fileName)) {
                    // getBytes encodes with the platform default charset.
                    fos.write(sb.toString().getBytes());
                }
            } catch (Exception ignored) {
            }
        }
        // Runs only after the report is written, so the previous handler sees the same thread and
        // throwable once the file exists.
        if (this.defaultHandler != null) {
            this.defaultHandler.uncaughtException(t, e);
        } else {
            try {
                // Without a handler to pass to, the crashing thread pauses 3000 ms (3 seconds) and
                // then returns.
                Thread.sleep(3000);
            } catch (InterruptedException ignored) {
            }
        }
    }
}
