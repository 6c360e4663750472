/*
 * Shows a horizontally centered wheel picker, as wide as the screen, built from industry_duration,
 * listing the names from a JobIndustryResponse list. The constructor only binds the views. setData
 * fills the wheel, moves it back to the first row and attaches the button handlers, so the buttons
 * do nothing until setData has run. Confirm passes the wheel's current index to the
 * OnSelectItemListener and then dismisses. The caller maps that index back into the same list it
 * passed in.
 */
package com.exam.wanghuolou.sesaaswindow;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.contrarywind.view.WheelView;
import com.exam.wanghuolou.R;
import com.exam.wanghuolou.sesaasui.home.bean.JobIndustryResponse;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class IndustryIndustryPopupWindow extends BasePopupWindow implements View.OnClickListener {

    private LinearLayout ll_popup_sport_type;
    private WheelView wv_duration;

    //取消筛选
    private TextView tv_tv_cancel_pop;

    //确定筛选
    private TextView tv_sure_pop;


    /**
     * Binds the container, the wheel and both buttons; no click handlers are attached here.
     */
    public IndustryIndustryPopupWindow(Context context) {
        super(context);
        setBackgroundColor(Color.TRANSPARENT);
        setPopupGravity(Gravity.CENTER_HORIZONTAL);
        setWidth(getScreenWidth());
        ll_popup_sport_type = findViewById(R.id.ll_popup_distance);

        wv_duration = findViewById(R.id.wv_duration);

        tv_tv_cancel_pop = findViewById(R.id.tv_tv_cancel_pop);

        tv_sure_pop = findViewById(R.id.tv_sure_pop);
    }

    @Override
    public void onClick(View v) {
        dismiss();
    }


    @Override
    public Animation onCreateShowAnimation() {
        return getTranslateVerticalAnimation(100, 0, 150);
    }

    @Override
    public Animation onCreateDismissAnimation() {
        return getTranslateVerticalAnimation(0, 100, 150);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.industry_duration);
    }

    private OnSelectItemListener mListener;

    public interface OnSelectItemListener {
        /**
         * position is an index into the list most recently passed to setData.
         */
        void onSelectItem(int position);
    }

    public void setOnSelectItemListener(OnSelectItemListener listener) {
        mListener = listener;
    }

    /**
     * 根据手机的分辨率dp转换成px(像素)
     */
    public static int dip2px(Context context, double dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Rounds to the nearest pixel, e.g. 4 dp at density 1.5 gives 6.0 + 0.5 = 6.5, which
        // truncates to 6 px.
        return (int) (dpValue * scale + 0.5f);
    }

    public void setData(final List<JobIndustryResponse> nickNameBeanList) {

        // Names are added in input order, so a wheel index matches the index of the same item in
        // nickNameBeanList.
        List nickNameList = new ArrayList<String>();
        for (JobIndustryResponse job: nickNameBeanList) {
            nickNameList.add(job.getName());
        }

        ArrayWheelAdapter wheelAdapter = new ArrayWheelAdapter(nickNameList);
        wv_duration.setAdapter(wheelAdapter);
        // Stops any pending wheel scroll before the selection is reset, so each call to setData
        // starts at the first name.
        wv_duration.cancelFuture();
        wv_duration.setCurrentItem(0);
        // Non-cyclic, so scrolling stops at the first and last names instead of wrapping around.
        wv_duration.setCyclic(false);

        //取消筛选
        tv_tv_cancel_pop.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel only closes the popup; the listener is not notified.
                dismiss();
            }
        });

        //确定筛选
        tv_sure_pop.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Picking the third name sends 2; mListener must already be set, or this throws a
                // NullPointerException before dismiss runs.
                mListener.onSelectItem(wv_duration.getCurrentItem());
                dismiss();
            }
        });
    }
}
