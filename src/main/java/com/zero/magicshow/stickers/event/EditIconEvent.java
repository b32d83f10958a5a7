/*
 * Handles a release on a sticker's edit icon by opening a text input dialog for a text sticker,
 * prefilled with its current text, and applying the new text once confirmed. Down and move events
 * do nothing, and the up event acts only when the current sticker is a TextSticker.
 */
package com.zero.magicshow.stickers.event;

import android.content.Context;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.widget.Toast;

import com.zero.magicshow.stickers.StickerView;
import com.zero.magicshow.stickers.TextSticker;
import com.zero.magicshow.stickers.TxtInputDialog;
import com.zero.magicshow.stickers.event.base.StickerIconEvent;

public class EditIconEvent implements StickerIconEvent {
    @Override
    public void onActionDown(StickerView stickerView, MotionEvent event) {

    }

    @Override
    public void onActionMove(StickerView stickerView, MotionEvent event) {

    }

    @Override
    public void onActionUp(final StickerView stickerView, MotionEvent event) {

        if (stickerView.getCurrentSticker() instanceof TextSticker) {
            // The sticker and context are held in final locals because the dialog listener runs
            // later, after this event handler has returned.
            final TextSticker textSticker = (TextSticker) stickerView.getCurrentSticker();
            final Context context = stickerView.getContext();
            new TxtInputDialog(context)
                    .setTxtInputTitle("编辑文字")
                    .setTxtInputDefaultTxt(textSticker.getText())
                    .setClickListener(new TxtInputDialog.ClickListener() {
                        @Override
                        public void onSureClick(TxtInputDialog inputDialog) {
                            String txt = inputDialog.getContent();
                            // Empty input keeps the dialog open and shows its hint as a toast, so
                            // the sticker never gets blank text.
                            if (TextUtils.isEmpty(txt)) {
                                Toast.makeText(context, inputDialog.getTxtInputHint(), Toast.LENGTH_SHORT).show();
                            } else {
                                inputDialog.dismiss();
                                // The text is set before resizeText, and the view is invalidated
                                // last, so the redraw shows the resized sticker.
                                textSticker.setText(txt);
                                textSticker.resizeText();
                                stickerView.invalidate();
                            }
                        }
                    }).show();
        }

    }


}
