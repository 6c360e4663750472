/*
 * Screen that links to study-related pages. The base activity inflates the layout from
 * getLayoutID, then init wires the title bar and four rows, each of which starts its own activity.
 */
package com.exam.wanghuolou.sesaasui;

import android.content.Intent;

import com.exam.wanghuolou.R;
import com.exam.wanghuolou.databinding.ActivityMyStudiesBinding;
import com.exam.wanghuolou.sesaascommon.base.BaseActivity;
import com.exam.wanghuolou.sesaascommon.widget.SimpleTitleBar;
import com.exam.wanghuolou.sesaasui.mine.MyCollectionActivity;
import com.exam.wanghuolou.sesaasui.mine.MyGradesActivity;
import com.exam.wanghuolou.sesaasui.mine.MyInvoiceActivity;

public final class MyStudiesActivity extends BaseActivity<ActivityMyStudiesBinding> {

    @Override
    public int getLayoutID() {
        return R.layout.activity_my_studies;
    }

    @Override
    public void init() {

        // The title text is fixed here, and the empty onClickOther means the title bar's extra
        // button does nothing on this screen.
        getMBind().stbMyStudies.setTitle("我的学习").setOnClickListener(new SimpleTitleBar.OnClickListener() {
            @Override
            public void onClickBack() {
                finish();
            }

            @Override
            public void onClickOther() {

            }
        });

        getMBind().rlMyCourses.setOnClickListener(view -> {
            startActivity(new Intent(this, MyCoursesActivity.class));
        });
        getMBind().rlMyGradesStudy.setOnClickListener(view -> {
            Intent intent = new Intent(this, MyGradesActivity.class);
            // The grades screen must read this boolean under the same isMockExam key, so renaming
            // it on only one side silently drops the flag.
            intent.putExtra("isMockExam", true);
            startActivity(intent);
        });
        getMBind().rlMyInvoice.setOnClickListener(view -> {
            startActivity(new Intent(this, MyInvoiceActivity.class));
        });
        getMBind().rlMyCollection.setOnClickListener(view -> {
            startActivity(new Intent(this, MyCollectionActivity.class));
        });
        
    }
}
