package com.renlefen.create;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (README): starts the stand-in backend, then runs the app as Android does, with the
 * Application and launcher activity the manifest names, follows the splash's hand-over, prints the
 * visible texts of the screen it lands on and writes its screenshot to target/start.png.
 * Run it with `mvn -B test -Dtest=AppStart`; it is not one of the tests.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @BeforeClass
    public static void server() throws Exception {
        stubserver.StubServer.start();
        if (Boolean.getBoolean("start.log")) org.robolectric.shadows.ShadowLog.stream = System.out;
    }

    /** Launches the launcher activity and follows started activities until one stays; returns it. */
    public static Activity start() throws ClassNotFoundException {
        Context context = Jobs.app();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity activity = Jobs.launch(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
        for (int hop = 0; hop < 5; hop++) {
            Activity next = Jobs.next(activity);
            if (next == null) break;
            activity = next;
        }
        return activity;
    }

    @Test
    public void run() throws Exception {
        Activity activity = start();
        if (Boolean.getBoolean("start.log")) {
            System.out.println(new String(new java.net.URL(System.getProperty("api.host") + "/dev/log").openStream().readAllBytes()));
        }
        View root = activity.getWindow().getDecorView();
        System.out.println("Screen: " + activity.getClass().getName());
        System.out.print(Jobs.texts(root));
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/start.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + png.getAbsolutePath());
    }
}
