import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import net.telvelin.sanral.potholeapp.AppTestBase;
import net.telvelin.sanral.potholeapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * The app's start on this machine (README): runs the replacement back-end, launches MainActivity in
 * Robolectric pointed at it, lets the first screen settle, prints the texts it shows and saves a
 * picture of it to target/start-screen.png. Not part of the test suite (run with -Dtest=StartApp).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class StartApp extends AppTestBase {

    @Test
    public void start() throws Exception {
        launch();
        waitFor(() -> nav().getCurrentDestination() != null && nav().getCurrentDestination().getId() != R.id.splashFragment);
        settle();
        View screen = controller.get().getWindow().getDecorView();
        System.out.println("Screen: " + context.getResources().getResourceEntryName(nav().getCurrentDestination().getId()));
        for (String text : texts(screen))
            System.out.println("  " + text);

        Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(picture));
        try (OutputStream out = new FileOutputStream("target/start-screen.png")) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved target/start-screen.png");
    }
}
