package com.lannetix.ehu.servicestation;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.lannetix.ehu.servicestation.main.WelcomeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The start: runs the app as Android would, against the server stand-in. It launches the manifest's
 * launcher, follows it to the login screen, logs in with the seeded account and prints the screen
 * reached, writing a PNG of it to target/start.png. Run by name: mvn test -Dtest=Start
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start extends AppTest {

    @Test
    public void start() throws Exception {
        Activity screen = launch(WelcomeActivity.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        screen = follow(screen);
        if (screen.findViewById(R.id.login) != null) {
            ((EditText) screen.findViewById(R.id.user)).setText(PHONE);
            ((EditText) screen.findViewById(R.id.password)).setText(PASSWORD);
            ((CheckBox) screen.findViewById(R.id.cb_policy)).setChecked(true);
            screen.findViewById(R.id.login).performClick();
            Activity login = screen;
            waitFor(login::isFinishing);
            screen = follow(login);
            waitFor(() -> true);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        View root = screen.getWindow().getDecorView();
        System.out.println("SCREEN " + screen.getClass().getName());
        System.out.println("TEXTS " + texts(root));
        Bitmap shot = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(shot));
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** Opens the activity the given one started, as the system would. */
    private static Activity follow(Activity from) throws Exception {
        Intent next = nextStarted(from);
        Class<? extends Activity> c = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(c, next).setup().visible().get();
    }
}
