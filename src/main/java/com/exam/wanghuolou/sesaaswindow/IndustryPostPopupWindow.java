/*
 * Shows a horizontally centered wheel picker, as wide as the screen, built from post_duration,
 * listing the names of JobIndustryResponse items. It works like the industry picker but uses its
 * own _post view ids. The constructor only binds the views. setData loads the names, resets the
 * wheel to the first row and attaches the cancel and confirm handlers. Confirm reports the
 * selected index to the OnSelectItemListener and then closes the popup. Until setData runs, both
 * buttons have no handlers.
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

public class IndustryPostPopupWindow extends BasePopupWindow implements View.OnClickListener {

    private LinearLayout ll_popup_sport_type_post;
    private WheelView wv_duration_post;

    //取消筛选
    private TextView tv_tv_cancel_pop_post;

    //确定筛选
    private TextView tv_sure_pop_post;


    /**
     * Binds the container, the wheel and the two buttons by their _post ids; the handlers come
     * later, in setData.
     */
    public IndustryPostPopupWindow(Context context) {
        super(context);
        setBackgroundColor(Color.TRANSPARENT);
        setPopupGravity(Gravity.CENTER_HORIZONTAL);
        setWidth(getScreenWidth());
        ll_popup_sport_type_post = findViewById(R.id.ll_popup_distance_post);

        wv_duration_post = findViewById(R.id.wv_duration_post);

        tv_tv_cancel_pop_post = findViewById(R.id.tv_tv_cancel_pop_post);

        tv_sure_pop_post = findViewById(R.id.tv_sure_pop_post);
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
        return createPopupById(R.layout.post_duration);
    }

    private OnSelectItemListener mListener;

    public interface OnSelectItemListener {
        /**
         * position indexes the list given to the latest setData call.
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
        // Multiplies by the screen density and adds 0.5 so the int cast rounds, e.g. 3 dp at
        // density 3.0 gives 9.5, which truncates to 9 px.
        return (int) (dpValue * scale + 0.5f);
    }

    public void setData(final List<JobIndustryResponse> nickNameBeanList) {

        // Keeps the input order, so the reported wheel index can be used directly on
        // nickNameBeanList.
        List nickNameList = new ArrayList<String>();
        for (JobIndustryResponse job: nickNameBeanList) {
            nickNameList.add(job.getName());
        }

        ArrayWheelAdapter wheelAdapter = new ArrayWheelAdapter(nickNameList);
        wv_duration_post.setAdapter(wheelAdapter);
        // Cancels any scroll still in progress before the reset to row 0, so reloading data always
        // starts at the top.
        wv_duration_post.cancelFuture();
        wv_duration_post.setCurrentItem(0);
        // Non-cyclic, so the wheel ends at the last name rather than wrapping back to the first.
        wv_duration_post.setCyclic(false);

        //取消筛选
        tv_tv_cancel_pop_post.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the popup without calling the listener.
                dismiss();
            }
        });

        //确定筛选
    tv_sure_pop_post.setOnClickListener( new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Choosing the first name sends 0; a missing listener throws a NullPointerException
            // here, before dismiss is reached.
            mListener.onSelectItem(wv_duration_post.getCurrentItem());
            dismiss();
        }
    });
    }
}
