/*
 * Fills the caller's route map with the single activity route of the overall group.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.exam.wanghuolou.sesaasoverall.WebOverallActivity;

import java.util.Map;

public class ARouter$$Group$$overall implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // put replaces any earlier entry under the same key, and the group argument repeats the path's
    // first segment.
    atlas.put("/overall/WebOverallActivity", RouteMeta.build(RouteType.ACTIVITY, WebOverallActivity.class, "/overall/weboverallactivity", "overall", null, -1, Integer.MIN_VALUE));
  }
}
