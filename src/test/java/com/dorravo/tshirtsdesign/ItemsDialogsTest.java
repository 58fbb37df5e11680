/*
 * Robolectric tests that open the two picker dialogs from MainActivity's buttons, tap grid cells
 * by sending touch events, and check where the pick ends up. Images are checked by the URI the
 * shared Universal Image Loader is fetching for a view, not by pixels. Each test builds its own
 * MainActivity through the field initializer.
 */
package com.dorravo.tshirtsdesign;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorravo.tshirtsdesign.ItemsDialogs.ItemsDialogs;
import com.nostra13.universalimageloader.core.ImageLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ItemsDialogsTest {

    private static final String BASE = "http://tshirt-assets.example/t_shirt_design/";

    private final MainActivity activity = Robolectric.setupActivity(MainActivity.class);

    /**
     * Idling before the click lets the loads the activity started answer, among them the
     * interstitial a pick shows; idling after lets the dialog come up.
     */
    private Dialog open(int button) {
        shadowOf(getMainLooper()).idle();
        activity.findViewById(button).performClick();
        shadowOf(getMainLooper()).idle();
        return ShadowDialog.getLatestDialog();
    }

    /**
     * A press and a release 10 ms later at the cell's centre, which a GestureDetector reads as a
     * single tap up.
     */
    private static void tap(RecyclerView recyclerView, int position) {
        View cell = recyclerView.getLayoutManager().findViewByPosition(position);
        float x = cell.getLeft() + cell.getWidth() / 2f, y = cell.getTop() + cell.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        recyclerView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        recyclerView.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(getMainLooper()).idle();
    }

    /**
     * The loader's key for a view appends the target size to the URI, hence the startsWith checks
     * below.
     */
    private static String loadingUri(View view) {
        return ImageLoader.getInstance().getLoadingUriForView((ImageView) view);
    }

    @Test
    public void itemPickerSwitchesTabsAndThePickShowsOnTheMainScreen() {
        Dialog dialog = open(R.id.addItemBtn);
        RecyclerView grid = dialog.findViewById(R.id.itemsRV);
        // The first tab opens with 3 columns and 12 images.
        assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertEquals(12, grid.getAdapter().getItemCount());
        assertTrue(loadingUri(grid.getLayoutManager().findViewByPosition(0)).startsWith(BASE + "love/love12.webp"));

        // Tapping the second tab refills the grid with that tab's 9 images.
        tap((RecyclerView) dialog.findViewById(R.id.itemsIconRV), 1);
        assertEquals(9, grid.getAdapter().getItemCount());
        tap(grid, 2);
        assertFalse(dialog.isShowing());
        // The pick reaches MainActivity's itemImage, not shirtImage.
        assertTrue(loadingUri(activity.findViewById(R.id.itemImage)).startsWith(BASE + "sport/sport7.webp"));
        // The interstitial loaded by the main screen follows the pick.
        assertNotSame(dialog, ShadowDialog.getLatestDialog());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void shirtPickerReportsUrlAndPosition() {
        ItemsDialogs.AddShirtDialog dialog = (ItemsDialogs.AddShirtDialog) open(R.id.addShirtBtn);
        final List<String> picks = new ArrayList<>();
        // This listener replaces MainActivity, so the pick is recorded here instead of being
        // drawn.
        dialog.setDialogsListener(new ItemsDialogs.AppDialogsListener() {
            @Override
            public void tshirtAdded(String url, int pos) {
                picks.add(url + " " + pos);
            }

            @Override
            public void itemAdded(String url, int pos) {
                picks.add("item");
            }
        });
        RecyclerView grid = dialog.findViewById(R.id.shirtsRv);
        assertEquals(4, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertEquals(8, grid.getAdapter().getItemCount());

        tap(grid, 1);
        // Exactly one shirt pick, carrying the URL and the tapped position 1; itemAdded was never
        // called.
        assertEquals(List.of(BASE + "t_shirt/round_neck/round_neck7.webp 1"), picks);
        assertFalse(dialog.isShowing());
    }
}
