/*
 * A title bar view with a left image, a title, two right-side images and right text, built from
 * the action_bar_content layout. Setters return this so calls chain. reset() clears and hides
 * everything first, so callers reset before configuring the bar for a screen.
 */
package com.obrinex.fanliapp.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obrinex.fanliapp.R;

public class ActionBar extends FrameLayout {
    /**
     * Field initializers run after the FrameLayout constructor returns, so getContext() is already
     * set here; the layout is inflated without a parent and attached in the three-argument
     * constructor.
     */
    private View contentView=LayoutInflater.from(getContext()).inflate(R.layout.action_bar_content,null);
    ImageView leftImage,rightImage,rightSecondImage;
    RelativeLayout rightContainer;
    TextView titleView,rightText;

    public ActionBar(Context context) {
        this(context,null);
    }

    /**
     * Resource 0 clears each image and GONE hides it; rightContainer is left as it was.
     */
    public ActionBar reset(){
        titleView.setText("");
        leftImage.setImageResource(0);
        leftImage.setVisibility(GONE);
        rightText.setText("");
        rightImage.setImageResource(0);
        rightImage.setVisibility(GONE);
        rightSecondImage.setImageResource(0);
        rightSecondImage.setVisibility(GONE);
        return this;
    }
    /**
     * Makes the image visible again after reset() hid it; the same holds for the other image
     * setters.
     */
    public ActionBar setRightImage(int resId) {
       rightImage.setImageResource(resId);
       rightImage.setVisibility(VISIBLE);
       return this;
    }
    public ActionBar setRightSecondImage(int resId) {
        rightSecondImage.setImageResource(resId);
        rightSecondImage.setVisibility(VISIBLE);
        return this;
    }
    public ImageView getActionbarRightImage() {
        return rightImage;
    }
    public TextView getActionbarTitle() {
        return titleView;
    }
    public ActionBar(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    /**
     * Every constructor ends here. The child lookups rely on contentView having been inflated by
     * the field initializer.
     */
    public ActionBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        leftImage=(ImageView)contentView.findViewById(R.id.action_left_image);
        titleView=(TextView)contentView.findViewById(R.id.action_title);
        rightImage=(ImageView)contentView.findViewById(R.id.action_right_image);
        rightSecondImage=(ImageView)contentView.findViewById(R.id.action_right_image_second);
        rightText=(TextView)contentView.findViewById(R.id.right_text);
        rightContainer=(RelativeLayout)contentView.findViewById(R.id.right_container);
        addView(contentView);
    }

    /**
     * The listener goes on the image itself, so while reset() keeps it GONE it receives no clicks.
     */
    public ActionBar setRightClickListener(OnClickListener rightClickListener){
        rightImage.setOnClickListener(rightClickListener);
        return this;
    }
    public ActionBar setRightSecondClickListener(OnClickListener rightClickListener){
        rightSecondImage.setOnClickListener(rightClickListener);
        return this;
    }
    public ActionBar setLeftImage(int resourceId) {
        leftImage.setImageResource(resourceId);
        leftImage.setVisibility(VISIBLE);
        return this;
    }
    public ActionBar setLeftClickListener(OnClickListener  leftClickListener) {
        leftImage.setOnClickListener(leftClickListener);
        return this;
    }

    public ActionBar setTitle(String title){
        titleView.setText(title);
        return this;
    }
}
