/*
 * Fills the caller's route map with the six activity routes of the ui group, one put per screen.
 * Each entry maps a mixed-case path to metadata holding the activity class, a lower-case form of
 * that path, the group name and the fixed values -1 and Integer.MIN_VALUE. No parameter-type map
 * is given.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.exam.wanghuolou.sesaasui.ExamInterfaceActivity;
import com.exam.wanghuolou.sesaasui.MainActivity;
import com.exam.wanghuolou.sesaasui.WebActivity;
import com.exam.wanghuolou.sesaasui.WebSimulationPracticaLearningSystemActivity;
import com.exam.wanghuolou.sesaasui.customer.OnlineMessageActivity;
import com.exam.wanghuolou.sesaasui.mine.CertificationInformationActivity;

import java.util.Map;

public class ARouter$$Group$$ui implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The order of the puts does not matter because each key is distinct; a repeated key would
    // keep only the last entry.
    atlas.put("/ui/ExamInterfaceActivity", RouteMeta.build(RouteType.ACTIVITY, ExamInterfaceActivity.class, "/ui/examinterfaceactivity", "ui", null, -1, Integer.MIN_VALUE));
    atlas.put("/ui/MainActivity", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/ui/mainactivity", "ui", null, -1, Integer.MIN_VALUE));
    atlas.put("/ui/WebActivity", RouteMeta.build(RouteType.ACTIVITY, WebActivity.class, "/ui/webactivity", "ui", null, -1, Integer.MIN_VALUE));
    atlas.put("/ui/WebSimulationPracticaLearningSystemActivity", RouteMeta.build(RouteType.ACTIVITY, WebSimulationPracticaLearningSystemActivity.class, "/ui/websimulationpracticalearningsystemactivity", "ui", null, -1, Integer.MIN_VALUE));
    // A path may have more than two segments, but the group still comes from the first one, so the
    // customer and mine screens stay in ui.
    atlas.put("/ui/customer/OnlineMessageActivity", RouteMeta.build(RouteType.ACTIVITY, OnlineMessageActivity.class, "/ui/customer/onlinemessageactivity", "ui", null, -1, Integer.MIN_VALUE));
    atlas.put("/ui/mine/CertificationInformationActivity", RouteMeta.build(RouteType.ACTIVITY, CertificationInformationActivity.class, "/ui/mine/certificationinformationactivity", "ui", null, -1, Integer.MIN_VALUE));
  }
}
