/*
 * Launches one activity under Robolectric with native graphics as a command-line preview. It picks
 * the class from the activity property, advances the main looper for a few seconds, prints the
 * visible view tree, then draws the window into a PNG under target. Before a history screen
 * starts, one game row is written to DHistoryEty and its id is passed as an intent extra.
 */
package com.mcu.game.stack.block.free;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.base.cont.AdManager;
import com.base.cont.AppContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.time.Duration;

/**
 * Starts one activity as the host would: mvn -B -q test -Dtest=AppLauncher -Dactivity=GameAct
 * (or StageAct, SoundAct, HistAct, HistChildAct; -Dbanner=true plays GameAct's intro demo). Runs
 * its clock a few seconds, prints the visible views and writes target/NAME.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {
    @Test
    public void launch() throws Exception {
        String name = System.getProperty("activity", "GameAct");
        // Maps the name to its package: GameAct, any name starting with Hist, SoundAct, and
        // everything else under the stage package.
        String pkg = name.equals("GameAct") ? "com.solvetro.act." : name.startsWith("Hist") ? "com.brivodor.hist." : name.equals("SoundAct") ? "com.brivodor.sound." : "com.brivodor.stage.";
        // Boolean.getBoolean reads the banner system property, which is true only when that
        // property is the text "true".
        AdManager.bannerEnabled = Boolean.getBoolean("banner");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Class.forName(pkg + name));
        if (name.startsWith("Hist")) {
            // One played game, so the history screens have a record to show (id 1).
            ContentValues game = new ContentValues();
            game.put("time", System.currentTimeMillis());
            game.put("log", "red\nblue\nred");
            game.put("rank", 1);
            // This is the first row in the fresh test database, so it gets id 1, the value passed
            // as the extra.
            AppContext.get(RuntimeEnvironment.getApplication()).getDatabase().getWritableDatabase().insert("DHistoryEty", null, game);
            intent.putExtra("com.lib.with.util.intParam", 1);
        }
        Activity activity = Robolectric.buildActivity(Class.forName(pkg + name).asSubclass(Activity.class), intent).setup().get();
        // The seconds property, 4 by default, sets how far the main looper clock advances so that
        // delayed work and animations run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(Long.getLong("seconds", 4)));
        View root = activity.getWindow().getDecorView();
        print(root, "");
        // The decor view must already be laid out, because createBitmap throws on a zero width or
        // height.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // FileOutputStream does not create directories, so target must already exist, as it does
        // in a Maven build.
        try (FileOutputStream out = new FileOutputStream("target/" + name + ".png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static void print(View view, String indent) {
        // isShown is false when this view or any ancestor is not visible, so hidden subtrees are
        // skipped whole.
        if (!view.isShown()) return;
        // View.NO_ID is -1, so only views with an assigned id are looked up by name.
        String id = view.getId() > 0 ? view.getResources().getResourceEntryName(view.getId()) : "";
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        // Views with neither an id nor text are not printed, but their children are still visited,
        // indented two spaces per level.
        if (!id.isEmpty() || !text.isEmpty()) System.out.println(indent + view.getClass().getSimpleName() + " " + id + text);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i), indent + "  ");
        }
    }
}
