/*
 * Shows a single help-center entry. It sets the title bar, then copies a name and an answer text
 * from the launching intent's extras into the title and body text views. The back button closes
 * the screen, and the title bar's other action does nothing.
 */
package com.exam.wanghuolou.sesaasui.customer;

import com.exam.wanghuolou.R;
import com.exam.wanghuolou.databinding.ActivityCustomerdetailsBinding;
import com.exam.wanghuolou.sesaascommon.base.BaseActivity;
import com.exam.wanghuolou.sesaascommon.widget.SimpleTitleBar;

public final class CustomerDetailsActivity extends BaseActivity<ActivityCustomerdetailsBinding>{
    @Override
    public int getLayoutID() {
        return R.layout.activity_customerdetails;
    }

    @Override
    public void init() {
        getMBind().stTitleDetail.setTitle("帮助中心").setOnClickListener(new SimpleTitleBar.OnClickListener() {
            @Override
            public void onClickBack() {
                CustomerDetailsActivity.this.finish();
            }

            @Override
            public void onClickOther() {

            }
        });
        if (getIntent()!=null){
            // The caller must put the extras under exactly these keys, "Name" and "AnswerContent";
            // a missing key gives null.
            String name=getIntent().getStringExtra("Name");
            String answerContent=getIntent().getStringExtra("AnswerContent");
            getMBind().tvCustomerTitle.setText(name);
            getMBind().tvDetailsContent.setText(answerContent);
        }
    }
}
