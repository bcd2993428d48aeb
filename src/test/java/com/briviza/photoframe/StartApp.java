/*
 * Boots the app in Robolectric the way a launcher would and prints what each screen shows. start
 * resolves the launcher activity from the manifest, builds it, clicks tv_confirm if it is shown,
 * and then builds whichever activity the launcher asked to start. Between steps, settle advances
 * the main looper in 50 ms slices while sleeping in real time, so replies from BackendStub can
 * arrive. printScreen and printTemplates walk only the shown views, collecting texts and the
 * TemplateBean items of quick adapters. screenshot draws the decor view into a PNG file.
 */
package com.briviza.photoframe;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.briviza.photoframe.backend.BackendStub;
import com.briviza.photoframe.bean.TemplateBean;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.LinkedHashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start (mvn -Pstart test): boots the app as its host does, through the manifest's launcher
 * activity, with the backend stand-in on 127.0.0.1; accepts the first-run agreement as a new user
 * would, follows on to the main screen, prints what it shows and writes target/start/main.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w393dp-h851dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        // The backend is up before any activity exists, so the app's first requests reach it.
        BackendStub backend = BackendStub.startForApp();
        System.out.println("backend stand-in: " + backend.baseUrl());

        android.content.Context app = RuntimeEnvironment.getApplication();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        // The package manager finds whichever activity the manifest marks MAIN and LAUNCHER in
        // this package, instead of the test naming a class.
        ResolveInfo info = app.getPackageManager().resolveActivity(launch, 0);
        System.out.println("launcher activity: " + info.activityInfo.name);
        // An explicit component makes the intent the activity receives match a launch from the
        // home screen.
        launch.setClassName(app, info.activityInfo.name);
        @SuppressWarnings("unchecked")
        Class<? extends Activity> launcherClass = (Class<? extends Activity>) Class.forName(info.activityInfo.name);
        // setup takes the activity through creation up to resumed and visible.
        Activity launcher = Robolectric.buildActivity(launcherClass, launch).setup().get();
        settle(2000);
        System.out.println("--- first screen ---");
        printScreen(launcher);

        // The agreement's confirm button is present and shown only on a first run; otherwise the
        // flow goes straight on.
        View accept = launcher.getWindow().getDecorView().findViewById(R.id.tv_confirm);
        if (accept != null && accept.isShown()) {
            System.out.println("accepting the agreement: " + ((TextView) accept).getText());
            accept.performClick();
            settle(1000);
        }
        // Robolectric records the started activity instead of launching it, so it is built by hand
        // below from the recorded intent.
        Intent next = shadowOf(launcher).getNextStartedActivity();
        if (next == null) throw new AssertionError("the launcher opened no screen");
        @SuppressWarnings("unchecked")
        Class<? extends Activity> nextClass = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
        Activity main = Robolectric.buildActivity(nextClass, next).setup().get();
        // The main screen gets 4000 ms, 80 rounds, for its list requests to return.
        settle(4000);
        System.out.println("--- " + nextClass.getSimpleName() + " ---");
        printScreen(main);
        printTemplates(main.getWindow().getDecorView());
        System.out.println("screenshot: " + screenshot(main, "main"));
    }

    /** Runs the main looper, its clock going on with real time, while background requests come back. */
    static void settle(long ms) throws InterruptedException {
        // Each round moves the looper clock 50 ms and then sleeps 50 ms of real time, so 2000 ms
        // is 40 rounds. The sleep gives background threads time, and idleFor runs what they
        // posted.
        for (long t = 0; t < ms; t += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
    }

    static void printScreen(Activity a) {
        // LinkedHashSet keeps first-seen order and drops repeated texts.
        Set<String> texts = new LinkedHashSet<>();
        collect(a.getWindow().getDecorView(), texts);
        for (String t : texts) System.out.println("  " + t);
    }

    /** The templates that the visible lists hold. */
    static void printTemplates(View v) {
        // isShown is false for every view under a hidden one, so hidden subtrees are skipped
        // whole.
        if (!v.isShown()) return;
        if (v instanceof RecyclerView && ((RecyclerView) v).getAdapter() != null) {
            RecyclerView.Adapter<?> adapter = ((RecyclerView) v).getAdapter();
            List<RecyclerView.Adapter<?>> adapters = new ArrayList<>();
            // A ConcatAdapter is opened one level into its parts; adapters that are not
            // BaseQuickAdapter, and items that are not TemplateBean, are ignored.
            if (adapter instanceof ConcatAdapter) adapters.addAll(((ConcatAdapter) adapter).getAdapters());
            else adapters.add(adapter);
            StringBuilder line = new StringBuilder();
            for (RecyclerView.Adapter<?> a : adapters) {
                if (!(a instanceof BaseQuickAdapter)) continue;
                for (Object item : ((BaseQuickAdapter<?, ?>) a).getItems()) {
                    if (item instanceof TemplateBean) line.append(((TemplateBean) item).getTitle()).append(" (")
                            .append(((TemplateBean) item).getAlias()).append(")  ");
                }
            }
            if (line.length() > 0) System.out.println("  templates: " + line);
        }
        // Recursion goes on into RecyclerView children as well, so lists nested in items print
        // their own lines.
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) printTemplates(g.getChildAt(i));
        }
    }

    private static void collect(View v, Set<String> out) {
        if (!v.isShown()) return;
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            // Blank texts are dropped, and newlines become spaces so each text prints on one line.
            if (t != null && t.toString().trim().length() > 0) out.add(t.toString().trim().replace('\n', ' '));
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), out);
        }
    }

    static File screenshot(Activity a, String name) throws Exception {
        View decor = a.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size, and NATIVE graphics mode makes draw
        // render real pixels.
        Bitmap bmp = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bmp));
        // The system property app.out picks the base directory, default target; the file goes to
        // start/name.png under it, and missing directories are created.
        File out = new File(System.getProperty("app.out", "target"), "start/" + name + ".png");
        out.getParentFile().mkdirs();
        try (FileOutputStream fo = new FileOutputStream(out)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, fo);
        }
        return out;
    }
}
