/*
 * Checks FontActivity on a one-colour picture. It picks the third text colour, confirms some text
 * and looks for red text pixels and frame pixels in the editor view. It then confirms empty text,
 * which must show a prompt toast and leave the view unchanged. The saved picture must keep the red
 * text but not the frame.
 */
package com.brarefen.basics.ui.image;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarefen.basics.utils.BitmapUtil;
import com.cdjjx.hj.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FontActivityTest extends ImageJobTest {
    /**
     * Both halves of the picture are the same colour, so only the text and the frame add other
     * colours.
     */
    static final int PICTURE = Color.rgb(70, 110, 150), RED = 0xFFE53935;

    @Test
    public void thirdColourTextThenEmptyThenSave() throws Exception {
        String path = picture(PICTURE, PICTURE);
        FontActivity activity = start(FontActivity.class, host -> FontActivity.goFontActivity(host, path));
        View editor = activity.findViewById(R.id.iv_img_edit);
        EditText text = activity.findViewById(R.id.edit_font);

        ((RecyclerView) activity.findViewById(R.id.recyclerview)).findViewHolderForAdapterPosition(2).itemView.performClick();
        text.setText("你好");
        activity.findViewById(R.id.btn_confirm).performClick();
        // Confirming posts work, so idle lets the text draw before the capture.
        idle();
        Bitmap shown = BitmapUtil.loadBitmapFromView(editor);
        // More than 100 pixels within 30 of red show the text was drawn in the picked colour.
        assertTrue(count(shown, RED, 30) > 100);
        // Magenta frame pixels show the editor draws a frame around the text.
        assertTrue(count(shown, FRAME, 30) > 50);

        text.setText("");
        activity.findViewById(R.id.btn_confirm).performClick();
        idle();
        // ToastUtils shows its text in a view of its own
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        // The prompt for empty text, read from the toast's message view.
        assertEquals("请输入文字内容", toast.getText().toString());
        // Empty text must leave the editor's drawing exactly as it was.
        assertTrue(shown.sameAs(BitmapUtil.loadBitmapFromView(editor)));

        Bitmap saved = save(activity);
        // The tolerance is looser here because the saved copy is a JPEG.
        assertTrue(count(saved, RED, 50) > 50);
        // No pixel within 80 of magenta means the frame is not in the saved image.
        assertEquals(0, count(saved, FRAME, 80));
    }
}
