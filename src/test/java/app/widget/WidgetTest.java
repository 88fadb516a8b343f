/*
 * Robolectric tests for the widget controls and the QMUI wrappers, built on an Activity that has
 * been through setup. Setters called off the main thread are expected to post their work to the
 * main looper. The tests therefore run them on a joined worker thread, check that nothing has
 * changed yet, then idle the looper and check again. The last test checks that wrapper listeners
 * fire with their registered id, that the top bar reuses one title view, and that right-hand
 * buttons stack leftward from the bar's edge.
 */
package app.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.view.View;
import android.view.View.MeasureSpec;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.ui.QMUI.RoundButtonWrapper;
import app.ui.QMUI.TopBarWrapper;
import app.ui.util.AndroidView;
import hdqy.bmzhshAPP.R;

@RunWith(RobolectricTestRunner.class)
public class WidgetTest {
    /**
     * JUnit creates a new instance for each test method, so every test gets its own freshly set-up
     * Activity.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /**
     * join makes direct effects of the runnable visible on return. Work the runnable posted to the
     * main looper still waits until the looper is idled.
     */
    private static void onAnotherThread(Runnable runnable) throws InterruptedException {
        Thread thread = new Thread(runnable);
        thread.start();
        thread.join();
    }

    @Test
    public void cardSettersPostFromOtherThreadsAndClampTheRadius() throws Exception {
        final CardViewControl card = CardViewControl.sNewInstance(activity, null);
        // A negative radius is clamped, so -5 leaves a corner radius of 0.01 on the card's
        // GradientDrawable background.
        card.setRadius2(-5);
        GradientDrawable background = (GradientDrawable) card.GetView().getBackground();
        assertEquals(0.01f, background.getCornerRadius(), 1e-6);
        onAnotherThread(new Runnable() {
            @Override
            public void run() {
                card.setRadius2(8);
                card.setCardElevation2(4);
            }
        });
        // The radius is still 0.01 after the worker has finished, which shows the setters posted
        // to the main looper. Only idling applies the radius of 8 and the elevation of 4.
        assertEquals(0.01f, background.getCornerRadius(), 1e-6);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(8f, background.getCornerRadius(), 1e-6);
        assertEquals(4f, card.GetView().getElevation(), 1e-6);
    }

    @Test
    public void imageScaleCodesMapAndOtherCodesFitCenter() throws Exception {
        final RoundImageControl image = RoundImageControl.sNewInstance(activity, null);
        ImageView.ScaleType[] expected = {ImageView.ScaleType.FIT_XY, ImageView.ScaleType.FIT_START,
                ImageView.ScaleType.FIT_CENTER, ImageView.ScaleType.FIT_END, ImageView.ScaleType.CENTER_CROP,
                ImageView.ScaleType.CENTER, ImageView.ScaleType.CENTER_INSIDE};
        // The array index is the scale code. Code 7 is one past the table and is expected to fall
        // back to FIT_CENTER.
        for (int code = 0; code < expected.length; code++) {
            image.setScaleType2(code);
            assertEquals(expected[code], image.GetRoundImageView().getScaleType());
        }
        image.setScaleType2(7);
        assertEquals(ImageView.ScaleType.FIT_CENTER, image.GetRoundImageView().getScaleType());
        // setImage from another thread is posted too, so the drawable is checked only after
        // idling. getCreatedFromResId ties it to R.drawable.ks.
        onAnotherThread(new Runnable() {
            @Override
            public void run() {
                image.setImage(R.drawable.ks);
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.drawable.ks, shadowOf(image.GetRoundImageView().getDrawable()).getCreatedFromResId());
    }

    @Test
    public void qmuiWrappersComeInitialisedAndTheTopBarWrapsItsTitleOnce() {
        // A one-element array is used because the anonymous listener can capture only effectively
        // final variables, yet it must update the count.
        final int[] clicks = {0};
        RoundButtonWrapper button = RoundButtonWrapper.sNewInstance(activity);
        button.setActionListener(new AndroidView.ActionListener() {
            @Override
            public int dispatch(AndroidView sender, int eventId) {
                clicks[0] += eventId;
                return 0;
            }
        }, 5);
        // The click reaches the listener with the event id 5 given at registration, so one click
        // makes the count 5.
        button.GetView().performClick();
        assertEquals(5, clicks[0]);

        TopBarWrapper bar = TopBarWrapper.sNewInstance(activity);
        // The second setTitle2 must reuse the same title view object and replace its text.
        bar.setTitle2("一");
        Object title = bar.getTitleView();
        bar.setTitle2("二");
        assertSame(title, bar.getTitleView());
        assertEquals("二", bar.getTitleView().GetTextView().getText().toString());
        // Each added right button goes left of the previous one. After measuring and laying out
        // the bar at 720×100, the first button ends at 720 and the second ends where the first
        // begins.
        View first = bar.addRightImageButton2(R.drawable.bz).GetView();
        View second = bar.addRightImageButton2(R.drawable.xct).GetView();
        bar.GetView().measure(MeasureSpec.makeMeasureSpec(720, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(100, MeasureSpec.EXACTLY));
        bar.GetView().layout(0, 0, 720, 100);
        assertEquals(720, first.getRight());
        assertEquals(first.getLeft(), second.getRight());
        // The back button's view sits two levels below the QMUITopBar, inside a container that the
        // bar holds.
        assertSame(bar.GetQMUITopBar(), bar.addLeftBackButton().GetView().getParent().getParent());
    }
}
