/*
 * Shows text led by tag labels rendered as images. setTags joins all tags and then the text into
 * one string. For each tag it inflates the tag layout, snapshots it to a bitmap and covers that
 * tag's characters with an ImageSpan, so on screen the picture replaces the tag string.
 */
package com.obrinex.fanliapp.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatTextView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.obrinex.fanliapp.R;

import java.util.List;

public class TagTextView extends AppCompatTextView {

    private Context context;
    private TextView tagView;
    private StringBuffer tagText;

    public TagTextView(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Example: tags "A", "BC" and text "xyz" build "ABCxyz" with spans over 0–1 and 1–3; an empty
     * list leaves plain text. Each call rebuilds the whole text.
     */
    public void setTags(String text, List<String> list) {
        tagText = new StringBuffer();
        for (String str : list
        ) {
            tagText.append(str);
        }
        tagText.append(text);
        SpannableString spanString = new SpannableString(tagText);
        for (int i = 0; i < list.size(); i++) {
            String tagText = list.get(i);
            View view = LayoutInflater.from(context).inflate(R.layout.goods_items_tag_layout, null);
            tagView = (TextView) view.findViewById(R.id.goods_items_tag_tv);
            tagView.setText(tagText);
            Bitmap bitmap = captureViewBitmap(view);
            Drawable d = new BitmapDrawable(bitmap);
            // tagView's size is known here because captureViewBitmap measured and laid out its
            // parent view.
            d.setBounds(0, 0, tagView.getWidth(), tagView.getHeight());
            ImageSpan span = new ImageSpan(d, ImageSpan.ALIGN_BASELINE);
            int start = getTagOffset(list, i);
            int end = start + tagText.length();
            Log.e("tag", "the start is" + start + "the end is" + end);
            spanString.setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        setText(spanString);
        setGravity(Gravity.CENTER_VERTICAL);

    }

    public TagTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public TagTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    //生成bitmap
    private static Bitmap captureViewBitmap(View addViewContent) {
        // UNSPECIFIED specs let the view take its content size, which the layout call then applies
        // from the origin.
        addViewContent.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        addViewContent.layout(0, 0, addViewContent.getMeasuredWidth(),
                addViewContent.getMeasuredHeight());
        //执行以上操作后才可调用BuildDrawingCache()
        addViewContent.buildDrawingCache();
        //得到视图的bitmap，即快照
        Bitmap cacheBitmap = addViewContent.getDrawingCache();
        return cacheBitmap;
    }

    /**
     * A tag's start offset is the summed length of the tags before it, e.g. pos 2 of "A", "BC"
     * gives 3.
     */
    private int getTagOffset(List<String> list, int pos) {
        int offset = 0;
        for (int i = 0; i < pos; i++) {
            offset += list.get(i).length();
        }
        return offset;
    }
}
