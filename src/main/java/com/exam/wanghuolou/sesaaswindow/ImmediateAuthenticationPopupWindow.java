/*
 * Shows a centered popup, as wide as the screen, built from window_authen_popwindow, with a styled
 * title and a confirm label that setData can replace. The constructor binds the views and routes
 * the confirm and cancel taps straight to the OnSelectItemListener. Neither tap dismisses the
 * popup, so the listener decides what happens next. setOnSelectItemListener has to be called
 * before the user taps either button.
 */
package com.exam.wanghuolou.sesaaswindow;

import android.content.Context;
import android.graphics.Color;
import android.text.Spanned;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.contrarywind.view.WheelView;
import com.exam.wanghuolou.R;

import razerdp.basepopup.BasePopupWindow;

public class ImmediateAuthenticationPopupWindow extends BasePopupWindow implements View.OnClickListener {

    private LinearLayout ll_popup_sport_type;
    private WheelView wv_duration;

    //确定
    private TextView tv_prompt_sure;

    private TextView tv_mine_promp_title;

    //取消
    private TextView tv_window_cancel_dismiss;

    /**
     * Sets a transparent background, centered gravity and full screen width, then looks up the
     * title and both buttons in the inflated layout.
     */
    public ImmediateAuthenticationPopupWindow(Context context) {
        super(context);
        setBackgroundColor(Color.TRANSPARENT);
        setPopupGravity(Gravity.CENTER);
        setWidth(getScreenWidth());

        tv_prompt_sure = findViewById(R.id.tv_window_sure);

        tv_mine_promp_title = findViewById(R.id.tv_mine_exam_title);

        tv_window_cancel_dismiss = findViewById(R.id.tv_window_cancel_dismiss);

        tv_prompt_sure.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mListener is read at tap time, so a listener set after construction still
                // applies; with none set, this throws a NullPointerException.
                mListener.onSelectItem();
            }
        });

        tv_window_cancel_dismiss.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only notifies the listener; the popup stays open unless the listener dismisses
                // it.
                mListener.onCancel();
            }
        });
    }



    @Override
    public void onClick(View v) {
        dismiss();
    }

    @Override
    public Animation onCreateShowAnimation() {
        // Slides in vertically from offset 100 to 0 with duration 150; the dismiss animation runs
        // the same path in reverse.
        return getTranslateVerticalAnimation(100, 0, 150);
    }

    @Override
    public Animation onCreateDismissAnimation() {
        return getTranslateVerticalAnimation(0, 100, 150);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.window_authen_popwindow);
    }

    private OnSelectItemListener mListener;

    public interface OnSelectItemListener {
        void onSelectItem();
        void onCancel();
    }

    public void setData(Spanned ret, String authen){
        // Replaces both the title and the confirm label; the one-argument overload below changes
        // only the title.
        tv_mine_promp_title.setText(ret);
        tv_prompt_sure.setText(authen);
    }

    public void setOnSelectItemListener(OnSelectItemListener listener) {
        mListener = listener;
    }



    public void setData(Spanned ret) {
        tv_mine_promp_title.setText(ret);
    }
    /**
     * 根据手机的分辨率dp转换成px(像素)
     */
    public static int dip2px(Context context, double dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Density is pixels per dp, and adding 0.5 before the int cast rounds to the nearest
        // pixel, e.g. 10 dp at density 2.75 gives 27.5 + 0.5 = 28 px.
        return (int) (dpValue * scale + 0.5f);
    }
}
