/*
 * Touch listener that makes ClickableSpans in a TextView respond to taps. It converts the touch
 * point into a text offset and consumes DOWN and UP events that land on a span. The first span's
 * onClick fires on UP only; other touches return false so the view handles them.
 */
package com.example.administrator.sondestreet.Util;

import android.text.Layout;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

public class LinkMovementMethodOverride implements View.OnTouchListener{
	@Override
	public boolean onTouch(View v, MotionEvent event) {

		// The listener must be attached to a TextView, or this cast throws.
		TextView textView = (TextView) v;
		CharSequence text = textView.getText();

		if (text instanceof Spanned) {//判断文本是否是一个Spanned类型
			Spanned spanned = (Spanned) text;//如果是就转换成一个Spanned类型

			int action = event.getAction();
			//如果获取点击触摸
			if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_DOWN) {
				int x = (int) event.getX();
				int y = (int) event.getY();

				// Subtracting padding and adding scroll gives layout coordinates, which
				// getLineForVertical and getOffsetForHorizontal expect.
				x -= textView.getTotalPaddingLeft();
				y -= textView.getTotalPaddingTop();

				x += textView.getScrollX();
				y += textView.getScrollY();

				Layout layout = textView.getLayout();
				int line = layout.getLineForVertical(y);
				int off = layout.getOffsetForHorizontal(line, x);
				// Moves the offset one step right when that character's left edge lies left of the
				// touch, otherwise one step left, before getSpans looks it up.
				if (layout.getPrimaryHorizontal(off) < x) {
					off += 1;
				} else {
					off -= 1;
				}
				//用于匹配点击的区域
				ClickableSpan[] link = spanned.getSpans(off, off, ClickableSpan.class);

				if (link.length != 0) {

					if (action == MotionEvent.ACTION_UP) {
						link[0].onClick(textView);
					}
					return true;
				}
			}
		}
		return false;

	}
}
