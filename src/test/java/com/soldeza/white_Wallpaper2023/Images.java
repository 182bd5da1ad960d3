/*
 * Test helper that waits out Glide's background decode by idling the main looper up to 100 times
 * with 20 ms sleeps, about two seconds at most. It fails if no drawable appears, then returns the
 * view's Glide tag as text.
 */
package com.soldeza.white_Wallpaper2023;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

/** Glide decodes off the main thread: idles the main looper, with short waits, until a view shows its image. */
final class Images {

    /** What Glide loaded into the view (its request names the model). */
    static String shownIn(View view) throws InterruptedException {
        ImageView image = (ImageView) view;
        for (int i = 0; i < 100 && image.getDrawable() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertNotNull(image.getDrawable());
        // String.valueOf turns a missing tag into the text "null", so a caller's contains check
        // fails instead of throwing.
        return String.valueOf(image.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag));
    }
}
