package cn.taltatra.elearns.adapter;

import android.content.Intent;
import android.view.View;

import cn.taltatra.elearns.ELearnsApplication;
import cn.taltatra.elearns.activity.HotEducationActivity;
import cn.taltatra.elearns.activity.MicroClassActivity;
import cn.taltatra.elearns.activity.OneToOneListActivity;
import cn.taltatra.elearns.activity.WebViewActivity;
import cn.taltatra.elearns.bean.IndexClassifyBean;
import cn.taltatra.elearns.bean.UserInfo;

class IndexClassifyClickListener implements View.OnClickListener {
    final IndexCustomAdapter adapter;
    final IndexClassifyBean classifyBean;
    IndexClassifyClickListener(IndexCustomAdapter adapter, IndexClassifyBean classifyBean) {
        this.adapter = adapter;
        this.classifyBean = classifyBean;
    }
    @Override
    public void onClick(View view) {
        // Open value 0 always goes to the micro-class list whatever the type. Otherwise type 1
        // opens a web page with the user's mobile number as openId, type 3 opens the one-to-one
        // list, type 5 the popular-education list, and other types fall back to micro-class.
        if (classifyBean.getOpen() == 0) {
            MicroClassActivity.start(adapter.context, classifyBean);
        } else {
            int type = classifyBean.getType();
            if (type == 1) {
                UserInfo userInfo = ELearnsApplication.getInstance().getUserInfo();
                WebViewActivity.start(adapter.context, "", "https://www.portal.example/partner/admissionsArea?paid=false&openId=" + userInfo.getMobile());
            } else if (type == 3) {
                adapter.context.startActivity(new Intent(adapter.context, OneToOneListActivity.class));
            } else if (type == 5) {
                adapter.context.startActivity(new Intent(adapter.context, HotEducationActivity.class).putExtra("classify_bean", classifyBean));
            } else {
                MicroClassActivity.start(adapter.context, classifyBean);
            }
        }
    }
}
